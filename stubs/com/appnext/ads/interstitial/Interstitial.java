// Stand-in for the Appnext interstitial ad service: it logs the calls and shows no ad.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {

    private static final String TAG = "Interstitial";

    private final String placementId;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
        Log.i(TAG, "new " + placementId);
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + placementId);
    }

    public void showAd() {
        Log.i(TAG, "showAd " + placementId);
    }
}

// Stand-in for Google's interstitial ad, an ad service: BikeActivity only declares a field of it.
package com.google.android.gms.ads;

public class InterstitialAd {
}

package zenvavik.santacapphotoeditor.Rest;

import android.content.Context;
import android.content.SharedPreferences;

// Reads back the ad ids that SplashScreen stores in prefs "myPref".
public class GetAdsId {

    private SharedPreferences prefs;

    public GetAdsId(Context context) {
        prefs = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    public String mPrefGoogleInterstitial1() {
        return prefs.getString("GOOGLEINTERSTITIAL1", "");
    }

    public String mPrefFBInterstitial3() {
        return prefs.getString("FBINTERSTITIAL3", "");
    }
}

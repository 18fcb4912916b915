/*
 * Shows a full-screen splash for seven seconds, then opens MainActivity. During that wait it
 * creates the edit folder and fetches ad and sharing settings in the background into the "myPref"
 * shared preferences. It also preloads an interstitial when the device is online and starts
 * OneSignal notifications. The delayed launch goes through the handler field, which onDestroy
 * clears so a splash destroyed early does not start the main screen.
 */
package zenvavik.santacapphotoeditor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.appnext.ads.interstitial.Interstitial;
import com.onesignal.OneSignal;

import zenvavik.santacapphotoeditor.Activity.MainActivity;
import zenvavik.santacapphotoeditor.Ads.UtilsMAIN;
import zenvavik.santacapphotoeditor.Rest.ApiService;
import zenvavik.santacapphotoeditor.Rest.ExampleAds;
import zenvavik.santacapphotoeditor.Rest.GetAdsId;
import zenvavik.santacapphotoeditor.Rest.RetroClient;
import zenvavik.santacapphotoeditor.SubFile.Glob;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {


    /**
     * Assigned only when the device is online during onCreate, so LaunchMainRunnable must check it
     * for null.
     */
    private Interstitial interstitial;
    private String FBInterstitial1;
    private String GInterstitial1;
    ApiService apiService;
    /**
     * Built on the UI thread in field initialisation, so the posted runnable runs on the main
     * looper and may start activities.
     */
    private Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        createDir();

        // apiService has to exist before GetAdvertisement runs, because that method calls it
        // straight away.
        apiService = RetroClient.getClient().create(ApiService.class);
        GetAdvertisement();

        GetAdsId adsId = new GetAdsId(SplashScreen.this);


        FBInterstitial1 = "";
        // The fetch started above is asynchronous, so this reads whatever id an earlier launch
        // stored, not the one now being downloaded.
        GInterstitial1 = adsId.mPrefGoogleInterstitial1();


        if (UtilsMAIN.isOnline(getApplicationContext())) {

            interstitial = new Interstitial(SplashScreen.this, getResources().getString(R.string.placementIDInter));
            interstitial.loadAd();
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();


        // The launch happens 7000 ms after creation, which is 7 seconds, whether or not the ad or
        // settings have finished loading.
        handler.postDelayed(new LaunchMainRunnable(), 7000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including a LaunchMainRunnable
        // that has not yet run.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void createDir() {
        Glob.createDirIfNotExists(Glob.Edit_Folder_name);
    }

    /**
     * Enqueues the request so it runs off the UI thread. The callback stores thirteen string keys
     * in "myPref" only when the response status is not "0". A failed call, a null body or any
     * exception leaves the stored values as they were.
     */
    private void GetAdvertisement() {
        try {
            Call<ExampleAds> exampleAdsCall = apiService.GetAdvertisement();
            exampleAdsCall.enqueue(new Callback<ExampleAds>() {
                @Override
                public void onResponse(Call<ExampleAds> call, Response<ExampleAds> response) {
                    try {
                        // A status of "0" skips the whole write, keeping values from earlier
                        // launches.
                        if (!response.body().getStatus().equals("0")) {
                            SharedPreferences prefs = getApplicationContext().getSharedPreferences("myPref", MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();

                            editor.putString("FBINTERSTITIAL1", response.body().getResult().getFBInterstitial1());
                            editor.putString("FBINTERSTITIAL2", response.body().getResult().getFBInterstitial2());
                            editor.putString("FBINTERSTITIAL3", response.body().getResult().getFBInterstitial3());
                            editor.putString("FBNATIVE", response.body().getResult().getFBNative());
                            editor.putString("FBNATIVEBANNER", response.body().getResult().getFBNativeBanner());
                            editor.putString("GOOGLEBANNER", response.body().getResult().getGoogleBanner());
                            editor.putString("GOOGLEINTERSTITIAL1", response.body().getResult().getGoogleInterstitial1());
                            editor.putString("GOOGLEINTERSTITIAL2", response.body().getResult().getGoogleInterstitial2());
                            editor.putString("GOOGLEINTERSTITIAL3", response.body().getResult().getGoogleInterstitial3());
                            editor.putString("GOOGLENATIVE", response.body().getResult().getNative());
                            editor.putString("PRIVACYLINK", response.body().getResult().getPrivacyLink());
                            editor.putString("SHARECONTENT", response.body().getResult().getShareContent());
                            editor.putString("PACKAGENAME", response.body().getResult().getPackageName());

                            // commit writes synchronously, and all thirteen keys are saved
                            // together in one write.
                            editor.commit();
                        }
                    } catch (Exception ex) {
                    }
                }

                // Network failure changes nothing, and later screens fall back on previously saved
                // preferences.
                @Override
                public void onFailure(Call<ExampleAds> call, Throwable t) {

                }
            });
        } catch (Exception ex) {
        }
    }


    // Opens the main screen after the splash delay and shows the interstitial if one was loaded.
    class LaunchMainRunnable implements Runnable {
        @Override
        public void run() {
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
            if (interstitial != null) {
                interstitial.showAd();
            }
            // Finishing the splash removes it from the back stack, so pressing back on the main
            // screen does not return here.
            finish();
        }
    }

}

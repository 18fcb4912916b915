package zenvavik.santacapphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import zenvavik.santacapphotoeditor.Activity.MainActivity;
import zenvavik.santacapphotoeditor.Rest.RetroClient;
import zenvavik.santacapphotoeditor.SubFile.Glob;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private static final List<String> KEYS = Arrays.asList("FBInterstitial1", "FBInterstitial2",
            "FBInterstitial3", "FBNative", "FBNativeBanner", "GoogleBanner", "GoogleInterstitial1",
            "GoogleInterstitial2", "GoogleInterstitial3", "Native", "PrivacyLink", "ShareContent",
            "PackageName");

    private static MockWebServer server = new MockWebServer();

    private Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs = app.getSharedPreferences("myPref", Context.MODE_PRIVATE);

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        System.setProperty("ads.url", server.url("/").toString());
    }

    private static MockResponse answer(String status) {
        String json = "{\"status\":\"" + status + "\",\"result\":{\"" + KEYS.get(0) + "\":\"id-" + KEYS.get(0) + "\"";
        for (String key : KEYS.subList(1, KEYS.size())) {
            json += ",\"" + key + "\":\"id-" + key + "\"";
        }
        return new MockResponse().setBody(json + "}}");
    }

    /** Launches the splash, waits until its request is answered, then lets its 7 s pass. */
    private void launch(MockResponse response) throws Exception {
        server.enqueue(response);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        OkHttpClient client = (OkHttpClient) RetroClient.getClient().callFactory();
        for (int i = 0; i < 500 && client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherOpensSplashThenMain() throws Exception {
        launch(answer("1"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Pictures/" + Glob.Edit_Folder_name).isDirectory());
        assertEquals(13, prefs.getAll().size());
        for (String key : KEYS) {
            assertEquals("id-" + key, prefs.getString(key.equals("Native") ? "GOOGLENATIVE" : key.toUpperCase(), null));
        }
        List<ShadowLog.LogItem> ad = ShadowLog.getLogsForTag("Interstitial");
        assertTrue(ad.get(1).msg.startsWith("loadAd") && ad.get(2).msg.startsWith("showAd"));
    }

    @Test
    public void statusZeroOrOfflineKeepsEarlierValues() throws Exception {
        prefs.edit().putString("FBINTERSTITIAL1", "earlier").commit();
        launch(answer("0"));
        // Offline, the request fails and no ad is loaded.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowLog.clear();
        launch(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertEquals("{FBINTERSTITIAL1=earlier}", prefs.getAll().toString());
        assertTrue(ShadowLog.getLogsForTag("Interstitial").isEmpty());
        // Leaving before the 7 s opens nothing.
        server.enqueue(answer("0"));
        SplashScreen left = Robolectric.buildActivity(SplashScreen.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}

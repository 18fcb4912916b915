// Stand-in for the OneSignal push service: it logs SplashScreen's calls and registers nowhere.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    private static final String TAG = "OneSignal";

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        Log.i(TAG, "startInit " + context.getPackageName());
        return new Builder();
    }

    public static class Builder {

        /**
         * Only logs; real OneSignal uses it for notifications arriving in the foreground.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            Log.i(TAG, "inFocusDisplaying " + option);
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            Log.i(TAG, "unsubscribeWhenNotificationsAreDisabled " + unsubscribe);
            return this;
        }

        public void init() {
            Log.i(TAG, "init");
        }
    }
}

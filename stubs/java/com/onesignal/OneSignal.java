// Stand-in for the OneSignal push SDK (push is not rebuilt): it keeps the app id and the
// opened-notification handler, so a tapped notification can be handed to the app's handler.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The application context given to B. */
    public static Context appContext;
    /** The app id given to T. */
    public static String appId;
    /** The handler told when a notification is opened. */
    public static OSNotificationOpenedHandler n;
    /** Whether the SDK waits for the user's privacy consent. */
    public static boolean o;
    /** Whether the user gave that consent. */
    public static boolean consentGiven;

    private OneSignal() {
    }

    /** Initializes the SDK with the app's context. */
    public static void B(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Sets the app id. */
    public static void T(String id) {
        appId = id;
    }

    /** Gives the user's privacy consent. */
    public static void h() {
        consentGiven = true;
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }
}

// Stand-in for the OneSignal push SDK (push is not rebuilt): its setup calls do nothing; it only
// holds the notification-opened handler the app sets, which nothing here calls.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The handler told when a notification is opened. */
    public static OSNotificationOpenedHandler notificationOpenedHandler;
    /** Whether the SDK waits for the user's privacy consent. */
    public static boolean o;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String id) {
    }

    public static void h() {
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }
}

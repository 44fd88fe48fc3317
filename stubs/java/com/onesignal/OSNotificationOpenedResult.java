// Stand-in for the OneSignal push SDK's OSNotificationOpenedResult: the notification that was opened.
package com.onesignal;

public final class OSNotificationOpenedResult {
    /** The notification. */
    public final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }
}

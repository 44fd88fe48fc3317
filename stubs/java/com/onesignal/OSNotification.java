// Stand-in for the OneSignal push SDK's OSNotification.
package com.onesignal;

public final class OSNotification {
    /** The launch URL, or null. */
    public final String launchURL;

    public OSNotification(String launchUrl) {
        this.launchURL = launchUrl;
    }
}

// Stand-in for Google Mobile Ads' MobileAds (the SDK is not served by any registry here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing here; the real call starts SDK initialization.
     */
    public static void initialize(Context context) {
    }

    /** Tells the listener on the main looper that initialization is complete. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onInitializationComplete(new InitializationStatus() { });
            }
        });
    }
}

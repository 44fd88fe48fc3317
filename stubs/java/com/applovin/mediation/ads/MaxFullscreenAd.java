// Part of the AppLovin MAX stand-in: the load/show cycle its full-screen ads share. A load answers
// on the main looper with a blank ad; a show reports displayed, then hidden, and the ad is used up.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class MaxFullscreenAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAd ad;

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override public void run() {
                ad = new MaxAd() { };
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    void show() {
        final MaxAd shown = ad;
        ad = null;
        handler.post(new Runnable() {
            @Override public void run() {
                if (listener == null) {
                    return;
                }
                if (shown == null) {
                    listener.onAdDisplayFailed(new MaxAd() { }, new com.applovin.mediation.MaxError() { });
                    return;
                }
                // Hidden follows displayed at once here; in MAX it comes when the user closes the
                // ad.
                listener.onAdDisplayed(shown);
                onShown(listener, shown);
                listener.onAdHidden(shown);
            }
        });
    }

    void onShown(MaxAdListener listener, MaxAd shown) {
    }
}

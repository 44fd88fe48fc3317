// Stand-in for AppLovin MAX's MaxNativeAdLoader: a load answers on the main looper with a blank ad
// rendered into the view it was given, then reports its revenue.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void loadAd(final MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                MaxAd ad = new MaxAd() { };
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(view, ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    /**
     * Does nothing here; MAX releases the ad.
     */
    public void destroy(MaxAd ad) {
    }
}

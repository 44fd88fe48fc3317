// Stand-in for Google Mobile Ads' AdManagerInterstitialAd: a load answers on the main looper with a
// blank ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            final AdManagerInterstitialAdLoadCallback callback) {
        // This never fails here, unlike the real load.
        post(() -> callback.onAdLoaded(new AdManagerInterstitialAd()));
    }
}

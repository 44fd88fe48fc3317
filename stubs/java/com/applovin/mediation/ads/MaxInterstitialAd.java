// Stand-in for AppLovin MAX's MaxInterstitialAd.
package com.applovin.mediation.ads;

import android.app.Activity;

/**
 * Ignores the ad unit id and activity; AppLovin MAX loads ads for that unit.
 */
public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void showAd() {
        show();
    }
}

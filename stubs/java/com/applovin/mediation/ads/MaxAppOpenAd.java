// Stand-in for AppLovin MAX's MaxAppOpenAd.
package com.applovin.mediation.ads;

import android.content.Context;

/**
 * Ignores the ad unit id and placement; AppLovin MAX requests and reports per ad unit.
 */
public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
    }

    public void showAd(String placement) {
        show();
    }
}

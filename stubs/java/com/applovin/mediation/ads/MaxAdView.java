// Stand-in for AppLovin MAX's banner view: an empty frame whose loadAd does nothing (the app sets
// no listener on it, so a load has no one to tell).
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    /**
     * The ad unit is ignored here; MAX loads that unit's banners.
     */
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
    }
}

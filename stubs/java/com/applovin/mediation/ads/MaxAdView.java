// Stand-in for AppLovin MAX's banner view: a frame holding a blank ad once loaded (the app sets no
// listener on it, so a load has no one to tell).
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
    }
}

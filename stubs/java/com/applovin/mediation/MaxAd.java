// Stand-in for AppLovin MAX's MaxAd (no member is read by the app).
package com.applovin.mediation;

public interface MaxAd {
}

// Stand-in for AppLovin MAX's MaxReward (no member is read by the app).
package com.applovin.mediation;

public interface MaxReward {
}

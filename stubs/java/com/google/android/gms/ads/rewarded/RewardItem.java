// Stand-in for Google Mobile Ads' RewardItem (no member is read by the app).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

// Stand-in for Google Mobile Ads' RewardedAd: a load answers on the main looper with a blank ad;
// show reports shown, an impression, the earned reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            final RewardedAdLoadCallback callback) {
        post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        // The reward is always granted here, before dismissal.
        present(() -> listener.onUserEarnedReward(new RewardItem() { }));
    }
}

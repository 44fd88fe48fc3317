package com.applovin.exoplayer2.e.b;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The earned-reward listener RewardedAdLoader hands to the rewarded show. Like the AppLovin
 * rewarded listener's completed video, it thanks the user.
 */
public final class c_2 implements OnUserEarnedRewardListener {
    public final Context a;

    public c_2(Context context) {
        this.a = context;
    }

    @Override public void onUserEarnedReward(RewardItem rewardItem) {
        Toast.makeText(a, "Thank you for watching", Toast.LENGTH_LONG).show();
    }
}

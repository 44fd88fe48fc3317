package ads;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The earned-reward listener RewardedAdLoader hands to the rewarded show. Like the AppLovin
 * rewarded listener's completed video, it thanks the user.
 */
public final class RewardThanksListener implements OnUserEarnedRewardListener {
    /**
     * Needed for the Toast. Holding it ties this listener's lifetime to that context.
     */
    public final Context context;

    public RewardThanksListener(Context context) {
        this.context = context;
    }

    /**
     * The reward item's type and amount are ignored. Every earned reward gets the same thanks.
     */
    @Override public void onUserEarnedReward(RewardItem rewardItem) {
        Toast.makeText(context, "Thank you for watching", Toast.LENGTH_LONG).show();
    }
}

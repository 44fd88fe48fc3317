package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The Mobile Ads initialization listener passed before a rewarded load; nothing waits on it.
 */
public final class RewardedAdsInitializer implements OnInitializationCompleteListener {
    /**
     * One shared, stateless instance is enough, because the completion is ignored.
     */
    public static final RewardedAdsInitializer listener = new RewardedAdsInitializer();

    private RewardedAdsInitializer() {
    }

    /**
     * Empty: no rewarded load waits for initialization to finish.
     */
    @Override public void onInitializationComplete(InitializationStatus status) {
    }
}

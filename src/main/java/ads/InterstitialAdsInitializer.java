package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The Mobile Ads initialization listener passed before an interstitial load; nothing waits on it.
 */
public final class InterstitialAdsInitializer implements OnInitializationCompleteListener {
    /**
     * One shared, stateless instance is enough, because the completion is ignored.
     */
    public static final InterstitialAdsInitializer listener = new InterstitialAdsInitializer();

    private InterstitialAdsInitializer() {
    }

    /**
     * Empty: no interstitial load waits for initialization to finish.
     */
    @Override public void onInitializationComplete(InitializationStatus status) {
    }
}

package ads;

/**
 * The app's ad and link settings. ValueEventRegistration.fire copies the remote settings into
 * these fields; the fields with no remote key keep their defaults.
 */
public final class AdConfig {
    /** ADX_OR_APPLOVIN: true for AdMob, false for AppLovin MAX. */
    public static boolean useAdMob;
    /** FULL_OF_ADS */
    public static boolean adsEnabled;
    /** SHOW_REWARDED */
    public static boolean rewardedAdEnabled;
    /** BIG_NATIVE_AD */
    public static boolean AD_NATIVE_FULL_CUSTOM_LAYOUT;

    /**
     * AdMob unit ids, for when useAdMob is true. They are empty until the remote settings are
     * copied in.
     */
    public static String appOpenAdUnitId = "";
    public static String bannerAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String rewardedAdUnitId = "";

    /**
     * AppLovin MAX unit ids, the counterparts used when useAdMob is false.
     */
    public static String maxAppOpenAdUnitId = "";
    public static String applovinBannerAdUnitId = "";
    public static String applovinInterstitialAdUnitId = "";
    public static String applovinNativeAdUnitId = "";
    public static String applovinRewardedAdUnitId = "";

    /** IS_APP_AVL and IS_APP_NEW_LINK */
    public static boolean appAvailable = true;
    public static String newAppLink = "";

    /** SHOW_GAME_AD */
    public static boolean showCardAd;
    /** SHOW_GAME_AD_LINK */
    public static String championUrl = "";
    /** SHOW_GAME_AD_QUIZ */
    public static String linkUrl = "";
    /** SHOW_GAME_PRED_LINK */
    public static String SHOW_GAME_PRED_CHAMP = "";

    /**
     * No remote key sets these fields, so they keep the defaults given here.
     */
    public static String AD_CHROME_URL = "";
    public static String browserUrl = "";
    public static String adUrl = "";
    public static String privacyLinkUrl = "https://app-docs.example/home/privacy-policy";
    public static String policyLinkUrl = "https://app-docs.example/home/terms-services";
    public static boolean liveLinksEnabled = true;
    public static boolean matchDetailsEnabled = true;

    /**
     * These are static and start at zero, so they reset with every new process.
     */
    public static int adCounter = 0;
    public static int impressionCount = 0;

    private AdConfig() {
    }

    /** Told when a full-screen ad has gone, so the stream can start. */
    public interface AdDismissListener {
        void startStreaming();
    }
}

/*
 * Holds twenty remote settings values, fixed at construction: six booleans and fourteen strings,
 * each read through one getter, with no setters. Booleans use an "is" getter and strings a "get"
 * getter. Each field keeps the upper-case name of its key.
 */
package model;

/** The remote settings, one value per key of the settings node in the database. */
public final class AppSettings {
    /**
     * The four flags here match the keys named in the comments on AdConfig.useAdMob, adsEnabled,
     * rewardedAdEnabled and AD_NATIVE_FULL_CUSTOM_LAYOUT.
     */
    private final boolean ADX_OR_APPLOVIN;
    private final boolean FULL_OF_ADS;
    private final boolean SHOW_REWARDED;
    private final boolean BIG_NATIVE_AD;
    /**
     * The five AdMob unit ids come in this order: app open, banner, interstitial, native and
     * rewarded. The five APPLOVIN_ fields below repeat the same set in the same order.
     */
    private final String ADMOB_APPOPEN;
    private final String ADMOB_BANNER;
    private final String ADMOB_INTERSTITIAL;
    private final String ADMOB_NATIVE;
    private final String ADMOB_REWARDED;
    private final String APPLOVIN_APPOPEN;
    private final String APPLOVIN_BANNER;
    private final String APPLOVIN_INTERSTITIAL;
    private final String APPLOVIN_NATIVE;
    private final String APPLOVIN_REWARDED;
    /**
     * Paired with IS_APP_NEW_LINK, the two keys named on AdConfig.appAvailable; NewAppAvlActivity
     * opens AdConfig.newAppLink.
     */
    private final boolean IS_APP_AVL;
    private final String IS_APP_NEW_LINK;
    /**
     * SHOW_GAME_AD and the three SHOW_GAME_ strings match the keys named on AdConfig's showCardAd,
     * championUrl, linkUrl and SHOW_GAME_PRED_CHAMP.
     */
    private final boolean SHOW_GAME_AD;
    private final String SHOW_GAME_AD_LINK;
    private final String SHOW_GAME_AD_QUIZ;
    private final String SHOW_GAME_PRED_LINK;

    /**
     * Takes twenty positional arguments in field order. Because the fourteen strings share one
     * type, two of them swapped in a call still compile and silently land in the wrong fields, so
     * callers must keep the declared order. Nothing here checks for null.
     */
    public AppSettings(boolean ADX_OR_APPLOVIN, boolean FULL_OF_ADS, boolean SHOW_REWARDED, boolean BIG_NATIVE_AD, String ADMOB_APPOPEN, String ADMOB_BANNER, String ADMOB_INTERSTITIAL, String ADMOB_NATIVE, String ADMOB_REWARDED, String APPLOVIN_APPOPEN, String APPLOVIN_BANNER, String APPLOVIN_INTERSTITIAL, String APPLOVIN_NATIVE, String APPLOVIN_REWARDED, boolean IS_APP_AVL, String IS_APP_NEW_LINK, boolean SHOW_GAME_AD, String SHOW_GAME_AD_LINK, String SHOW_GAME_AD_QUIZ, String SHOW_GAME_PRED_LINK) {
        this.ADX_OR_APPLOVIN = ADX_OR_APPLOVIN;
        this.FULL_OF_ADS = FULL_OF_ADS;
        this.SHOW_REWARDED = SHOW_REWARDED;
        this.BIG_NATIVE_AD = BIG_NATIVE_AD;
        this.ADMOB_APPOPEN = ADMOB_APPOPEN;
        this.ADMOB_BANNER = ADMOB_BANNER;
        this.ADMOB_INTERSTITIAL = ADMOB_INTERSTITIAL;
        this.ADMOB_NATIVE = ADMOB_NATIVE;
        this.ADMOB_REWARDED = ADMOB_REWARDED;
        this.APPLOVIN_APPOPEN = APPLOVIN_APPOPEN;
        this.APPLOVIN_BANNER = APPLOVIN_BANNER;
        this.APPLOVIN_INTERSTITIAL = APPLOVIN_INTERSTITIAL;
        this.APPLOVIN_NATIVE = APPLOVIN_NATIVE;
        this.APPLOVIN_REWARDED = APPLOVIN_REWARDED;
        this.IS_APP_AVL = IS_APP_AVL;
        this.IS_APP_NEW_LINK = IS_APP_NEW_LINK;
        this.SHOW_GAME_AD = SHOW_GAME_AD;
        this.SHOW_GAME_AD_LINK = SHOW_GAME_AD_LINK;
        this.SHOW_GAME_AD_QUIZ = SHOW_GAME_AD_QUIZ;
        this.SHOW_GAME_PRED_LINK = SHOW_GAME_PRED_LINK;
    }

    /**
     * By JavaBeans naming, isADX_OR_APPLOVIN gives the property ADX_OR_APPLOVIN. A name that
     * starts with two capitals is not decapitalized, so every property name equals its key.
     */
    public boolean isADX_OR_APPLOVIN() {
        return ADX_OR_APPLOVIN;
    }

    public boolean isFULL_OF_ADS() {
        return FULL_OF_ADS;
    }

    public boolean isSHOW_REWARDED() {
        return SHOW_REWARDED;
    }

    public boolean isBIG_NATIVE_AD() {
        return BIG_NATIVE_AD;
    }

    /**
     * Each string getter returns the stored reference unchanged, which is null if the constructor
     * got null.
     */
    public String getADMOB_APPOPEN() {
        return ADMOB_APPOPEN;
    }

    public String getADMOB_BANNER() {
        return ADMOB_BANNER;
    }

    public String getADMOB_INTERSTITIAL() {
        return ADMOB_INTERSTITIAL;
    }

    public String getADMOB_NATIVE() {
        return ADMOB_NATIVE;
    }

    public String getADMOB_REWARDED() {
        return ADMOB_REWARDED;
    }

    public String getAPPLOVIN_APPOPEN() {
        return APPLOVIN_APPOPEN;
    }

    public String getAPPLOVIN_BANNER() {
        return APPLOVIN_BANNER;
    }

    public String getAPPLOVIN_INTERSTITIAL() {
        return APPLOVIN_INTERSTITIAL;
    }

    public String getAPPLOVIN_NATIVE() {
        return APPLOVIN_NATIVE;
    }

    public String getAPPLOVIN_REWARDED() {
        return APPLOVIN_REWARDED;
    }

    public boolean isIS_APP_AVL() {
        return IS_APP_AVL;
    }

    public String getIS_APP_NEW_LINK() {
        return IS_APP_NEW_LINK;
    }

    public boolean isSHOW_GAME_AD() {
        return SHOW_GAME_AD;
    }

    public String getSHOW_GAME_AD_LINK() {
        return SHOW_GAME_AD_LINK;
    }

    public String getSHOW_GAME_AD_QUIZ() {
        return SHOW_GAME_AD_QUIZ;
    }

    public String getSHOW_GAME_PRED_LINK() {
        return SHOW_GAME_PRED_LINK;
    }
}

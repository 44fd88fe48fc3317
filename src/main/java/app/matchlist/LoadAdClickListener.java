/*
 * Runs when the user accepts the watch-ad dialog: it closes the dialog, wraps the stream launch in
 * a LiveStreamClickListener, and starts an ad load chosen by the AdConfig flags. Each load path
 * first shows a KProgressHUD, then hands the HUD and the stream action to the matching loader or
 * listener (RewardedAdLoader, AppLovinRewardedListener, InterstitialAdLoader or
 * AppLovinInterstitialListener). Google loads go through MobileAds and an AdManagerAdRequest.
 * AppLovin loads store a new ad object in AdManager's static fields before calling loadAd on it
 * through the controller. When a network-checked path finds no connection, the stream starts at
 * once with no ad.
 */
package app.matchlist;

import ads.AdConfig;
import ads.AdManager;
import ads.AppLovinInterstitialListener;
import ads.AppLovinRewardedListener;
import ads.InterstitialAdLoader;
import ads.InterstitialAdsInitializer;
import ads.RewardedAdLoader;
import ads.RewardedAdsInitializer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Arrays;

import common.AdSlot;
import kotlin.jvm.internal.Intrinsics;
import model.LiveServerItem;

public final class LoadAdClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LiveStreamHost host;
    public final LiveServerItem liveServers;

    /**
     * The dialog to close, the host whose context drives loading, and the server entry to stream.
     */
    public LoadAdClickListener(Dialog dialog,
                        LiveStreamHost host,
                        LiveServerItem liveServers) {
        this.dialog = dialog;
        this.host = host;
        this.liveServers = liveServers;
    }

    @Override public final void onClick(View view) {
        Dialog internetDialog = this.dialog;
        LiveStreamHost host = this.host;
        LiveServerItem liveServers = this.liveServers;
        Intrinsics.checkNotNullParameter(internetDialog, "$internetDialog");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(liveServers, "$liveServers");
        // The dialog is closed before anything else on every path.
        internetDialog.dismiss();

        AdManager.AdController instance = AdManager.controller;
        Context context = host.context;
        // One stream action per click; it is given to whichever loader runs, or called directly
        // when offline.
        LiveStreamClickListener streamAction = new LiveStreamClickListener(
                host, liveServers
        );

        Intrinsics.checkNotNullParameter(context, "context");
        // Rewarded is checked first, and useAdMob then picks Google or AppLovin. With both
        // flags off, an AppLovin interstitial loads without any network check.
        if (AdConfig.rewardedAdEnabled) {
            if (instance.isNetworkAvailable(context)) {
                if (AdConfig.useAdMob) {
                    // Any exception thrown while setting up or starting the rewarded load is
                    // printed and swallowed, so onClick then returns without starting the stream.
                    try {
                        // An empty AdSlot goes to RewardedAdLoader together with the HUD, the
                        // stream action and the context.
                        AdSlot<RewardedAd> rewardedAd = new AdSlot<>();
                        MobileAds.initialize(context, RewardedAdsInitializer.listener);
                        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
                        com.kaopiz.kprogresshud.KProgressHUD progressHud =
                                new com.kaopiz.kprogresshud.KProgressHUD(context);
                        // The HUD's e, d and c setters are called in this order, and
                        // animationSpeed 2 and dimAmount 0.5f (background dimmed by half) are set
                        // before show so the HUD appears with them.
                        progressHud.e();
                        progressHud.d();
                        progressHud.c();
                        progressHud.animationSpeed = 2;
                        progressHud.dimAmount = 0.5f;
                        progressHud.show();
                        RewardedAd.load(context, AdConfig.rewardedAdUnitId, request,
                                new RewardedAdLoader(progressHud, streamAction, rewardedAd, context));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    com.kaopiz.kprogresshud.KProgressHUD progressHud =
                            new com.kaopiz.kprogresshud.KProgressHUD(context);
                    progressHud.e();
                    progressHud.d();
                    progressHud.c();
                    progressHud.animationSpeed = 2;
                    progressHud.dimAmount = 0.5f;
                    progressHud.show();
                    // The cast requires host.context to be an Activity; any other Context throws
                    // ClassCastException here.
                    MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(AdConfig.applovinRewardedAdUnitId, (Activity) context);
                    Intrinsics.checkNotNullExpressionValue(maxRewardedAd, "getInstance(\n           \u2026                        )");
                    // Storing the instance in the shared AdManager field comes before loadAd and
                    // setListener, which reach the ad through instance.getRewardedAd().
                    AdManager.maxRewardedAd = maxRewardedAd;
                    instance.getRewardedAd().loadAd();
                    instance.getRewardedAd().setListener(new AppLovinRewardedListener(
                            progressHud, streamAction, context));
                    AppLovinSdk.getInstance(context).getSettings()
                            .setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ADVERTISING_ID_1"));
                    AppLovinSdk.getInstance(context).getSettings()
                            .setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ADVERTISING_ID_2"));
                    AppLovinSdk.getInstance(context).getSettings()
                            .setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ADVERTISING_ID_3"));
                }
            } else {
                // Rewarded ads enabled but offline: no ad is tried and the stream opens at once.
                streamAction.startStreaming();
            }
        } else if (AdConfig.useAdMob) {
            if (instance.isNetworkAvailable(context)) {
                // MobileAds is initialized on each click before the interstitial is requested.
                MobileAds.initialize(context, InterstitialAdsInitializer.listener);
                com.kaopiz.kprogresshud.KProgressHUD progressHud =
                        new com.kaopiz.kprogresshud.KProgressHUD(context);
                progressHud.e();
                progressHud.d();
                progressHud.c();
                progressHud.animationSpeed = 2;
                progressHud.dimAmount = 0.5f;
                progressHud.show();
                AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                String unitId = AdConfig.interstitialAdUnitId;
                Intrinsics.checkNotNull(request);
                // InterstitialAdLoader receives the HUD, the context and the stream action.
                InterstitialAd.load(context, unitId, request,
                        new InterstitialAdLoader(progressHud, context, streamAction));
            } else {
                streamAction.startStreaming();
            }
        } else {
            // This path shows the HUD even when offline, as the existing comment notes for the
            // load.
            com.kaopiz.kprogresshud.KProgressHUD progressHud =
                    new com.kaopiz.kprogresshud.KProgressHUD(context);
            progressHud.e();
            progressHud.d();
            progressHud.c();
            progressHud.animationSpeed = 2;
            progressHud.dimAmount = 0.5f;
            progressHud.show();
            // Each click stores a new MaxInterstitialAd in AdManager, replacing the previous one;
            // host.context must be an Activity for the cast.
            AdManager.maxInterstitialAd = new MaxInterstitialAd(AdConfig.applovinInterstitialAdUnitId, (Activity) context);
            instance.getApplovinInterstitial().loadAd();
            instance.getApplovinInterstitial().setListener(
                    new AppLovinInterstitialListener(progressHud, streamAction));
            AppLovinSdk.getInstance(context).getSettings()
                    .setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ADVERTISING_ID_1"));
            AppLovinSdk.getInstance(context).getSettings()
                    .setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ADVERTISING_ID_2"));
            AppLovinSdk.getInstance(context).getSettings()
                    .setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ADVERTISING_ID_3"));
        }
    }
}

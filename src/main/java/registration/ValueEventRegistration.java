/*
 * A value-event registration that turns a settings snapshot into app configuration and opens the
 * next screen. buildEvent wraps a change's node in a Snapshot whose Reference points at the
 * registered store. fire reads fixed child keys into one AppSettings. It keeps that as the only
 * item of the listener's list, copies its fields into the static AdConfig, and starts one activity
 * chosen from stored preferences. equals and hashCode cover store, listener and query.
 * isSameTarget compares only the listener, so copies made by withQuery count as the same target.
 */
package registration;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.safedk.android.utils.Logger;
import com.briberel.live.hd.score.football.stream.disclosure.DisclosurActivity;
import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;
import com.briberel.live.hd.score.football.stream.view.TwoSplashFootActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.NewAppAvlActivity;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoWelcomeActivity;

import java.util.ArrayList;
import java.util.Objects;

import ads.AdConfig;
import ads.ActivityHelper;
import config.ResponseBuilder;
import config.ResponseListener;
import config.SplashSettingsCallback;
import data.Reference;
import data.Snapshot;
import data.ValueListener;
import events.CacheKeyFactory;
import events.Change;
import events.Event;
import events.EventDescriptor;
import kotlin.jvm.internal.Intrinsics;
import model.AppSettings;

/**
 * Fields are final; withQuery builds a new instance rather than changing the query here.
 */
public final class ValueEventRegistration extends RequestWrapper {
    public final TransactionStore listener;
    public final ValueListener owner;
    public final CacheKeyFactory query;

    public ValueEventRegistration(TransactionStore transactionStore, ValueListener valueListener, CacheKeyFactory cacheKeyFactory) {
        this.listener = transactionStore;
        this.owner = valueListener;
        this.query = cacheKeyFactory;
    }

    @Override
    public final Event buildEvent(Change change, CacheKeyFactory cacheKeyFactory) {
        // The snapshot takes its key from the factory passed in, not from this registration's own
        // query.
        return new Event(this, new Snapshot(new Reference(this.listener, cacheKeyFactory.key), change.node));
    }

    @Override
    public final void fire(Event event) {
        // Once the registration has been removed, late events are ignored and no screen is opened.
        if (isRemoved()) {
            return;
        }
        // The owner must be a ResponseListener, and its callback must be a SplashSettingsCallback
        // holding a TwoSplashFootActivity, or the casts fail with ClassCastException.
        ResponseListener responseListener = (ResponseListener) this.owner;
        ArrayList<AppSettings> arrayList = responseListener.builder.items;
        Snapshot snapshot = event.snapshot;
        AppSettings settings;
        // Each flag child is cast to Boolean and each id or link child to String, so a stored
        // value of another type throws ClassCastException here.
        settings = new AppSettings((Boolean) snapshot.child("ADX_OR_APPLOVIN").getValue(), (Boolean) snapshot.child("FULL_OF_ADS").getValue(), (Boolean) snapshot.child("SHOW_REWARDED").getValue(), (Boolean) snapshot.child("BIG_NATIVE_AD").getValue(), (String) snapshot.child("ADMOB_APPOPEN").getValue(), (String) snapshot.child("ADMOB_BANNER").getValue(), (String) snapshot.child("ADMOB_INTERSTITIAL").getValue(), (String) snapshot.child("ADMOB_NATIVE").getValue(), (String) snapshot.child("ADMOB_REWARDED").getValue(), (String) snapshot.child("APPLOVIN_APPOPEN").getValue(), (String) snapshot.child("APPLOVIN_BANNER").getValue(), (String) snapshot.child("APPLOVIN_INTERSTITIAL").getValue(), (String) snapshot.child("APPLOVIN_NATIVE").getValue(), (String) snapshot.child("APPLOVIN_REWARDED").getValue(), (Boolean) snapshot.child("IS_APP_AVL").getValue(), (String) snapshot.child("IS_APP_NEW_LINK").getValue(), (Boolean) snapshot.child("SHOW_GAME_AD").getValue(), (String) snapshot.child("SHOW_GAME_AD_LINK").getValue(), (String) snapshot.child("SHOW_GAME_AD_QUIZ").getValue(), (String) snapshot.child("SHOW_GAME_PRED_LINK").getValue());
        // Only the newest settings are kept, so a later value event opens the next screen once.
        arrayList.clear();
        arrayList.add(settings);
        ResponseBuilder.Callback callback = responseListener.callback;
        ArrayList<AppSettings> items = responseListener.builder.items;
        // The splash activity is the context used to start the next screen, and it is finished
        // after each start.
        TwoSplashFootActivity activity = (TwoSplashFootActivity) ((SplashSettingsCallback) callback).activity;
        int launchState = TwoSplashFootActivity.INITIAL_STATE;
        // Throws NullPointerException if the callback holds no activity.
        Intrinsics.checkNotNull(activity, "this$0");
        int size = items.size();
        // The list was just cleared and given one item, so this loop runs once per event.
        for (int i = 0; i < size; i++) {
            Log.e("Check", new StringBuilder("").append(items.get(i).isADX_OR_APPLOVIN()).toString());
            // These statics are overwritten on every fired event, so readers of AdConfig see the
            // latest snapshot's values.
            AdConfig.useAdMob = items.get(i).isADX_OR_APPLOVIN();
            AdConfig.rewardedAdEnabled = items.get(i).isSHOW_REWARDED();
            AdConfig.adsEnabled = items.get(i).isFULL_OF_ADS();
            AdConfig.AD_NATIVE_FULL_CUSTOM_LAYOUT = items.get(i).isBIG_NATIVE_AD();
            AdConfig.appOpenAdUnitId = items.get(i).getADMOB_APPOPEN();
            AdConfig.bannerAdUnitId = items.get(i).getADMOB_BANNER();
            AdConfig.interstitialAdUnitId = items.get(i).getADMOB_INTERSTITIAL();
            AdConfig.nativeAdUnitId = items.get(i).getADMOB_NATIVE();
            AdConfig.rewardedAdUnitId = items.get(i).getADMOB_REWARDED();
            AdConfig.maxAppOpenAdUnitId = items.get(i).getAPPLOVIN_APPOPEN();
            AdConfig.applovinBannerAdUnitId = items.get(i).getAPPLOVIN_BANNER();
            AdConfig.applovinInterstitialAdUnitId = items.get(i).getAPPLOVIN_INTERSTITIAL();
            AdConfig.applovinNativeAdUnitId = items.get(i).getAPPLOVIN_NATIVE();
            AdConfig.applovinRewardedAdUnitId = items.get(i).getAPPLOVIN_REWARDED();
            AdConfig.appAvailable = items.get(i).isIS_APP_AVL();
            AdConfig.newAppLink = items.get(i).getIS_APP_NEW_LINK();
            AdConfig.showCardAd = items.get(i).isSHOW_GAME_AD();
            AdConfig.championUrl = items.get(i).getSHOW_GAME_AD_LINK();
            AdConfig.linkUrl = items.get(i).getSHOW_GAME_AD_QUIZ();
            AdConfig.SHOW_GAME_PRED_CHAMP = items.get(i).getSHOW_GAME_PRED_LINK();
            // Pick the next screen from app availability, accepted terms and the stored date
            if (AdConfig.appAvailable) {
                // A missing "terms" key reads as "not", so a first launch always goes to the
                // disclosure screen.
                if (!ActivityHelper.preferences.getString("terms", "not").equals("accepted")) {
                    startActivityLogged(activity, new Intent(activity, DisclosurActivity.class));
                    activity.finish();
                } else if (!ActivityHelper.preferences.getString("date", "2022/11/3").equals(activity.getCurrentDate())) {
                    startActivityLogged(activity, new Intent(activity, TwoWelcomeActivity.class));
                    activity.finish();
                } else {
                    startActivityLogged(activity, new Intent(activity, TwoDaySelectActivity.class));
                    activity.finish();
                }
            } else {
                startActivityLogged(activity, new Intent(activity, NewAppAvlActivity.class));
                activity.finish();
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueEventRegistration) {
            ValueEventRegistration valueEventRegistration = (ValueEventRegistration) obj;
            // The owner is compared first; a registration whose owner is null throws
            // NullPointerException here.
            return valueEventRegistration.owner.equals(this.owner) && valueEventRegistration.listener.equals(this.listener) && valueEventRegistration.query.equals(this.query);
        }
        return false;
    }

    @Override
    public final boolean isSameTarget(RequestWrapper requestWrapper) {
        // Only the listener is compared, so registrations with different stores or queries still
        // match.
        return requestWrapper instanceof ValueEventRegistration && ((ValueEventRegistration) requestWrapper).owner.equals(this.owner);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals: listener 1, owner 2 and query 3 give (1 +
        // 2*31)*31 + 3 = 1956.
        return ((this.listener.hashCode() + (this.owner.hashCode() * 31)) * 31) + this.query.hashCode();
    }

    /**
     * Logs the call first, then starts the activity from the given context.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged but starts nothing.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final CacheKeyFactory getQuery() {
        return this.query;
    }

    @Override
    public final boolean respondsTo(EventDescriptor.Kind kind) {
        // Only VALUE events reach this registration.
        return kind == EventDescriptor.Kind.VALUE;
    }

    @Override
    public final void onCancel() {
        Objects.requireNonNull(this.owner);
    }

    @Override
    public final RequestWrapper withQuery(CacheKeyFactory cacheKeyFactory) {
        // Copies store and listener and swaps only the query; because isSameTarget ignores the
        // query, the copy still matches this one.
        return new ValueEventRegistration(this.listener, this.owner, cacheKeyFactory);
    }

    public final String toString() {
        return "ValueEventRegistration";
    }
}

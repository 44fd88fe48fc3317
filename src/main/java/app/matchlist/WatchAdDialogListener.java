/*
 * Shows a yes/no dialog that offers the live stream after an ad. The dialog is built fresh on each
 * click and starts a native ad load into its ad area. Yes is wired to LoadAdClickListener, which
 * closes the dialog, loads an ad and then starts the stream. No is wired to ButtonClickListener
 * with kind 0, which only closes the dialog. The host and server entry given here pass unchanged
 * to the Yes handler.
 */
package app.matchlist;

import ads.AdManager;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.briberel.live.hd.score.football.stream.R;

import kotlin.jvm.internal.Intrinsics;
import model.LiveServerItem;

public final class WatchAdDialogListener implements View.OnClickListener {
    public final LiveStreamHost host;
    public final LiveServerItem liveServers;

    public WatchAdDialogListener(LiveStreamHost host, LiveServerItem liveServers) {
        this.host = host;
        this.liveServers = liveServers;
    }

    @Override public final void onClick(View view) {
        LiveStreamHost host = this.host;
        LiveServerItem liveServers = this.liveServers;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(liveServers, "$liveServers");

        // Dialog needs a context that can show windows, such as an Activity, for show to succeed.
        Dialog internetDialog = new Dialog(host.context);
        internetDialog.setContentView(R.layout.custom_dialog_yes_no);
        internetDialog.setTitle("");
        Window window = internetDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the layout's own shapes show around the content.
        window.setBackgroundDrawable(new ColorDrawable(0));

        View titleView = internetDialog.findViewById(R.id.dialogTitle);
        // Each view is null-checked and cast; a layout missing any of these ids makes onClick
        // throw before the dialog is shown.
        Intrinsics.checkNotNullExpressionValue(titleView,
                "internetDialog.findViewById(R.id.dialogTitle)");
        TextView title = (TextView) titleView;

        View msgView = internetDialog.findViewById(R.id.dialogMsg);
        Intrinsics.checkNotNullExpressionValue(msgView,
                "internetDialog.findViewById(R.id.dialogMsg)");
        TextView msg = (TextView) msgView;

        View yesView = internetDialog.findViewById(R.id.dialogYes);
        Intrinsics.checkNotNullExpressionValue(yesView,
                "internetDialog.findViewById(R.id.dialogYes)");
        TextView yesButton = (TextView) yesView;

        View noView = internetDialog.findViewById(R.id.dialogNo);
        Intrinsics.checkNotNullExpressionValue(noView,
                "internetDialog.findViewById(R.id.dialogNo)");
        TextView noButton = (TextView) noView;

        View adCardView = internetDialog.findViewById(R.id.adLayout);
        Intrinsics.checkNotNullExpressionValue(adCardView,
                "internetDialog.findViewById(R.id.adLayout)");
        CardView adCard = (CardView) adCardView;

        View sampleAdView = internetDialog.findViewById(R.id.sampleDialogNativeAd);
        Intrinsics.checkNotNullExpressionValue(sampleAdView,
                "internetDialog.findViewB\u2026.id.sampleDialogNativeAd)");
        LinearLayout sampleAdLayout = (LinearLayout) sampleAdView;

        View nativeAdView = internetDialog.findViewById(R.id.nativeDialogAd);
        Intrinsics.checkNotNullExpressionValue(nativeAdView,
                "internetDialog.findViewById(R.id.nativeDialogAd)");
        FrameLayout nativeAdLayout = (FrameLayout) nativeAdView;

        // The native ad load starts before the dialog is shown, with the dialog's sample and
        // native layouts as its targets.
        AdManager.controller.loadNativeAdWithLayouts(
                host.context, true,
                sampleAdLayout, nativeAdLayout
        );

        title.setText("Watch Match!!!");
        msg.setText("You want to watch live match!!!\nSo you have to watch first Ads After " +
                "Complete Video Ad.\nYou get a reward as a watch live match");

        // The No button and ad card are made visible here whatever the layout's default.
        noButton.setVisibility(View.VISIBLE);
        adCard.setVisibility(View.VISIBLE);

        yesButton.setText("YES");

        // Both buttons get the same dialog instance, so either one can dismiss it.
        LoadAdClickListener loadAdClickListener = new LoadAdClickListener(
                internetDialog, host, liveServers
        );

        yesButton.setOnClickListener(loadAdClickListener);
        noButton.setOnClickListener(new ButtonClickListener(internetDialog, 0));
        internetDialog.show();
    }
}

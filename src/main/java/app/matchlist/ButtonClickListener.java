/*
 * Handles a click in one of two ways, chosen by kind: kind 0 dismisses the Dialog held as the
 * target, and any other kind treats the target as a TwoPlayGameActivity and sends it back.
 */
package app.matchlist;

import android.app.Dialog;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.TwoPlayGameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; WatchAdDialogListener passes 0 for its No button.
     */
    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog internetDialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(internetDialog, "$internetDialog");
                internetDialog.dismiss();
                return;

            default:
                // A nonzero kind whose target is not that activity throws ClassCastException at
                // this cast.
                TwoPlayGameActivity activity = (TwoPlayGameActivity) this.target;
                int defaultFlags = TwoPlayGameActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
        }
    }
}

package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.TwoSplashFootActivity;

/**
 * Click listener that dismisses its dialog and then finishes the given activity. Dismissing first
 * means the dialog window is gone before the activity that owns it is torn down.
 */
public final class ExitScreenDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TwoSplashFootActivity activity;

    public ExitScreenDialogListener(Dialog dialog, TwoSplashFootActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        this.dialog.dismiss();
        activity.finish();
    }
}

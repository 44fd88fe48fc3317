/*
 * Click listener that dismisses its dialog and then calls finishAffinity on the given activity.
 * This closes that activity along with the activities below it in the task that share its
 * affinity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;

public final class ExitAppDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TwoDaySelectActivity activity;

    public ExitAppDialogListener(Dialog dialog, TwoDaySelectActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        this.dialog.dismiss();
        activity.finishAffinity();
    }
}

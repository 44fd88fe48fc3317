// Stand-in for the KProgressHUD library: a modal progress dialog (a spinner the user cannot cancel).
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class KProgressHUD {
    /** Animation speed (not used by the plain spinner). */
    public int animationSpeed = 1;
    /** How much the window behind the dialog is dimmed. */
    public float dimAmount = 0f;

    private final Context context;
    private Dialog dialog;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    /** Settings the app calls without arguments; the plain spinner has nothing to set. */
    public KProgressHUD e() {
        return this;
    }

    public KProgressHUD d() {
        return this;
    }

    public KProgressHUD c() {
        return this;
    }

    /** Shows the dialog. */
    public KProgressHUD show() {
        if (!isShowing()) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(dimAmount);
            }
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

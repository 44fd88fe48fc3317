/*
 * Decides what a touch on the dialog's backdrop view means. A touch inside the content area is
 * left to the content. A touch outside it is copied, rewritten so the dialog sees it as an outside
 * touch, and passed to the dialog. The content bounds are rebuilt on every event from the stored
 * offsets plus the content view's current position and size.
 */
package app.dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchListener implements View.OnTouchListener {

    @NonNull
    public final Dialog dialog;
    public final int contentLeft;
    public final int contentTop;
    public final int touchSlop;

    public OutsideTouchListener(@NonNull final Dialog dialog,
                         @NonNull final Rect contentRect) {
        this.dialog = dialog;
        this.contentLeft = contentRect.left;
        this.contentTop = contentRect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(@NonNull final View scrim,
                           @NonNull final MotionEvent event) {
        View contentView = scrim.findViewById(android.R.id.content);
        int left = contentLeft + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = contentTop + contentView.getTop();
        int bottom = top + contentView.getHeight();

        // Returning false lets the touch reach the content. Example: offsets (20, 40) and content
        // at (0, 0) sized 300x200 give the box 20..320 by 40..240.
        if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent eventCopy = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            eventCopy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below API 28, send a down event placed just outside the touch slop area instead.
            eventCopy.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 8 this point is (-9, -9), one pixel past the slop margin on both
            // axes.
            eventCopy.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        scrim.performClick();
        return dialog.onTouchEvent(eventCopy);
    }
}

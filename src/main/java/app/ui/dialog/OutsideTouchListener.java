/*
 * Touch listener for a dialog's window. Touches inside the content view pass through untouched,
 * and every other touch is rewritten and handed to Dialog.onTouchEvent. The content bounds are the
 * content view's frame shifted by the rect's left and top, which are captured at construction.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;

/**
 * ダイアログの内容領域の外側へのタッチをダイアログに渡す
 */
public class OutsideTouchListener extends Object implements android.view.View.OnTouchListener {
    private final int left;
    private final int top;
    private final int touchSlop;
    private final Dialog dialog;

    public OutsideTouchListener(final Dialog dialog, final Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = android.view.ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(final android.view.View v, final android.view.MotionEvent motionEvent) {
        android.view.View view = v.findViewById(android.R.id.content);
        int left = this.left + view.getLeft();
        int right = left + view.getWidth();
        int top = this.top + view.getTop();
        int bottom = top + view.getHeight();
        // Returning false lets a touch inside the content reach the views as usual.
        if (new android.graphics.RectF(left, top, right, bottom).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // The event is copied with obtain so that the original one is never changed.
        android.view.MotionEvent motionEvent2 = android.view.MotionEvent.obtain(motionEvent);
        // An ACTION_UP (1) is turned into ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            motionEvent2.setAction(4);
        }
        // Below API 28 every copied event becomes ACTION_DOWN (0) and is moved just beyond the
        // window-touch-slop margin. With a slop of 16 it lands at (-17, -17), which reads as a
        // down outside the dialog.
        if (android.os.Build.VERSION.SDK_INT < 28) {
            motionEvent2.setAction(0);
            int touchSlop = this.touchSlop;
            motionEvent2.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return this.dialog.onTouchEvent(motionEvent2);
    }
}

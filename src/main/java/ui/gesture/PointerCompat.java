package ui.gesture;

import android.view.MotionEvent;

/**
 * Pointer helpers for multi-touch MotionEvents.
 */
final class PointerCompat {
    private PointerCompat() {
    }

    /** The index of the pointer that went down or up, taken from a MotionEvent action. */
    static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}

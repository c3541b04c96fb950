/*
 * Provides binding helpers for plain View state, such as an accessibility action label, a fixed
 * size, click and long-click handling, and shown or hidden state with an optional 100 ms fade.
 * Click handlers are lambdas that call the private helpers. The debounce keeps its last accepted
 * click time in a Ref.LongRef that each listener captures separately.
 */
package app.bindingadapters.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ViewUtils {

    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {}

    public static final void setAccessibilityDescription(View view, String description) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (description == null) {
            return;
        }
        // This replaces any accessibility delegate already set on the view, including the one from
        // markAsHeading, so only the last call's behavior remains. super runs first so that the
        // default node info is kept before the labelled action is added.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.getId(), description));
            }
        });
    }

    public static final void setSize(View view, float height, float width) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A zero in either dimension leaves the layout params untouched. The view must already
        // have layout params, and fractions are truncated, so 48.9 becomes 48.
        if (height == 0.0f || width == 0.0f) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    public static final void setDebouncedClickListener(View view, View.OnClickListener onClickListener, boolean immediate) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (onClickListener == null) {
            return;
        }
        // Each call creates its own LongRef starting at 0, so the first click on a newly bound
        // listener always passes.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        view.setOnClickListener(e -> debouncedClick(immediate, onClickListener, view, lastClickTime, e));
    }

    // Ignores clicks within 350 ms of the previous one unless immediate is set.
    private static final void debouncedClick(boolean immediate, View.OnClickListener listener, View targetView, Ref.LongRef lastClickTime, View clickedView) {
        Intrinsics.checkNotNullParameter(targetView, "$view");
        Intrinsics.checkNotNullParameter(lastClickTime, "$clickTimeMillis");
        if (immediate) {
            listener.onClick(targetView);
            return;
        }
        // The time is updated only for accepted clicks. With clicks 200 ms and 400 ms after an
        // accepted one, the first is dropped and the second runs. The immediate path above neither
        // checks nor updates this time.
        if (System.currentTimeMillis() - lastClickTime.element < 350) {
            return;
        }
        lastClickTime.element = System.currentTimeMillis();
        listener.onClick(targetView);
    }

    public static final void setLongClickAction(View view, ClickAction listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        view.setOnLongClickListener(e -> invokeLongClickAction(listener, e));
    }

    private static final boolean invokeLongClickAction(ClickAction listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.perform();
        // Returning true consumes the long click, so the view does no further long-press handling.
        return true;
    }

    public static final void setGone(View view, boolean isGone) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(isGone ? 8 : 0);
    }

    /** Shows the view when visible is true, else makes it gone. */
    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(visible ? 0 : 8);
    }

    /** Sets the click listener and whether the view is clickable (android:onClick with clickable). */
    public static final void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static final void setInvisible(View view, boolean isInvisible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(isInvisible ? 4 : 0);
    }

    public static final void animateVisibility(View view, Boolean isVisible) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Cancelling first stops a running fade, and the end action of a cancelled fade-out does
        // not run, so a newer request to show the view is not undone. A null value only cancels.
        view.animate().cancel();
        if (isVisible == null) {
            return;
        }
        if (isVisible.booleanValue()) {
            // Returns early when the view is already shown at full alpha, so repeated
            // calls do not restart the fade.
            if (view.getVisibility() == 0 && view.getAlpha() == 1.0f) {
                return;
            }
            // The start action shows the view before alpha rises, while the fade-out below hides
            // it only after alpha reaches 0.
            view.animate().alpha(1.0f).setDuration(100L).withStartAction(() -> makeVisible(view)).start();
        } else {
            if (view.getVisibility() == 8) {
                return;
            }
            view.animate().alpha(0.0f).setDuration(100L).withEndAction(() -> makeGone(view)).start();
        }
    }

    private static final void makeVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.setVisibility(0);
    }

    private static final void makeGone(View view) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.setVisibility(8);
    }

    /**
     * Action run by setLongClickAction on every long click.
     */
    public interface ClickAction {
        void perform();
    }
}

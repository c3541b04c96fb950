/*
 * Provides accessibility helpers for a View: moving accessibility focus, hiding it through
 * ViewUtils.setGone, and installing a delegate that calls super and then info.s0(true).
 */
package app.bindingadapters.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccessibilityUtils {

    /**
     * View にアクセシビリティ・フォーカスを設定
     */
    public static final void setAccessibilityFocus(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.performAccessibilityAction(64, null);
        view.sendAccessibilityEvent(8);
    }

    public static final void setViewGone(View view, boolean isGone) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewUtils.setGone(view, isGone);
    }

    public static final void markAsHeading(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Like ViewUtils.setAccessibilityDescription, this replaces the view's delegate, so
        // whichever of the two runs last is the only one in effect.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHeading(true);
            }
        });
    }
}

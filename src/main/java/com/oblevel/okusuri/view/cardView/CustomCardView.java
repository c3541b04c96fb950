/*
 * Card whose children live in an inner FrameLayout that fills the card, so a child added with the
 * one-argument addView is laid out by FrameLayout rules inside the card. Only that overload is
 * redirected; the other addView overloads still add straight to the card.
 */
package com.oblevel.okusuri.view.cardView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomCardView extends CardView {
    private FrameLayout frameLayout = new FrameLayout(getContext());

    public CustomCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        attachFrameLayout();
    }

    public final FrameLayout getFrameLayout$app_release() {
        return this.frameLayout;
    }

    /**
     * Only swaps the field: the new layout is not attached to the card, and the one already
     * attached stays in place.
     */
    public final void setFrameLayout$app_release(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.frameLayout = frameLayout;
    }

    private final void attachFrameLayout() {
        // Calls the card's own addView because the override would add the frame into itself; -1 by
        // -1 is match parent in both directions.
        super.addView(this.frameLayout, -1, -1);
    }

    // Children are placed into the inner FrameLayout instead of the card itself
    @Override
    public void addView(View view) {
        this.frameLayout.addView(view);
    }
}

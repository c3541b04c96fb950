/*
 * Linear layout manager whose smooth scrolls end with the target item pinned to an edge of the
 * list, rather than stopping as soon as the item is visible.
 */
package com.oblevel.okusuri.view.recyclerView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustScrollPositionLayoutManager extends LinearLayoutManager {
    public AdjustScrollPositionLayoutManager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A new scroller is built for each call. With reverse layout the list fills from its end,
        // so pinning to that end puts the item at the edge the list starts from; only vertical
        // snapping is changed here.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Snaps the target item to the end (1) or the start (-1) of the list
            @Override
            protected int getVerticalSnapPreference() {
                return AdjustScrollPositionLayoutManager.this.getReverseLayout() ? 1 : -1;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

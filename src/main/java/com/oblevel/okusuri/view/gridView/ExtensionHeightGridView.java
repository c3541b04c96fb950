package com.oblevel.okusuri.view.gridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that takes the full height of all its rows instead of scrolling, so that it can sit
 * inside a scrolling parent.
 */
public class ExtensionHeightGridView extends GridView {
    public ExtensionHeightGridView(Context context) {
        super(context);
    }

    public ExtensionHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtensionHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest height a MeasureSpec can carry, as an upper bound: the grid measures every row.
        int expandedHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
        if (getLayoutParams() != null) {
            getLayoutParams().height = getMeasuredHeight();
        }
    }
}

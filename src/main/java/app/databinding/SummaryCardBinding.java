/*
 * Abstract binding for a summary card row with an icon, two dividers and title and value texts. It
 * keeps an ImportedXmlItem as viewState for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.ImportedXmlItem;

public abstract class SummaryCardBinding extends ViewDataBinding {

    protected ImportedXmlItem viewState;

    public final ImageView icon;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Takes the five views in icon, top divider, bottom divider, title, value order and assigns
     * each to its public field; this constructor leaves viewState null.
     */
    protected SummaryCardBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView,
            View topDividerView,
            View bottomDividerView,
            TextView titleTextView,
            TextView valueTextView) {
        super(bindingComponent, root, localFieldCount);
        icon = iconView;
        topDivider = topDividerView;
        bottomDivider = bottomDividerView;
        titleText = titleTextView;
        valueText = valueTextView;
    }
}

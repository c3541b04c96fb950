/*
 * Keeps the views of one history row as final fields, set once by the constructor, along with the
 * ShopSendItem they show. A subclass implements setItemViewModel, and getItemViewModel only
 * returns mItemViewModel, so it stays null until a subclass assigns that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import app.viewmodel2.ShopSendItem;

/**
 * Base binding of item_prescription_history: the date, time, status and unit texts, the summary
 * rows, and the shop send item they show.
 */
public abstract class RecordSummaryBinding extends ViewDataBinding {
    public final TextView unitText;

    public final TextView summaryValueText;

    public final TextView statusText;

    public final TextView summaryLabelText;

    public final TextView summaryCaptionText;

    public final TextView summaryNoteText;

    public final ImageView summaryIcon;

    public final TextView timeText;

    public final TextView summaryDetailText;

    public final TextView dateText;

    public final TextView summaryHeadingText;

    /**
     * Null until a subclass stores an item here; the getter hands back whatever is stored, null
     * included.
     */
    @Nullable
    protected ShopSendItem mItemViewModel;

    /**
     * Each view is stored under the field of the same name, so callers must pass them in this
     * exact parameter order; _localFieldCount goes straight to ViewDataBinding unchanged.
     */
    protected RecordSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView unitText, TextView summaryValueText, TextView statusText, TextView summaryLabelText, TextView summaryCaptionText, TextView summaryNoteText, ImageView summaryIcon, TextView timeText, TextView summaryDetailText, TextView dateText, TextView summaryHeadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unitText = unitText;
        this.summaryValueText = summaryValueText;
        this.statusText = statusText;
        this.summaryLabelText = summaryLabelText;
        this.summaryCaptionText = summaryCaptionText;
        this.summaryNoteText = summaryNoteText;
        this.summaryIcon = summaryIcon;
        this.timeText = timeText;
        this.summaryDetailText = summaryDetailText;
        this.dateText = dateText;
        this.summaryHeadingText = summaryHeadingText;
    }

    /**
     * Only the subclass decides how the item reaches mItemViewModel and the views.
     */
    public abstract void setItemViewModel(@Nullable ShopSendItem itemViewModel);

    @Nullable
    public ShopSendItem getItemViewModel() {
        return mItemViewModel;
    }
}

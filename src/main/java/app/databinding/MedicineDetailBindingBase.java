/*
 * Abstract base for a shop row binding. It holds the row's views as public final fields, set once
 * in the constructor from views a subclass passes in, plus a SearchedShopItem variable. setItem is
 * left to subclasses. getItem only returns the protected item field, so it stays null until a
 * subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import app.viewmodel2.SearchedShopItem;

/**
 * Base binding of item_search_shop: the shop name, address, phone, distance and opening time
 * rows, the guides, and the searched shop item.
 */
public abstract class MedicineDetailBindingBase extends ViewDataBinding {
    public final Guideline guideline2;

    public final TextView addressText;

    public final TextView distanceText;

    public final TextView nameText;

    public final LinearLayoutCompat detailRow;

    public final TextView openingTimeText;

    public final TextView telText;

    public final TextView icon;

    public final Guideline borderGuideLine;

    public final TextView iconGuideLine;

    /**
     * Protected so a subclass's setItem can assign it.
     */
    @Nullable
    protected SearchedShopItem item;

    /**
     * Stores each view it is given as-is, so callers reach them directly without lookups.
     */
    protected MedicineDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline2, TextView addressText, TextView distanceText, TextView nameText, LinearLayoutCompat detailRow, TextView openingTimeText, TextView telText, TextView icon, Guideline borderGuideLine, TextView iconGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline2 = guideline2;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.nameText = nameText;
        this.detailRow = detailRow;
        this.openingTimeText = openingTimeText;
        this.telText = telText;
        this.icon = icon;
        this.borderGuideLine = borderGuideLine;
        this.iconGuideLine = iconGuideLine;
    }

    public abstract void setItem(@Nullable SearchedShopItem item);

    @Nullable
    public SearchedShopItem getItem() {
        return item;
    }
}

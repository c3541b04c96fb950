/*
 * Keeps the row's SubscribedPatientItem: it is set through the abstract setItem and read back with
 * getItem.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.SubscribedPatientItem;

/**
 * Base binding of item_subscribed_patient: the subscribed patient item the row shows.
 */
public abstract class SubscribedPatientRowBinding extends ViewDataBinding {
    /**
     * Null until an item is bound; getItem returns it as stored.
     */
    @Nullable
    protected SubscribedPatientItem item;

    protected SubscribedPatientRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SubscribedPatientItem item);

    @Nullable
    public SubscribedPatientItem getItem() {
        return item;
    }
}

/*
 * Abstract base for a binding that holds one DrugGroupItem. Subclasses implement setItem to store
 * it in mItem and rebind, and getItem returns whatever was last stored, which is null until then.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel2.DrugGroupItem;

/**
 * Base binding of item_medicine_information_rp: the drug group item it lists.
 */
public abstract class InfoListBindingBase extends ViewDataBinding {
    @Nullable
    protected DrugGroupItem mItem;

    protected InfoListBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DrugGroupItem item);

    @Nullable
    public DrugGroupItem getItem() {
        return mItem;
    }
}

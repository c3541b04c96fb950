/*
 * Binds one drug row to a DrugListItem. setItem stores the item and sets a dirty bit. A later
 * executeBindings pass writes the item's name into the first text view and a dose-and-detail text
 * into the second. A full rebind, as requested at construction, also attaches the row's click
 * listener, which reads the current item only when the row is tapped. No fields of the item are
 * observed, so changes inside an item show only after setItem or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.viewmodel2.DrugListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_medicine_information_drug: binding_1 shows the drug name and binding_2 its dose and
 * detail; a click on the row shows the drug's information (DrugListItem.showDetail).
 */
public class ItemMedicineInformationDrugBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 mItem, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private DrugListItem mItem;

    /**
     * mapBindings collects the three tagged views (row, name text, dose text) into an array, and
     * the private constructor unpacks it by slot.
     */
    public ItemMedicineInformationDrugBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMedicineInformationDrugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the empty item state and the row gets
        // its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because bit 0x2 alone selects every block of
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false, so the caller can tell it
        // was not set.
        if (21 == variableId) {
            setItem((DrugListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setItem(@Nullable DrugListItem itemValue) {
        this.mItem = itemValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 21 to observers of this binding, then schedules a pass instead of
        // binding at once.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setItem that arrives during
            // this pass sets a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        DrugListItem item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
            String dose = item != null ? item.getDose() : null;
            String detail = item != null ? item.getDetail() : null;
            // Example: dose "5 mg" with detail "after meals" gives two lines, dose "5 mg" with a
            // null detail gives just "5 mg", and both null clears the text.
            TextViewBindingAdapter.setText(this.mboundView2, dose == null ? detail : detail == null ? dose : dose + "\n" + detail);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(view -> {
                // Reads the field at click time, so the listener set once still acts on whatever
                // item was set last.
                DrugListItem clicked = this.mItem;
                if (clicked != null) {
                    clicked.showDetail();
                }
            });
        }
    }
}

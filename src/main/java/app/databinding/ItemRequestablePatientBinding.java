/*
 * Binds one selectable patient row: the name text, and a check box whose state follows an
 * ObservableBoolean on the item. Tapping the box calls the item's toggle. The new flag value
 * reaches the view through the registered observable: onFieldChange sets dirty bit 0x4, and that
 * leads to another executeBindings pass. Each pass re-registers the flag of the current item, so
 * after setItem only the new item's flag is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.viewmodel2.RequestablePatientItem;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_requestable_patient: the check box (binding_1) shows and toggles the item's checked flag
 * and binding_2 shows the patient name.
 */
public class ItemRequestablePatientBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 mItem, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private RequestablePatientItem mItem;

    public ItemRequestablePatientBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRequestablePatientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the checked-flag observable that executeBindings
        // registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The listener is fixed at construction and reads mItem on each click, so it needs no
        // rebind when the item changes.
        this.mboundView1.setOnClickListener(v -> {
            RequestablePatientItem item = mItem;
            if (item != null) {
                item.toggle();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (21 == variableId) {
            setItem((RequestablePatientItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setItem(@Nullable RequestablePatientItem itemValue) {
        this.mItem = itemValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the checked flag. Any change on it sets bit 0x4, so only the check box part
        // reruns, and returning true asks for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestablePatientItem item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on an item change or a full rebind; getPatient() is not null-checked here, so a
            // bound item must carry a patient.
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getPatient().getPatientName() : null);
        }
        // The wider mask 0x7 also catches a flag change on its own. Example: a toggle sets 0x4,
        // which skips the name block (mask 0x3) but refreshes the box.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean checkedFlag = item != null ? item.getCheckedFlag() : null;
            // Re-registering moves observation to the current item's flag; with no item, null is
            // passed and the old registration is dropped.
            updateRegistration(0, checkedFlag);
            // A null item or a null flag shows the box unchecked.
            this.mboundView1.setChecked(checkedFlag != null && checkedFlag.get());
        }
    }
}

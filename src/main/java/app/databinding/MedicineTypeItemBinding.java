/*
 * Binds a medicine type item to an icon and a name. Setting the item sets 0x1 and invalidateAll
 * sets 0x2; either one makes executeBindings read the item's type icon and name again and push
 * both to the views. No observables are watched, so later changes inside the item show up only
 * after setMedicine or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel2.MedicineTypeItem;
import app.bindingadapters.ui.ImageBindings;

public class MedicineTypeItemBinding  extends ItemViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView nameView;

    public MedicineTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged views: container, icon and name at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MedicineTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled, and its value must be a MedicineTypeItem.
        if (21 == variableId) {
            setMedicine((MedicineTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedicine(MedicineTypeItem Medicine) {
        // Stored in the inherited model field, then flagged with 0x1 and rebound.
        this.model = Medicine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelngGetName = null;
        com.oblevel.okusuri.enums.MedicineTypeEnum modelngGetMedicineType = null;
        int modelngGetMedicineTypeGetIcon = 0;
        MedicineTypeItem medicine = this.model;

        // Example: a null item, or an item with a null type, leaves the icon id at 0, and a null
        // item also leaves the name null; both values are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (medicine != null) {
                    // read medicine.medicineType
                    modelngGetMedicineType = medicine.getMedicineType();
                    // read medicine.name
                    modelngGetName = medicine.getName();
                }
                if (modelngGetMedicineType != null) {
                    // read medicine.medicineType.icon
                    modelngGetMedicineTypeGetIcon = modelngGetMedicineType.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.setImageResourceId(this.iconView, modelngGetMedicineTypeGetIcon);
            TextViewBindingAdapter.setText(this.nameView, modelngGetName);
        }
    }

    /* Dirty flags of pending bindings. */
    private long mDirtyFlags = -1L;
}

/*
 * Binds one medicine entry to a row layout: a LinearLayout holding two TextViews that show the
 * entry's sales company name and product name. setMedicine stores the entry and sets a dirty bit.
 * invalidateAll sets the full-refresh bit. executeBindings later takes those bits and pushes the
 * text into the views. Every bit update happens under the object's lock, and executeBindings
 * clears the bits before it reads the entry, so a change made during a pass schedules another
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.rest.dto.response.Medicines;

public class MedicineItemBinding2 extends MedicineDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public MedicineItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array indexed 0 to 2; there
        // are no includes and no views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MedicineItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills both texts even before any medicine is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 alone already selects every update in
                // executeBindings, so earlier bits would add nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (21 == variableId) {
            setMedicine((Medicines.Medicine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedicine(@Nullable com.oblevel.okusuri.rest.dto.response.Medicines.Medicine Medicine) {
        this.medicine = Medicine;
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
        com.oblevel.okusuri.rest.dto.response.Medicines.Medicine medicine = this.medicine;
        java.lang.String medicineProductName = null;
        java.lang.String medicineSalesCompanyName = null;

        // 0x3 covers both the medicine bit and the full-refresh bit. For example, after only
        // setMedicine the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts are rewritten. With a
        // null medicine both strings stay null and both views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (medicine != null) {
                    // read medicine.productName
                    medicineProductName = medicine.getProductName();
                    // read medicine.salesCompanyName
                    medicineSalesCompanyName = medicine.getSalesCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, medicineSalesCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, medicineProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicine
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a medicine's company name and name in two TextViews inside a LinearLayout. setMedicine
 * stores the object in the inherited medicine field, sets bit 1, notifies observers and requests a
 * rebind; invalidateAll sets bit 2 for a full refresh. executeBindings copies and clears the bits
 * under the lock and, if either bit is set, writes both texts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.oblevel.okusuri.rest.dto.response.SioriMedicine;

public class MedicineSummaryBinding extends MedicineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView companyNameView;
    private final TextView nameView;
    private final LinearLayout rootLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    public MedicineSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 21 is accepted; any other id returns false without changing any state.
        if (21 != variableId) {
            return false;
        }
        this.setMedicine((SioriMedicine) variable);
        return true;
    }

    public void setMedicine(SioriMedicine Medicine) {
        this.medicine = Medicine;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String name;
        String companyName;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SioriMedicine sioriMedicine = this.medicine;
        // With a null medicine, both views are given null text in this pass.
        boolean hasMedicine = ((dirtyFlags2 & 3L) != 0L && sioriMedicine != null);
        if (hasMedicine) {
            companyName = sioriMedicine.getCompanyName();
            name = sioriMedicine.getName();
        } else {
            companyName = null;
            name = null;
        }
        // Both views are written together: a pass with flags 1 or 2 updates the company name and
        // the name even if only one of them changed.
        if ((dirtyFlags2 & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.companyNameView, companyName);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    private MedicineSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag(null);
        this.companyNameView = (TextView) array[1];
        this.companyNameView.setTag(null);
        this.nameView = (TextView) array[2];
        this.nameView.setTag(null);
        this.setRootTag(root);
        // Called after every view is assigned, because the rebind it requests reads
        // companyNameView and nameView.
        this.invalidateAll();
    }
}

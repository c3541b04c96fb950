/*
 * Binds one prescription item to its layout. The constructor takes five mapped views, wires two
 * click listeners and calls invalidateAll. setViewModel and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock. If either bit was set, it fills the label, hides or shows the two edit texts and rebuilds
 * the drug rows. The listeners read the inherited viewModel field only when clicked, so they need
 * no rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.bindingadapters.ui.ViewUtils;
import app.viewmodel2.PrescriptionItem;
import com.oblevel.okusuri.enums.RegisterFlowTypeEnum;
import ui.linear.MedicineInfoBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_medicine_information: binding_1 shows the prescription item label and binding_2 lists
 * its drug items (item_medicine_information_rp); binding_3 and binding_4, the word 編集 beside each,
 * open the same edits. Variable 21 is the PrescriptionItem; a value of another type is not taken.
 */
public class RegisterFlowBinding extends ContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 viewModel, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView doctorEditText;
    @NonNull
    private final android.widget.TextView medicinesEditText;

    public RegisterFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots (0 to 4), all found by tag. With no includes and no id-only views, both
        // static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegisterFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout goes to the superclass as its view and is also kept here as
        // mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping leaves the views untagged once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.doctorEditText = (android.widget.TextView) bindings[3];
        this.doctorEditText.setTag(null);
        this.medicinesEditText = (android.widget.TextView) bindings[4];
        this.medicinesEditText.setTag(null);
        setRootTag(root);
        // The label (pharmacy, department and doctor) opens the doctor edit, the medicine list the medicines edit.
        View.OnClickListener doctorClick = v -> {
            if (viewModel != null) viewModel.openPrescribingDoctor();
        };
        View.OnClickListener medicinesClick = v -> {
            if (viewModel != null) viewModel.openDrugInformation();
        };
        // Each listener is shared, so the label and its edit text make the same call, as do the
        // list and its edit text; with a null viewModel a click does nothing.
        this.mboundView1.setOnClickListener(doctorClick);
        this.doctorEditText.setOnClickListener(doctorClick);
        this.mboundView2.setOnClickListener(medicinesClick);
        this.medicinesEditText.setOnClickListener(medicinesClick);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing can drop a pending 0x1, which loses nothing, because
            // executeBindings handles both bits the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left; clearing happens only there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null value is accepted and clears the item. Id 21 with any other type, or any other
        // id, leaves the binding unchanged and returns false.
        if (21 == variableId && (variable == null || variable instanceof PrescriptionItem)) {
            setViewModel((PrescriptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable PrescriptionItem viewModelValue) {
        this.viewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 21 before the rebind is requested; the views change only
        // later, in executeBindings.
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
            // Snapshot and clear under the lock, so a bit set while the views are being bound is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the label, the visibility and the rows all come from the same
        // item even if setViewModel runs in the meantime.
        PrescriptionItem viewModel = this.viewModel;
        // 0x3 covers both bits. After setViewModel, dirtyFlags is 0x1; after invalidateAll, it is
        // 0x2. Either value gives a nonzero result, so every binding below runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getLabel() : null);
            // An item of a slip not yet registered (flow UNKNOWN, no listener) has nothing to edit.
            boolean notEditable = viewModel == null || viewModel.getRegisterFlowType() == RegisterFlowTypeEnum.UNKNOWN;
            ViewUtils.setGone(this.doctorEditText, notEditable);
            ViewUtils.setGone(this.medicinesEditText, notEditable);
            // A null item binds an empty list rather than null, so the rows from a previous item
            // are replaced. The value 21 and the row layout are passed through as they are.
            MedicineInfoBinder.INSTANCE.bindItems(this.mboundView2, viewModel != null ? viewModel.getDrugItems() : java.util.Collections.emptyList(), 21, com.oblevel.okusuri.R.layout.item_medicine_information_rp);
        }
    }
}

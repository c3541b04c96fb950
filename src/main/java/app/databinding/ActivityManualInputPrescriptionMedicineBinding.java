/*
 * Binds the screen for entering a prescription's medicines by hand. It shows the patient's name,
 * wires the add and register buttons to the view model, and enables register from the view model's
 * allValid LiveData. The app bar, recycler view, scroll view and toolbar are passed to
 * ManualInputMedicineBindingBase, which also holds the viewModel field this class writes. Setting
 * the view model marks bit 0x1, an allValid change marks 0x4, and executeBindings reads both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.medicineNotebook.register.manualInput.medicine.ManualInputPrescriptionMedicineViewModel;

/**
 * Binds activity_manual_input_prescription_medicine: app bar, toolbar, scroll view and the list of
 * medicines; the view model is kept for the screen.
 */
public class ActivityManualInputPrescriptionMedicineBinding extends ManualInputMedicineBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Unbound views take slots 4 to 7 after the four bound views in 0 to 3, so mapBindings
        // needs 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.recyclerView, 7);
    }

    /** Bits: 0x1 viewModel, 0x2 full rebind, 0x4 allValid. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;

    public ActivityManualInputPrescriptionMedicineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityManualInputPrescriptionMedicineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model's allValid, which enables "register".
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2, so the first pass runs both blocks of executeBindings once
        // a view model exists.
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
        // 21 is the view model id; any other id makes this return false.
        if (21 == variableId) {
            setViewModel((ManualInputPrescriptionMedicineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManualInputPrescriptionMedicineViewModel viewModelValue) {
        // Writes the superclass field; bit 0x1 makes the next pass rebuild the listeners and
        // re-register allValid.
        this.viewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, allValid, with field id 0 counts as a change; anything else returns false
        // and causes no rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManualInputPrescriptionMedicineViewModel viewModel = this.viewModel;
        // 0x3 = viewModel | full rebind. With a null view model this block is skipped, so the text
        // and listeners keep what an earlier pass set. The lambdas capture the view model read
        // just above, so clicks go to that instance until a later pass replaces them.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The patient's name, "add a medicine" and "register".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, viewModel.getPatient().getName());
            mboundView2.setOnClickListener(v -> viewModel.addMedicine());
            mboundView3.setOnClickListener(v -> viewModel.submit());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // "register" is enabled only while every medicine is complete, as the edit's "save" is.
            androidx.lifecycle.LiveData<Boolean> allValid = viewModel != null ? viewModel.getAllValid() : null;
            // Registering slot 0 is what lets a later allValid change reach onFieldChange and set
            // 0x4.
            updateLiveDataRegistration(0, allValid);
            // safeUnbox turns a null Boolean into false, so a missing view model or unset value
            // disables register and only TRUE enables it.
            mboundView3.setEnabled(allValid != null && safeUnbox(allValid.getValue()));
        }
    }
}

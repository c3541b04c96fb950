/*
 * Binds the prescribed-medicine edit layout to a PrescriptionMedicineEditViewModel. The allValid
 * LiveData, local field 0, drives the save button's enabled state; the add button calls
 * addMedicine, and the save button calls validateAndSave with three strings read from resources.
 * The bit layout differs from the nearby bindings: 0x1 is an allValid change, 0x2 a new view model
 * and 0x4 a full rebind. executeBindings recomputes the enabled state for any of these bits, but
 * attaches listeners only on the full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel;

/**
 * Binds the prescribed-medicine edit screen: the medicine rows container (filled by the activity),
 * the add button and the save button, which is enabled while every row is valid.
 */
public class ActivityPrescriptionMedicineEditBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 10 come from these ids, and the bound views are read from tag slots 0, 2, 3
        // and 4; mapBindings is asked for 11 slots, so index 10 is the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
    }
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final LinearLayout medicineList;
    @NonNull
    public final AppCompatButton addButton;
    @Nullable
    protected PrescriptionMedicineEditViewModel mViewModel;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPrescriptionMedicineEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionMedicineEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the allValid LiveData, registered as field 0.
        super(bindingComponent, root, 1);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[8];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[9];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[10];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Rows are added to this container by the activity, not through bound values.
        this.medicineList = (LinearLayout) bindings[3];
        this.medicineList.setTag(null);
        this.addButton = (AppCompatButton) bindings[4];
        this.addButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class 0x4 is the full-rebind bit, and the assignment replaces the
                // all-ones start value.
                mDirtyFlags = 0x4L;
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
        // The layout has a single variable, so any value of the view model type is taken as it.
        if (variable == null || variable instanceof PrescriptionMedicineEditViewModel) {
            setViewModel((PrescriptionMedicineEditViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PrescriptionMedicineEditViewModel ViewModel) {
        // Marks 0x2 and requests a rebind; unlike the nearby bindings, it makes no
        // notifyPropertyChanged call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public PrescriptionMedicineEditViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllValid((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllValid(androidx.lifecycle.MutableLiveData ViewModelAllValid, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // The 0x1 bit falls inside the 0x7 mask, so a change of allValid alone
                    // re-evaluates the save button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionMedicineEditViewModel viewModel = mViewModel;
        LiveData viewModelAllValid = null;
        Boolean viewModelAllValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllValidGetValue = false;

        // The mask 0x7 covers allValid, viewModel and full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allValid
                        viewModelAllValid = viewModel.getAllValid();
                    }
                    // Registers again each pass, so a replaced view model's LiveData is observed;
                    // null drops the registration.
                    updateLiveDataRegistration(0, viewModelAllValid);

                    if (viewModelAllValid != null) {
                        // read viewModel.allValid.getValue()
                        viewModelAllValidGetValue = (Boolean) viewModelAllValid.getValue();
                    }
                    // safeUnbox turns null into false, so a missing view model, a missing LiveData
                    // or an unset value leaves the button disabled; Boolean.TRUE gives true and
                    // enables it.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAllValidGetValue = safeUnbox(viewModelAllValidGetValue);
        }
        // Listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // The same mask as above, so the enabled state is written on every pass that read
        // allValid.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAllValidGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so the listeners attached once still reach a view model set later;
        // with none set, both clicks do nothing.
        PrescriptionMedicineEditViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1:
            {
                if (viewModel != null) {
                    viewModel.addMedicine();
                }
                break;
            }
            case 2:
            {
                if (viewModel != null) {
                    // The error keys and label are resolved from resources at click time.
                    viewModel.validateAndSave(mboundView2.getResources().getString(R.string.other_field_key),
                            mboundView2.getResources().getString(R.string.other_field_key),
                            mboundView2.getResources().getString(R.string.errorMessage));
                }
                break;
            }
        }
    }

    // dirty flag (0x1L: allValid, 0x2L: viewModel, 0x4L: full rebind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

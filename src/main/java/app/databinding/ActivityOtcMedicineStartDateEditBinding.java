/*
 * Connects the OTC start-date edit layout, including an included header binding, to its view
 * model. The constructor wires the clicks as lambdas that read the current view model at click
 * time, so they never need rebinding. executeBindings fills the header only on a full rebind,
 * follows two LiveData values through local field slots 0 and 1, and then runs the header's own
 * pending pass. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the
 * header so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds activity_otc_medicine_start_date_edit: the start date text (binding_2) shows
 * viewModel.startDateText and opens the date dialog, and the save button (binding_3) is enabled while
 * startDateTextValid and saves the date; the cancel row (binding_7) goes back as the name edit's does, and the header
 * names the date as OtcMedicineRegisterBinding2's start date header does.
 */
public class ActivityOtcMedicineStartDateEditBinding extends OtcMedicineStartDateEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 to 3 are bound views, 4 and 5 are the app bar and toolbar, 6 is the
        // header included inside view 1, and 7 is the view given the back action.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"include_over_the_counter_drugs_header"}, new int[] {6}, new int[] {com.oblevel.okusuri.R.layout.include_over_the_counter_drugs_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 5);
    }

    /** Bits: 0x1 viewModel, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final OverTheCounterDrugsHeaderBinding mboundView6;

    public ActivityOtcMedicineStartDateEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityOtcMedicineStartDateEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slots 0 and 1, hold startDateText and startDateTextValid.
        // onFieldChange maps them to bits 0x4 and 0x8.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (OverTheCounterDrugsHeaderBinding) bindings[6];
        // Makes this binding the header's containing binding, so rebind requests from the header
        // go through this one.
        setContainedBinding(mboundView6);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[7]).setOnClickListener(v -> {
            OtcMedicineStartDateEditViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.navigateBack();
            }
        });
        // Each lambda reads this.viewModel when clicked, so a new view model needs no new
        // listener, and a click before one is set does nothing.
        this.mboundView2.setOnClickListener(v -> {
            OtcMedicineStartDateEditViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.showStartDateDialog();
            }
        });
        this.mboundView3.setOnClickListener(v -> {
            OtcMedicineStartDateEditViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.saveStartDate();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any other bits. Every mask in executeBindings (0x2, 0x7, 0xb)
            // includes 0x2, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, because its values are pushed from here only on a full
        // rebind before its own pass runs.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the only id routed to setViewModel. Any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            setViewModel((OtcMedicineStartDateEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtcMedicineStartDateEditViewModel viewModelValue) {
        this.viewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 21 on this binding are told about the new view model before the
        // rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so that its own LiveData bindings are observed.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId <= 1) {
            synchronized (this) {
                // Slot n maps to bit 0x4 << n. For example, a startDateTextValid change gives 0x4
                // << 1 = 0x8, which only the 0xb mask below catches.
                mDirtyFlags |= 0x4L << localFieldId;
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
        OtcMedicineStartDateEditViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // The header's icon, title and checked state are constants, so they are set only when
            // the full-rebind bit 0x2 is present.
            mboundView6.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.oblevel.okusuri.R.drawable.ic_start_date_header));
            mboundView6.setTitle(getRoot().getResources().getString(com.oblevel.okusuri.R.string.start_date_header_title));
            mboundView6.setChecked(true);
        }
        // Mask 0x7 covers the view model, full rebind and startDateText's bit 0x4. A
        // startDateTextValid change alone (0x8) skips this block.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> startDateText = viewModel != null ? viewModel.getStartDateText() : null;
            updateLiveDataRegistration(0, startDateText);
            TextViewBindingAdapter.setText(this.mboundView2, startDateText != null ? startDateText.getValue() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Boolean> startDateTextValid = viewModel != null ? viewModel.getStartDateTextValid() : null;
            updateLiveDataRegistration(1, startDateTextValid);
            // safeUnbox turns a null LiveData or null value into false, so the save button stays
            // disabled until startDateTextValid holds true.
            this.mboundView3.setEnabled(safeUnbox(startDateTextValid != null ? startDateTextValid.getValue() : null));
        }
        // Runs the header's pending bindings after this pass has set its values.
        executeBindingsOn(mboundView6);
    }
}

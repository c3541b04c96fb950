/*
 * Two-way binds the medicine edit screen. The name field is filled from the view model's drugName
 * LiveData, and typed text flows back into it through an inverse listener; the save button's
 * enabled state follows drugNameValid. A header binding from an included layout is embedded:
 * invalidation, lifecycle owner and pending checks are forwarded to it, and it is executed at the
 * end of each pass. Dirty bits are 0x1 drugName changed, 0x2 drugNameValid changed, 0x4 new view
 * model and 0x8 full invalidation. Save passes the formatted name to saveDrugName, and a footer
 * click calls navigateBack.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import com.oblevel.okusuri.R;

public class OtcMedicineEditBindingImpl extends OtcMedicineEditBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // Sized for all eight slots. The include inside slot 1 (contentLayout) gets its header
        // binding placed in slot 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1
                , new String[]{"include_over_the_counter_drugs_header"}
                , new int[]{5}
                , new int[]{R.layout.include_over_the_counter_drugs_header}
        );
        // App bar and toolbar come from slots 6 and 7 by id.
        VIEWS_WITH_IDS.put(R.id.app_bar, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final OverTheCounterDrugsHeaderBinding headerBinding;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    private final android.widget.LinearLayout footerLayout;
    @NonNull
    private final android.view.View.OnClickListener cancelClickListener;
    @NonNull
    private final android.view.View.OnClickListener saveClickListener;
    /**
     * Runs when nameInput's text changes and writes it into drugName. The LiveData change then
     * schedules a rebind, and setText skips text equal to what is shown, so the edit does not loop
     * back into the field.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            OtcMedicineEditViewModel viewModel = OtcMedicineEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> value = viewModel.getDrugName();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * All bits set, so everything counts as pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public OtcMedicineEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: root, content layout, name input, save button, footer, header binding, app
        // bar and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private OtcMedicineEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 2: slot 0 holds drugName and slot 1 holds drugNameValid.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerBinding = (OverTheCounterDrugsHeaderBinding) bindings[5];
        // Registers the header as a child binding, so its rebind requests go through this binding
        // rather than being scheduled on their own.
        setContainedBinding(this.headerBinding);
        this.nameInput = (android.widget.EditText) bindings[2];
        this.nameInput.setTag(null);
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.saveButton.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Id 2 is the footer's cancel action and id 1 is save; these match the cases in onClick.
        cancelClickListener = new ClickListener(this, 2);
        saveClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so the result covers both bindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Also invalidates the header, so a full refresh redraws its icon, title and checked
        // state.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Unchecked cast. Slot 0 only ever holds the LiveData registered with
                // updateLiveDataRegistration(0, ...), and slot 1 likewise.
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSaveEnabled((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(MutableLiveData<String> viewModelName, int fieldId) {
        // LiveData registrations report changes with fieldId 0. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.LiveData viewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        //noinspection SwitchIntDef
        switch (id) {
            case 1:
                OtcMedicineEditViewModel viewModel0 = viewModel;
                if (viewModel0 != null) {
                    // Reads the current LiveData value at click time, so the latest typed text is
                    // used rather than the last bound value.
                    LiveData<String> value = viewModel0.getDrugName();
                    if (value != null) {
                        String name = value.getValue();
                        // saveDrugName receives the name wrapped by the otc_medicine_name_format
                        // resource, not the raw input.
                        viewModel0.saveDrugName(saveButton.getResources().getString(R.string.otc_medicine_name_format, name));
                    }
                }
                break;
            case 2:
                OtcMedicineEditViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.navigateBack();
                }
                break;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes any LiveData it binds with the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((OtcMedicineEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtcMedicineEditViewModel aViewModel) {
        this.viewModel = aViewModel;
        synchronized (this) {
            // 0x4 lies inside both the 0xd and 0xe masks, so a new model re-reads and re-registers
            // both LiveData sources.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        OtcMedicineEditViewModel viewModel = this.viewModel;
        LiveData<String> viewModelName = null;
        boolean viewModelDrugNameValidGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDrugNameValid = null;
        java.lang.Boolean viewModelDrugNameValidGetValue = null;

        // 0xf covers every bit, so this is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. Example: a validity-only change leaves flags at
            // 0x2; 0x2 & 0xd is 0, so the name is not re-read, while 0x2 & 0xe is non-zero, so the
            // button state is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.drugName
                    viewModelName = viewModel.getDrugName();
                }
                // Moves the observer to the current model's LiveData, or clears it when that is
                // null. LiveData is only observed once a lifecycle owner has been set.
                updateLiveDataRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.drugName.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.drugNameValid
                    viewModelDrugNameValid = viewModel.getDrugNameValid();
                }
                updateLiveDataRegistration(1, viewModelDrugNameValid);


                if (viewModelDrugNameValid != null) {
                    // read viewModel.drugNameValid.getValue()
                    viewModelDrugNameValidGetValue = viewModelDrugNameValid.getValue();
                }


                // read safeUnbox(viewModel.drugNameValid.getValue())
                viewModelDrugNameValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDrugNameValidGetValue);
            }
        }
        // Runs only on full invalidation. It sets the header's icon, title and checked state, the
        // text watcher and the click listeners, none of which depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerBinding.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.otc_header_icon));
            this.headerBinding.setTitle(getRoot().getResources().getString(R.string.otc_header_title));
            this.headerBinding.setChecked(true);
            // The inverse listener goes in the text-changed slot. The before, on and after hooks
            // are left null.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextWatcher);
            this.saveButton.setOnClickListener(saveClickListener);
            // The cancel listener is on footerLayout, so taps on the footer that no child consumes
            // call navigateBack.
            this.footerLayout.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the field alone when the text is unchanged, so rebinding after the
            // user's own edit does not reset the cursor.
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.saveButton.setEnabled(viewModelDrugNameValidGetValueBoolean);
        }
        // Runs the header's pending bindings in the same pass, so both are current when this
        // returns.
        executeBindingsOn(headerBinding);
    }
}

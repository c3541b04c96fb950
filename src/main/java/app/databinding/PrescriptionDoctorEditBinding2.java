/*
 * Connects a prescription doctor edit screen to its view model through Android data binding. The
 * constructor maps the inflated views and included layouts into fields. Observers on five
 * view-model values set bits in mDirtyFlags, and executeBindings reads only the values whose bits
 * are set and pushes them into the views. Three included input forms carry doctor, clinic and
 * pharmacy names both ways, with inverse listeners writing typed text back into the view model's
 * MutableLiveData. The save button and a second clickable row go through onClick to the view
 * model. Apart from the field initialiser, the flags are read and written only inside synchronized
 * blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.LifecycleOwner;

import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.bindingadapters.ListBindingAdapter;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.oblevel.okusuri.R;

/**
 * Implements ClickListener.ClickHandler so that the two ClickListener instances built in the
 * constructor, tagged 1 and 2, call back into onClick here.
 */
public class PrescriptionDoctorEditBinding2 extends PrescriptionDoctorEditBinding implements ClickListener.ClickHandler {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Tells mapBindings which slots hold included layouts: slot 1's include goes to index 7,
        // slot 2's to index 8, and slot 4's three copies of the manual input form to indices 9, 10
        // and 11.
        INCLUDES = new IncludedLayouts(15);
        INCLUDES.setIncludes(1,
                new String[]{"include_error_messages"},
                new int[]{7},
                new int[]{R.layout.include_error_messages});
        INCLUDES.setIncludes(2,
                new String[]{"include_my_menu_header"},
                new int[]{8},
                new int[]{R.layout.include_my_menu_header});
        INCLUDES.setIncludes(4,
                new String[]{"include_manual_input_form", "include_manual_input_form",
                        "include_manual_input_form"},
                new int[]{9, 10, 11},
                new int[]{R.layout.include_manual_input_form,
                        R.layout.include_manual_input_form,
                        R.layout.include_manual_input_form});
        // Views found by resource id rather than by binding tag; their indices 12 to 14 are the
        // ones the super constructor casts to AppBarLayout, Toolbar and NestedScrollView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 12);
        VIEWS_WITH_IDS.put(R.id.toolbar, 13);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 14);
    }

    /**
     * Field names do not follow the array indices they come from: for example mboundView1 holds
     * bindings[2] and mboundView02 holds bindings[3], so check the constructor before relying on a
     * name.
     */
    private final CoordinatorLayout mboundView0;
    private final LinearLayout mboundView01;
    private final ValueMapTextBinding mboundView07;
    private final FrameLayout mboundView1;
    private final IconTextBinding mboundView8;
    private final CustomCardView mboundView02;
    private final LinearLayout mboundView03;
    private final IncludeManualInputFormBinding mboundView9;
    private final IncludeManualInputFormBinding mboundView10;
    private final IncludeManualInputFormBinding mboundView11;
    private final AppCompatButton mboundView04;
    private final LinearLayout mboundView05;
    /**
     * mCallback5 (source 1) is attached to the save button and mCallback6 (source 2) to the
     * mboundView05 row, and that tag decides the branch taken in onClick.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    // Writes the doctor name input back to the view model.
    private PropertyChangedInverseListener doctorNameListener = new PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Reads the text the include currently holds and stores it only when both the view
            // model and its LiveData exist; with no view model the edit is dropped.
            final String bindingValue = mboundView9.getText();
            PrescriptionDoctorEditViewModel vmDoctorNameOmLiveData = viewModel;
            if (vmDoctorNameOmLiveData != null) {
                androidx.lifecycle.MutableLiveData<String> doctorNameInLiveData = vmDoctorNameOmLiveData.getDoctorNameLiveData();
                if (doctorNameInLiveData != null) {
                    // LiveData.setValue must run on the main thread; it fires the observer on slot
                    // 3, which sets bit 0x8, so the next pass pushes the same value back through
                    // mboundView9.setValue.
                    doctorNameInLiveData.setValue(bindingValue);
                }
            }
        }
    };
    // Writes the clinic name input back to the view model.
    private PropertyChangedInverseListener clinicNameListener = new PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Same flow as the doctor listener, but from the second form into clinicNameLiveData,
            // whose observer sets bit 0x1.
            final String bindingValue = mboundView10.getText();
            PrescriptionDoctorEditViewModel vmClinicNameOmLiveData = viewModel;
            if (vmClinicNameOmLiveData != null) {
                androidx.lifecycle.MutableLiveData<String> clinicNameInLiveData = vmClinicNameOmLiveData.getClinicNameLiveData();
                if (clinicNameInLiveData != null) {
                    clinicNameInLiveData.setValue(bindingValue);
                }
            }
        }
    };
    // Writes the pharmacy name input back to the view model.
    private PropertyChangedInverseListener pharmacyNameListener = new PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Same flow again from the third form into pharmacyNameLiveData, whose observer sets
            // bit 0x2.
            final String bindingValue = mboundView11.getText();
            PrescriptionDoctorEditViewModel vmPharmacyNameOmLiveData = viewModel;
            if (vmPharmacyNameOmLiveData != null) {
                androidx.lifecycle.MutableLiveData<String> pharmacyNameInLiveData = vmPharmacyNameOmLiveData.getPharmacyNameLiveData();
                if (pharmacyNameInLiveData != null) {
                    pharmacyNameInLiveData.setValue(bindingValue);
                }
            }
        }
    };
    /**
     * Listeners installed on the previous full pass, given as the old argument to
     * setBindingInverseListener so the include can swap them; they stay null until the first full
     * pass ends.
     */
    private InverseBindingListener oldDoctorNameListener;
    private InverseBindingListener oldClinicNameListener;
    private InverseBindingListener oldPharmacyNameListener;
    /**
     * Bit map: 0x1 clinic name, 0x2 pharmacy name, 0x4 options map, 0x8 doctor name, 0x10 save
     * enabled, 0x20 view model replaced, 0x40 full invalidate. The -1 start value is replaced by
     * 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PrescriptionDoctorEditBinding2(DataBindingComponent bindingComponent, View view) {
        // The slot count of 15 covers indices 0 to 14 used below; mapBindings fills the array from
        // tagged views, includes and VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private PrescriptionDoctorEditBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, view, 5
                , (AppBarLayout) bindings[12]
                , (NestedScrollView) bindings[14]
                , (Toolbar) bindings[13]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tag after mapping removes the binding marker from the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (LinearLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.mboundView07 = (ValueMapTextBinding) bindings[7];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView07);
        this.mboundView1 = (FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView8 = (IconTextBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView02 = (CustomCardView) bindings[3];
        this.mboundView02.setTag(null);
        this.mboundView03 = (LinearLayout) bindings[4];
        this.mboundView03.setTag(null);
        this.mboundView9 = (IncludeManualInputFormBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (IncludeManualInputFormBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (IncludeManualInputFormBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView04 = (AppCompatButton) bindings[5];
        this.mboundView04.setTag(null);
        this.mboundView05 = (LinearLayout) bindings[6];
        this.mboundView05.setTag(null);
        // Attaches this binding to the root view so it can be fetched from the view later.
        setRootTag(view);
        this.mCallback6 = new ClickListener(this, 2);
        this.mCallback5 = new ClickListener(this, 1);
        // Starts with the full-invalidate bit so the first executeBindings sets labels, listeners
        // and all values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include, so a pending change anywhere in the tree
        // reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every section mask in
            // executeBindings includes it.
            mDirtyFlags = 64L;
        }
        mboundView07.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        // Includes are invalidated before requestRebind, so the scheduled pass finds them dirty
        // too.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one observed object, matching the registration slot used in
        // executeBindings: 0 clinic, 1 pharmacy, 2 options, 3 doctor, 4 save enabled. Unknown ids
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeClinicNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangePharmacyNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeOptionsMap((androidx.databinding.ObservableMap<java.lang.String, java.util.List<java.lang.String>>) object, fieldId);
            }
            case 3: {
                return onChangeDoctorNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeSaveEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeClinicNameLiveData(androidx.lifecycle.MutableLiveData<String> ClinicNameLiveData, int fieldId) {
        // Only fieldId 0 is recorded, and returning true asks the base class to rebind. For
        // example, a clinic change sets 0x1, so the next pass runs only the 0x61 sections and
        // refreshes mboundView10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePharmacyNameLiveData(androidx.lifecycle.MutableLiveData<String> PharmacyNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsMap(ObservableMap<String, List<String>> OptionsMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDoctorNameLiveData(androidx.lifecycle.MutableLiveData<String> DoctorNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveEnabledLiveData(androidx.lifecycle.LiveData<Boolean> SaveEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Includes get the same owner, so their LiveData observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the id this binding uses for its view model variable, the same one passed to
        // notifyPropertyChanged; any other id is rejected with false.
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every value mask, so a new view model re-reads and re-registers all
            // five observables but skips the static 0x40 setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long DirtyFlags = 0;
        // Flags are copied and cleared in one locked step; a change arriving during the pass sets
        // bits again and causes another pass instead of being lost.
        synchronized (this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelSaveEnabledLiveDataValueUnboxed = false;
        com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel ViewModel = this.viewModel;
        java.lang.String ViewModelClinicNameLiveDataValue = null;
        java.lang.String ViewModelPharmacyNameLiveDataValue = null;
        java.util.List<java.lang.String> cardClinicOptions = null;
        java.util.List<java.lang.String> clinicOptions = null;
        java.util.List<java.lang.String> pharmacyOptions = null;
        java.util.List<java.lang.String> cardPharmacyOptions = null;
        java.util.List<java.lang.String> cardDoctorOptions = null;
        java.util.List<java.lang.String> doctorOptions = null;
        java.lang.String ViewModelDoctorNameLiveDataValue = null;
        java.lang.Boolean ViewModelSaveEnabledLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoctorNameLiveData = null;
        androidx.databinding.ObservableMap<java.lang.String, java.util.List<java.lang.String>> ViewModelGetOptions = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveEnabledLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClinicNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPharmacyNameLiveData = null;

        // 0x7f covers all seven bits. Each inner mask is one value bit plus 0x20 and 0x40, because
        // a new view model or a full invalidate must re-read everything.
        if ((DirtyFlags & 0x7fL) != 0) {


            if ((DirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.clinicNameLiveData
                    ViewModelClinicNameLiveData = ViewModel.getClinicNameLiveData();
                }
                // Re-registers slot 0 on the current LiveData. When the view model or LiveData is
                // null, null is registered, so the old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, ViewModelClinicNameLiveData);


                if (ViewModelClinicNameLiveData != null) {
                    // read ViewModel.clinicNameLiveData.getValue()
                    ViewModelClinicNameLiveDataValue = ViewModelClinicNameLiveData.getValue();
                }
            }
            if ((DirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.pharmacyNameLiveData
                    ViewModelPharmacyNameLiveData = ViewModel.getPharmacyNameLiveData();
                }
                updateLiveDataRegistration(1, ViewModelPharmacyNameLiveData);


                if (ViewModelPharmacyNameLiveData != null) {
                    // read ViewModel.pharmacyNameLiveData.getValue()
                    ViewModelPharmacyNameLiveDataValue = ViewModelPharmacyNameLiveData.getValue();
                }
            }
            if ((DirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.options
                    ViewModelGetOptions = ViewModel.getOptions();
                }
                // Unlike the LiveData slots, this observes an ObservableMap, so any map change
                // sets 0x4 and reloads all six lists.
                updateRegistration(2, ViewModelGetOptions);


                if (ViewModelGetOptions != null) {
                    // Each list is looked up with a key from string resources, the card's copies
                    // through the card view's resources and the form copies through the root's; a
                    // key absent from the map gives null.
                    cardClinicOptions = ViewModelGetOptions.get(mboundView02.getResources().getString(R.string.clinic_field_key));
                    clinicOptions = ViewModelGetOptions.get(getRoot().getResources().getString(R.string.clinic_field_key));
                    pharmacyOptions = ViewModelGetOptions.get(getRoot().getResources().getString(R.string.pharmacy_field_key));
                    cardPharmacyOptions = ViewModelGetOptions.get(mboundView02.getResources().getString(R.string.pharmacy_field_key));
                    cardDoctorOptions = ViewModelGetOptions.get(mboundView02.getResources().getString(R.string.doctor_field_key));
                    doctorOptions = ViewModelGetOptions.get(getRoot().getResources().getString(R.string.doctor_field_key));
                }
            }
            if ((DirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.doctorNameLiveData
                    ViewModelDoctorNameLiveData = ViewModel.getDoctorNameLiveData();
                }
                updateLiveDataRegistration(3, ViewModelDoctorNameLiveData);


                if (ViewModelDoctorNameLiveData != null) {
                    // read ViewModel.doctorNameLiveData.getValue()
                    ViewModelDoctorNameLiveDataValue = ViewModelDoctorNameLiveData.getValue();
                }
            }
            if ((DirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.saveEnabledLiveData
                    ViewModelSaveEnabledLiveData = ViewModel.getSaveEnabledLiveData();
                }
                updateLiveDataRegistration(4, ViewModelSaveEnabledLiveData);


                if (ViewModelSaveEnabledLiveData != null) {
                    // read ViewModel.saveEnabledLiveData.getValue()
                    ViewModelSaveEnabledLiveDataValue = ViewModelSaveEnabledLiveData.getValue();
                }


                // read safeUnbox(ViewModel.saveEnabledLiveData.getValue())
                ViewModelSaveEnabledLiveDataValueUnboxed = safeUnbox(ViewModelSaveEnabledLiveDataValue);
            }
        }
        if ((DirtyFlags & 0x64L) != 0) {

            // Pushes the whole map to the first include, the per-key lists to the card through
            // ListBindingAdapter.setErrors and to each form.
            this.mboundView07.setValues(ViewModelGetOptions);
            ListBindingAdapter.setErrors(this.mboundView02, cardDoctorOptions, cardPharmacyOptions, cardClinicOptions);
            this.mboundView9.setOptions(doctorOptions);
            this.mboundView10.setOptions(clinicOptions);
            this.mboundView11.setOptions(pharmacyOptions);
        }
        if ((DirtyFlags & 0x40L) != 0) {

            // Setup that does not depend on the view model and runs only on full invalidate: icon,
            // titles, labels, texts, the required flag, max lengths of 60, 40 and 20 characters,
            // and the listeners.
            this.mboundView8.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.header_icon));
            this.mboundView8.setTitle(getRoot().getResources().getString(R.string.header_title));
            this.mboundView9.setLabel(getRoot().getResources().getString(R.string.doctor_label));
            this.mboundView9.setText(getRoot().getResources().getString(R.string.doctor_hint));
            this.mboundView9.setRequired(true);
            this.mboundView9.setMaxLength(60);
            // Passes the listener from the previous pass as old, so the include can replace it
            // with the new one.
            setBindingInverseListener(this.mboundView9, oldDoctorNameListener, doctorNameListener);
            this.mboundView10.setLabel(getRoot().getResources().getString(R.string.clinic_label));
            this.mboundView10.setText(getRoot().getResources().getString(R.string.clinic_hint));
            this.mboundView10.setRequired(false);
            this.mboundView10.setMaxLength(40);
            setBindingInverseListener(this.mboundView10, oldClinicNameListener, clinicNameListener);
            this.mboundView11.setLabel(getRoot().getResources().getString(R.string.pharmacy_label));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.pharmacy_hint));
            this.mboundView11.setRequired(false);
            this.mboundView11.setMaxLength(20);
            setBindingInverseListener(this.mboundView11, oldPharmacyNameListener, pharmacyNameListener);
            this.mboundView04.setOnClickListener(mCallback5);
            this.mboundView05.setOnClickListener(mCallback6);
        }
        if ((DirtyFlags & 0x68L) != 0) {

            // A missing view model or LiveData reaches the form as a null value.
            this.mboundView9.setValue(ViewModelDoctorNameLiveDataValue);
        }
        if ((DirtyFlags & 0x61L) != 0) {

            this.mboundView10.setValue(ViewModelClinicNameLiveDataValue);
        }
        if ((DirtyFlags & 0x62L) != 0) {

            this.mboundView11.setValue(ViewModelPharmacyNameLiveDataValue);
        }
        if ((DirtyFlags & 0x70L) != 0) {

            this.mboundView04.setEnabled(ViewModelSaveEnabledLiveDataValueUnboxed);
        }
        if ((DirtyFlags & 0x40L) != 0) {
            // Recorded at the end of the pass so the next full pass hands these to
            // setBindingInverseListener as the listeners to replace.
            oldDoctorNameListener = doctorNameListener;
            oldClinicNameListener = clinicNameListener;
            oldPharmacyNameListener = pharmacyNameListener;
        }
        // Children run after this binding has set their variables, so they bind the values written
        // above in this pass.
        executeBindingsOn(this.mboundView07);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
        executeBindingsOn(this.mboundView10);
        executeBindingsOn(this.mboundView11);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel viewModel = this.viewModel;


                if (viewModel != null) {

                    // save receives the doctor, pharmacy, clinic and other keys in that order,
                    // read from the button's resources; the order must match the view model's
                    // parameters.
                    viewModel.save(mboundView04.getResources().getString(R.string.doctor_field_key),
                            mboundView04.getResources().getString(R.string.pharmacy_field_key),
                            mboundView04.getResources().getString(R.string.clinic_field_key),
                            mboundView04.getResources().getString(R.string.other_field_key));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel viewModel = this.viewModel;


                if (viewModel != null) {

                    viewModel.onSecondaryAction();
                }
                break;
            }
        }
    }
}

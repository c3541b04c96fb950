/*
 * Connects a register screen layout to a MedicineNotebookRegisterViewModel. It maps the layout's
 * views and five included menu-item bindings into fields, sends their clicks to view-model
 * methods, and pushes the current patient's name and a list's emptiness into the views. Changes
 * arrive through setViewModel or through two observed LiveData values; each one sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * object lock and updates only the views whose inputs changed, before running the included
 * bindings. The constructor has to call invalidateAll so that the first pass sets the fixed icons,
 * texts and listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class MedicineNotebookRegisterBinding2 extends MedicineNotebookRegisterBinding implements ClickListener.ClickHandler {
    /**
     * Describes the included layouts inside the 13-slot bindings array; the static block fills it
     * before any constructor runs.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings can find the app bar, toolbar and scroll view.
     */
    private static final SparseIntArray SPARSE_IDS;
    private final IconTextBindingBase firstMenuItem;
    private final IconTextBindingBase secondMenuItem;
    private final IconTextBindingBase thirdMenuItem;
    private final IconTextBindingBase fourthMenuItem;
    private final LinearLayout menuContainer;
    private final TextView patientNameText;
    private final IconTextBindingBase fifthMenuItem;
    private final AppCompatButton actionButton;
    private final LinearLayout subMenuContainer;
    private final CoordinatorLayout rootLayout;
    /**
     * Each listener wraps this binding with a fixed source id, and a click calls onClick with that
     * id, which picks the view-model method to run.
     */
    private final View.OnClickListener fifthMenuClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener secondMenuClickListener;
    private final View.OnClickListener patientNameClickListener;
    private final View.OnClickListener fourthMenuClickListener;
    private final View.OnClickListener thirdMenuClickListener;
    private final View.OnClickListener firstMenuClickListener;
    // bit 0: medicine list, bit 1: patient, bit 2: view model, bit 3: static bindings
    private long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        INCLUDES = includedLayouts;
        // The three menu-item includes inside the view at slot 2 (menuContainer) are stored at
        // slots 5, 6 and 7.
        includedLayouts.setIncludes(2, new String[]{"include_my_menu_item", "include_my_menu_item", "include_my_menu_item"}, new int[]{5, 6, 7}, new int[]{R.layout.include_my_menu_item, R.layout.include_my_menu_item, R.layout.include_my_menu_item});
        includedLayouts = INCLUDES;
        // The two includes inside slot 4 (subMenuContainer) go to slots 8 and 9, and the
        // constructor reads them back from those indexes.
        includedLayouts.setIncludes(4, new String[]{"include_my_menu_item", "include_my_menu_item"}, new int[]{8, 9}, new int[]{R.layout.include_my_menu_item, R.layout.include_my_menu_item});
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.appBar, 10);
        SPARSE_IDS.put(R.id.toolbar, 11);
        SPARSE_IDS.put(R.id.scrollView, 12);
    }

    public MedicineNotebookRegisterBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns 13 entries, indexed as INCLUDES and
        // SPARSE_IDS describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_IDS));
    }

    private MedicineNotebookRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed fields, which matches LiveData slots 0 and 1
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[10], (NestedScrollView) bindings[12], (Toolbar) bindings[11]);
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patientNameText = (TextView) bindings[1];
        this.patientNameText.setTag(null);
        this.menuContainer = (LinearLayout) bindings[2];
        this.menuContainer.setTag(null);
        this.firstMenuItem = (IconTextBindingBase) bindings[5];
        setContainedBinding(this.firstMenuItem);
        this.secondMenuItem = (IconTextBindingBase) bindings[6];
        setContainedBinding(this.secondMenuItem);
        this.thirdMenuItem = (IconTextBindingBase) bindings[7];
        setContainedBinding(this.thirdMenuItem);
        this.actionButton = (AppCompatButton) bindings[3];
        this.actionButton.setTag(null);
        this.subMenuContainer = (LinearLayout) bindings[4];
        this.subMenuContainer.setTag(null);
        this.fourthMenuItem = (IconTextBindingBase) bindings[8];
        setContainedBinding(this.fourthMenuItem);
        this.fifthMenuItem = (IconTextBindingBase) bindings[9];
        setContainedBinding(this.fifthMenuItem);
        setRootTag(root);
        // Source ids 1 to 7 must match the cases in onClick; swapping two of them would send a
        // click to the other view-model action.
        this.fifthMenuClickListener = new ClickListener(this, 7);
        this.actionClickListener = new ClickListener(this, 5);
        this.secondMenuClickListener = new ClickListener(this, 3);
        this.patientNameClickListener = new ClickListener(this, 1);
        this.fourthMenuClickListener = new ClickListener(this, 6);
        this.thirdMenuClickListener = new ClickListener(this, 4);
        this.firstMenuClickListener = new ClickListener(this, 2);
        // Replaces the -1 set above with only the static bit. The masks below still match that
        // bit, so the first executeBindings reads both LiveData values and sets all fixed content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set here, but masks 13 and 14 both contain it, so this alone makes
            // every dynamic and static view refresh.
            this.dirtyFlags = 8;
        }
        // Included bindings keep their own dirty state, so each one must be invalidated
        // separately.
        this.firstMenuItem.invalidateAll();
        this.secondMenuItem.invalidateAll();
        this.thirdMenuItem.invalidateAll();
        this.fourthMenuItem.invalidateAll();
        this.fifthMenuItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in any of the five included bindings counts; the
            // first hit returns true without checking the rest.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstMenuItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondMenuItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdMenuItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthMenuItem.hasPendingBindings()) {
            return true;
        }
        if (this.fifthMenuItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the list LiveData
        // and 1 for the patient LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onMedicineListChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onPatientChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onMedicineListChanged(androidx.lifecycle.MutableLiveData data, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the binding dirty; returning true
        // tells the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0. In executeBindings, 1 & 13 is non-zero but 1 & 14 is zero, so only the
            // list is read again and only the gone states refresh.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onPatientChanged(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1. 2 & 14 is non-zero while 2 & 13 is zero, so only the patient name is
            // rebound.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstMenuItem.setLifecycleOwner(lifecycleOwner);
        this.secondMenuItem.setLifecycleOwner(lifecycleOwner);
        this.thirdMenuItem.setLifecycleOwner(lifecycleOwner);
        this.fourthMenuItem.setLifecycleOwner(lifecycleOwner);
        this.fifthMenuItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MedicineNotebookRegisterViewModel viewModel;
        // Each case reads the viewModel field at click time and does nothing while it is null, so
        // clicks that come before setViewModel are ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // The dialog title is looked up from the patient name view's resources at the
                    // moment of the click.
                    viewModel.showPatientDialog(this.patientNameText.getResources().getString(R.string.patientDialogTitle));
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startPatientEdit();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.publishCurrentPatient();
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startAutoRegistration();
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showPatientDetail();
                }
                break;
            case 6:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestPatientDelete();
                }
                break;
            case 7:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestReload();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 21 is the only variable id this layout takes; any other id returns false, which tells
        // the caller the value was not used.
        if (21 != variableId) {
            return false;
        }
        setViewModel((MedicineNotebookRegisterViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(MedicineNotebookRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 (value 4) is in both mask 13 and mask 14, so a new view model makes both
            // LiveData sources be fetched and registered again.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean javadata = false;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MedicineNotebookRegisterViewModel viewModel = this.viewModel;
        List medicineList = null;
        LiveData medicineListData = null;
        LiveData patientData = null;
        Patient patient = null;
        String patientName = null;
        // 15 covers all four bits. Inside it, 13 selects list, view model and static, and 14
        // selects patient, view model and static. For example, if only the patient changed, flags
        // are 2, so 2 & 13 is 0 and the list block is skipped.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    medicineListData = viewModel.getAutoRegistrationShops();
                }
                // This runs even when medicineListData is null, so slot 0 always follows whatever
                // the current view model provides.
                updateLiveDataRegistration(0, medicineListData);
                if (medicineListData != null) {
                    medicineList = (List) medicineListData.getValue();
                }
                if (medicineList != null) {
                    // javadata is true only for a non-null, empty list; a null LiveData, a null
                    // value or a non-empty list leaves it false.
                    javadata = medicineList.isEmpty();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    patientData = viewModel.getCurrentPatient();
                }
                updateLiveDataRegistration(1, patientData);
                if (patientData != null) {
                    patient = (Patient) patientData.getValue();
                }
                if (patient != null) {
                    // patientName stays null when there is no view model, no LiveData value or no
                    // patient.
                    patientName = patient.getName();
                }
            }
        }
        if ((dirtyFlags & 8) != 0) {
            // Listeners, icons and texts depend on no variable, so they are set only when bit 3 is
            // present, which means the first pass or a pass after invalidateAll.
            this.patientNameText.setOnClickListener(this.patientNameClickListener);
            this.firstMenuItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.firstIcon));
            this.firstMenuItem.setText(getRoot().getResources().getString(R.string.firstMenuText));
            this.firstMenuItem.setClickListener(this.firstMenuClickListener);
            this.secondMenuItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.secondIcon));
            this.secondMenuItem.setText(getRoot().getResources().getString(R.string.secondMenuText));
            this.secondMenuItem.setClickListener(this.secondMenuClickListener);
            this.thirdMenuItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.thirdIcon));
            this.thirdMenuItem.setText(getRoot().getResources().getString(R.string.thirdMenuText));
            this.thirdMenuItem.setClickListener(this.thirdMenuClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
            TextViewUtils.setUnderlinedText(this.actionButton, this.actionButton.getResources().getString(R.string.actionText));
            this.fourthMenuItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.fourthIcon));
            this.fourthMenuItem.setText(getRoot().getResources().getString(R.string.fourthMenuText));
            this.fourthMenuItem.setClickListener(this.fourthMenuClickListener);
            this.fifthMenuItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.secondIcon));
            this.fifthMenuItem.setText(getRoot().getResources().getString(R.string.header_title_manual));
            this.fifthMenuItem.setClickListener(this.fifthMenuClickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            // A null patientName is passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameText, patientName);
        }
        if ((dirtyFlags & 13) != 0) {
            // The same javadata flag goes to ViewUtils.setGone for both the third menu item's root
            // and the action button, so the two always change together.
            ViewUtils.setGone(this.thirdMenuItem.getRoot(), javadata);
            ViewUtils.setGone(this.actionButton, javadata);
        }
        // Included bindings run after this binding has pushed icons, texts and listeners into
        // them, so each one applies its new values in the same pass.
        ViewDataBinding.executeBindingsOn(this.firstMenuItem);
        ViewDataBinding.executeBindingsOn(this.secondMenuItem);
        ViewDataBinding.executeBindingsOn(this.thirdMenuItem);
        ViewDataBinding.executeBindingsOn(this.fourthMenuItem);
        ViewDataBinding.executeBindingsOn(this.fifthMenuItem);
    }
}

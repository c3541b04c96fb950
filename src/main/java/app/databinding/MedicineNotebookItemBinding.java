/*
 * Binds a notebook-list view model to a layout with a patient name, an add row, two icons, a save
 * button, an empty-state layout and a list layout. Three kinds of change request a rebind: the
 * selected-patient LiveData, the notebook ObservableList, or the view model itself. Each sets a
 * bit in dirtyFlags. executeBindings then snapshots and clears those bits, and refreshes only the
 * views whose inputs changed. Clicks reach the shared onClick through ClickListener objects tagged
 * with source ids 1 to 4, which forward to the current view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import callback.ClickListener;
import app.livedata.ObservableList;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel;

import java.util.List;

/**
 * Implements ClickHandler so each ClickListener built in the constructor calls back into onClick
 * with its own source id.
 */
public class MedicineNotebookItemBinding extends MedicineNotebookListBinding implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includesEmpty = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the selected patient changed, bit 2 the notebook list changed, bit 4 the view
     * model was replaced, and bit 8 a full rebind. Bits 0x10 and 0x20 are set only on the local
     * copy inside executeBindings, to record whether loading was false or true. The -1 start value
     * is replaced by 8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;
    private final LinearLayout addButtonRow;
    private final TextView nameText;
    private final ImageView editIcon;
    private final ImageView deleteIcon;
    private final LinearLayout emptyLayout;
    private final AppCompatButton saveButton;
    private final View.OnClickListener onSaveClick;
    private final View.OnClickListener onEditClick;
    private final View.OnClickListener onDeleteClick;
    private final View.OnClickListener onAddClick;

    public MedicineNotebookItemBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the eight tagged views of the layout into an array whose indices the private
        // constructor relies on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includesEmpty, sViewsWithIds));
    }

    private MedicineNotebookItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 2 as the number of observed local fields, matching slots 0 and 1 in
        // onFieldChange, and passes the view at index 5 as the inherited list layout.
        super(bindingComponent, view, 2, (LinearLayout) bindings[5]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        addButtonRow = (LinearLayout) bindings[1];
        addButtonRow.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        editIcon = (ImageView) bindings[3];
        editIcon.setTag(null);
        deleteIcon = (ImageView) bindings[4];
        deleteIcon.setTag(null);
        emptyLayout = (LinearLayout) bindings[6];
        emptyLayout.setTag(null);
        saveButton = (AppCompatButton) bindings[7];
        saveButton.setTag(null);
        mListLayout.setTag(null);
        setRootTag(view);

        // These source ids must match the cases in onClick: 1 for the add row, 2 for the edit
        // icon, 3 for the delete icon and 4 for the save button.
        onSaveClick = new ClickListener(this, 4);
        onEditClick = new ClickListener(this, 2);
        onDeleteClick = new ClickListener(this, 3);
        onAddClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by bit 8. Masks 0xd, 0xe and
            // 0xf all include 8, so this alone makes executeBindings re-read every source and
            // reattach the listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (21 == variableId) {
            setViewModel((MedicineNotebookListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 for the selected patient and 1 for the notebook list.
        switch (localFieldId) {
            case 0:
                return onChangePatient((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeMedicineList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Each case copies mViewModel to a local before the null check and calls it only
                // when it is non-null, so a click with no view model is ignored.
                MedicineNotebookListViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.showSelectPatientDialog(addButtonRow.getResources().getString(R.string.selectPatientDialogTitle));
                }
                break;
            case 2:
                MedicineNotebookListViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.moveToKarte();
                }
                break;
            case 3:
                MedicineNotebookListViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.openMemoEditor();
                }
                break;
            case 4:
                MedicineNotebookListViewModel viewModel4 = mViewModel;
                if (viewModel4 != null) {
                    viewModel4.close();
                }
                break;
        }
    }

    @Override
    public void setViewModel(@Nullable MedicineNotebookListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in bit 4 so earlier pending changes survive. notifyPropertyChanged(21) then runs
            // before the rebind is scheduled.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MedicineNotebookListViewModel viewModel = mViewModel;
        boolean isEmpty = false;

        String patientName = null;
        ObservableList notebooks = null;
        boolean isLoading = false;

        if ((dirtyFlags & 0xfL) != 0L) {

            // Mask 0xe covers a list change, a new view model or a full rebind. It re-reads the
            // loading state and the list, and re-registers slot 1 so later list changes reach
            // onChangeMedicineList.
            if ((dirtyFlags & 0xeL) != 0L) {
                isLoading = false;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading2();
                    notebooks = viewModel.getNotebooks();
                }
                updateLiveDataRegistration(1, notebooks);

                // Records the loading outcome on the local copy as 0x20 or 0x10; only 0x10 (not
                // loading) lets isEmptyNegation be computed below.
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                List<?> notebookList = (notebooks != null) ? (List<?>) notebooks.getValue() : null;
                // A null list holder or a null value counts as not empty, so the list layout gets
                // false from setGone.
                isEmpty = (notebookList != null) ? notebookList.isEmpty() : false;

            }

            // Mask 0xd covers a patient change, a new view model or a full rebind; it re-registers
            // slot 0. A missing view model, LiveData or patient yields a null name.
            if ((dirtyFlags & 0xdL) != 0L) {
                patientName = null;
                LiveData<Patient> selectedPatient = null;
                if (viewModel != null) {
                    selectedPatient = viewModel.getSelectedPatient();
                }
                updateLiveDataRegistration(0, selectedPatient);

                Patient patientValue = (selectedPatient != null) ? selectedPatient.getValue() : null;
                patientName = (patientValue != null) ? patientValue.getName() : null;
            }
        }

        boolean isEmptyNegation = false;
        if ((dirtyFlags & 0x10L) != 0L) {
            isEmptyNegation = !isEmpty;
        }

        boolean isLoadingEmptyLayout = false;
        if ((dirtyFlags & 0xeL) != 0L) {
            // The empty layout's flag is true while loading or when the list has items. Example:
            // not loading with an empty list gives isEmpty true and isEmptyNegation false, so
            // emptyLayout gets false and mListLayout gets true.
            isLoadingEmptyLayout = isLoading ? true : isEmptyNegation;
        }

        // Only invalidateAll sets bit 8, so listeners and the underlined save text are applied on
        // full rebinds, never on data changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            addButtonRow.setOnClickListener(onAddClick);
            editIcon.setOnClickListener(onEditClick);
            deleteIcon.setOnClickListener(onDeleteClick);
            saveButton.setOnClickListener(onSaveClick);
            TextViewUtils.setUnderlinedText(saveButton, saveButton.getResources().getString(R.string.saveButtonText));
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(nameText, patientName);
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            ViewUtils.setGone(emptyLayout, isLoadingEmptyLayout);
            ViewUtils.setGone(mListLayout, isEmpty);
        }
    }

    private boolean onChangePatient(androidx.lifecycle.MutableLiveData patientLiveData, int fieldId) {
        // Only field id 0 marks the patient dirty; other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMedicineList(ObservableList notebooks, int fieldId) {
        // Follows the same rule as onChangePatient, marking bit 2 for the notebook list.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}

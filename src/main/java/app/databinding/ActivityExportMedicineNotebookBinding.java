/*
 * Concrete binding for the notebook export screen that shows the selected patient's name from the
 * view model and turns two clicks into calls. Source 1 asks the view model for the patient dialog,
 * and source 2 asks the activity to export. The view model is observed through one LiveData slot
 * and marked dirty when set. The activity is only stored, so it matters only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel;

/**
 * Binds activity_export_medicine_notebook: the text (binding_1) shows the selected patient and
 * opens the patient choice; the button (binding_2) asks the activity for the export folder.
 */
public class ActivityExportMedicineNotebookBinding extends ExportMedicineNotebookBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are the id-only views after the tagged views in slots 0 to 2, so
        // mapBindings builds 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 5);
    }

    private final android.widget.TextView mboundView1;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    protected MedicineNotebookExportActivity mActivity;

    public ActivityExportMedicineNotebookBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityExportMedicineNotebookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.selectedPatient.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Both listeners lead into onClick, with source id 1 or 2 choosing the action.
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, the one bit that makes executeBindings attach the click
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 is the activity and 21 the view model; other ids return false.
        if (20 == variableId) {
            setActivity((MedicineNotebookExportActivity) variable);
            return true;
        }
        if (21 == variableId) {
            setViewModel((MedicineNotebookExportViewModel) variable);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable MedicineNotebookExportActivity Activity) {
        // Only stored: onClick reads it at click time.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable MedicineNotebookExportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 21 and schedules a pass so the name text follows the new view model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selectedPatient LiveData; its change sets 0x1, and the next pass redraws
        // the text.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        MedicineNotebookExportViewModel model = viewModel;
        // 0xb covers 0x1, 0x2 and 0x8 (selectedPatient, viewModel, full rebind). 0x4 is not part
        // of it, so the activity bit alone redraws nothing.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Patient> selectedPatient = model != null ? model.getSelectedPatient() : null;
            updateLiveDataRegistration(0, selectedPatient);
            Patient patient = selectedPatient != null ? selectedPatient.getValue() : null;
            // The text is set to null if the view model, the LiveData value or the patient is
            // missing. With a patient, its getName result is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, patient != null ? patient.getName() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A source id other than 1 or 2 does nothing, and a null view model or activity also makes
        // the click a no-op.
        switch (sourceId) {
            case 1: {
                MedicineNotebookExportViewModel model = viewModel;
                if (model != null) {
                    model.showSelectPatientDialog();
                }
                break;
            }
            case 2: {
                MedicineNotebookExportActivity activity = mActivity;
                if (activity != null) {
                    activity.onExportClicked();
                }
                break;
            }
        }
    }

    // dirty flag (0x1L: viewModel.selectedPatient, 0x2L: viewModel, 0x4L: activity, 0x8L: full rebind)
    private long mDirtyFlags = 0xffffffffffffffffL;
}

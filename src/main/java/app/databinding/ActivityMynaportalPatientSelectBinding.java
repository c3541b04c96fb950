/*
 * Connects the Mynaportal patient select layout to its view model and keeps the shown name in step
 * with the selectedPatient LiveData. Whenever any of the three dirty bits is set, executeBindings
 * re-reads that LiveData, registers it in local field slot 0 and writes getValue().name into the
 * name text. When the LiveData reports a change, onFieldChange sets bit 0x1 so the next pass
 * repeats the read. Clicks go through two ClickListener stubs into onClick, which sends the name
 * row to showPatientSelectDialog and the button to onPatientPicked. The recycler view is only
 * exposed as a field and is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel;

/**
 * Binds the Mynaportal patient select screen: the selected patient's name from LiveData, which
 * opens the patient dialog when clicked, and the button that starts the import for that patient.
 */
public class ActivityMynaportalPatientSelectBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        // Slots 3 to 5 follow the bound views 0 to 2. The recycler view gets slot 5 and is read
        // back by the constructor.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * getViewModel returns this field, and onClick and executeBindings each copy it into a local
     * once per call.
     */
    @Nullable
    protected MynaportalPatientSelectViewModel mViewModel;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final AppCompatButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMynaportalPatientSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMynaportalPatientSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the selectedPatient LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in onClick, or a click would reach the wrong
        // view model method.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, because the 0x7 mask in executeBindings already
                // does everything bits 0x1 and 0x2 would.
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
        if (variable == null || variable instanceof MynaportalPatientSelectViewModel) {
            // Passing null detaches the view model. The next pass registers null in slot 0, which
            // drops the old observer, and blanks the name.
            setViewModel((MynaportalPatientSelectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MynaportalPatientSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending bits. For example, 0x4 from construction becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public MynaportalPatientSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPatient((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPatient(androidx.lifecycle.MutableLiveData ViewModelSelectedPatient, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the selected patient dirty. Returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            // Any other field id leaves the flags alone and reports no change.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a LiveData change during this
            // pass sets 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedPatientName = null;
        MynaportalPatientSelectViewModel viewModel = mViewModel;
        LiveData viewModelSelectedPatient = null;
        Patient viewModelSelectedPatientGetValue = null;

        // The mask 0x7 covers the selected patient, viewModel and full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedPatient
                        viewModelSelectedPatient = viewModel.getSelectedPatient();
                    }
                    // The LiveData is registered on every pass, even as null. This swaps the
                    // observer when the view model changes and removes it when the view model is
                    // gone. The observer only delivers changes while a lifecycle owner is set on
                    // the binding.
                    updateLiveDataRegistration(0, viewModelSelectedPatient);

                    if (viewModelSelectedPatient != null) {
                        // read viewModel.selectedPatient.getValue()
                        viewModelSelectedPatientGetValue = (Patient) viewModelSelectedPatient.getValue();
                    }
                    // When no patient is selected yet, getValue() is null and the name stays null,
                    // so the text is cleared.
                    if (viewModelSelectedPatientGetValue != null) {
                        // read viewModel.selectedPatient.getValue().name
                        viewModelSelectedPatientName = viewModelSelectedPatientGetValue.getName();
                    }
        }
        // Listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // The name row opens the dialog and the button confirms the pick. Both listeners are
            // fixed objects, so they are attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedPatientName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        MynaportalPatientSelectViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1:
            {
                if (viewModel != null) {
                    // The label is resolved from resources at click time and handed to the view
                    // model.
                    viewModel.showPatientSelectDialog(mboundView1.getResources().getString(R.string.patientNameLabel));
                }
                break;
            }
            case 2:
            {
                if (viewModel != null) {
                    // A click that arrives before a view model is set is dropped by the null
                    // checks.
                    viewModel.onPatientPicked();
                }
                break;
            }
        }
    }

    // dirty flag (0x1L: selected patient, 0x2L: viewModel, 0x4L: full rebind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

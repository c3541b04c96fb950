/*
 * Connects the Mynaportal confirm layout to its view model. executeBindings reads
 * viewModel.patient.name into the name text, and two ClickListener stubs send clicks on the row
 * and the button to onClick, which picks emitPatient or confirmRegistration by source id. The
 * layout observes no fields, so onFieldChange never marks anything dirty. All state flows through
 * mDirtyFlags: invalidateAll and setViewModel set it, and executeBindings clears it under the
 * lock. The first pass after construction carries the full-rebind bit, which attaches the
 * listeners and writes the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel;

/**
 * Binds the Mynaportal confirm screen: the patient's name, a row that hands the patient back, and
 * the button that registers the imported medicines. The view model's values are fixed, so only
 * setting the view model rebinds.
 */
public class ActivityMynaportalConfirmRegistrationBinding extends MynaportalConfirmRegistrationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots after the bound views 0 to 3. Slots 4
        // to 6 are read back in the private constructor and passed to the superclass.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final AppCompatButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMynaportalConfirmRegistrationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 for the bound views and 4 to 6 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMynaportalConfirmRegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the case labels in onClick. Renumbering them here without
        // changing the switch would send a click to the wrong action.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because the 0x3 mask in executeBindings already
                // includes 0x2, so a full rebind covers the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has a single variable, so any value of the view model type is taken as it.
        if (variable == null || variable instanceof MynaportalConfirmRegistrationViewModel) {
            // Null is passed through, so setting null clears the view model and the next pass
            // blanks the name.
            setViewModel((MynaportalConfirmRegistrationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MynaportalConfirmRegistrationViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and onClick each copy it into a
        // local once, so a single pass sees one view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full rebind. For example, 0x2 becomes 0x3, and executeBindings
            // still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so there is no local field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPatientName = null;
        MynaportalConfirmRegistrationViewModel viewModel = this.viewModel;
        Patient viewModelPatient = null;

        // The mask 0x3 covers viewModel and full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                    // The null checks at each step leave the name null when the view model or its
                    // patient is missing, and setText then shows empty text.
                    if (viewModel != null) {
                        // read viewModel.patient
                        viewModelPatient = viewModel.getPatient();
                    }
                    if (viewModelPatient != null) {
                        // read viewModel.patient.name
                        viewModelPatientName = viewModelPatient.getName();
                    }
        }
        // Listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // The name follows both bits while the listeners follow only 0x2, so setting a new view
        // model (0x1) rewrites just the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPatientName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Copying the field once keeps the null check and the call on the same view model.
        MynaportalConfirmRegistrationViewModel viewModel = this.viewModel;
        switch(sourceId) {
            // Source id 1 is mCallback1, set on the row mboundView2.
            case 1:
            {
                if (viewModel != null) {
                    viewModel.emitPatient();
                }
                break;
            }
            // Source id 2 is mCallback2, set on the button mboundView3. A click that arrives
            // before a view model is set does nothing.
            case 2:
            {
                if (viewModel != null) {
                    viewModel.confirmRegistration();
                }
                break;
            }
        }
    }

    // dirty flag (0x1L: viewModel, 0x2L: full rebind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

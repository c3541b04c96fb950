/*
 * Binds the medicine notebook terms dialog's click actions to a MedicineNotebookTermsViewModel.
 * setViewModel, or setVariable with id 21, stores the model, marks bit 0x1 and requests a rebind.
 * executeBindings then attaches three listeners that call the model. The title, divider, body and
 * button go to the base class, while the root, the link text and the decline button stay private.
 * The listeners capture the model read at bind time, so a later setViewModel takes effect only
 * after its rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.view.dialog.viewModel.MedicineNotebookTermsViewModel;

/**
 * Binds dialog_medicine_notebook_terms: title, body, divider and the accept button, the link that opens
 * the terms and the decline button, to the dialog view model (variable 21).
 */
public class DialogMedicineNotebookTermsBinding extends MedicineNotebookTermsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views sit at slots 1 to 4 here, while the root and the two tagged views take
        // slots 0, 5 and 6.
        sViewsWithIds.put(com.oblevel.okusuri.R.id.titleText, 1);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.divider, 2);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.bodyText, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.button, 4);
    }

    /** Bits: 0x1 viewModel, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;

    public DialogMedicineNotebookTermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogMedicineNotebookTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: button 4, divider 2, title 1, body 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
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
        // Ids other than 21 are reported as not set, and the value must be a
        // MedicineNotebookTermsViewModel or the cast throws.
        if (21 == variableId) {
            setViewModel((MedicineNotebookTermsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable MedicineNotebookTermsViewModel viewModelValue) {
        // Stored in the base class field that executeBindings reads; the field is written before
        // the lock is taken, and the dirty bit inside it.
        this.viewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three listeners capture the same model even if
        // setViewModel runs again before they fire.
        MedicineNotebookTermsViewModel model = viewModel;
        // Runs on a model change (0x1) or a full rebind (0x2); for example, setViewModel(null)
        // gives 0x1 and removes all three listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // The button accepts the terms.
            button.setOnClickListener(model == null ? null : v -> model.onAccept());
            mboundView5.setOnClickListener(model == null ? null : v -> model.onViewTerms());
            mboundView6.setOnClickListener(model == null ? null : v -> model.onDecline());
        }
    }
}

/*
 * Binds a memo edit dialog to an EditText, whose hint comes from the memo type of the bound view
 * model. setViewModel and invalidateAll raise dirty bits and request a rebind. executeBindings
 * then takes the bits and writes the hint. The EditText itself is held by the superclass as
 * textInput and receives slot 1 of the mapped views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.MemoDialogHelper;

import com.oblevel.okusuri.enums.MemoTypeEnum;

public class MemoInputBinding extends TextInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; executeBindings treats both the same,
     * so either one refreshes the hint.
     */
    private long dirtyFlags = -1L;
    public MemoInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, (SparseIntArray)sViewsWithIds));
    }
    private MemoInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.textInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false, so the caller can tell the
        // variable was not set.
        if (20 == variableId) {
            setViewModel((MemoDialogHelper.MemoEditDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemoDialogHelper.MemoEditDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock so changes made during this pass trigger a
            // later one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMemoTypeHint = null;
        MemoTypeEnum viewModelMemoType = null;
        MemoDialogHelper.MemoEditDialogFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.memoType
                    viewModelMemoType = viewModel.getMemoType();
                }


                // A null view model or a null memo type leaves the hint null, and passing null to
                // setHint clears any hint shown before.
                if (viewModelMemoType != null) {
                    // read viewModel.memoType.hint
                    viewModelMemoTypeHint = viewModelMemoType.getHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.textInput.setHint(viewModelMemoTypeHint);
        }
    }
}

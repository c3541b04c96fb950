/*
 * A binding with a single root ConstraintLayout and no variables or expressions. It only tracks
 * whether a rebind is pending, and a rebind pass simply clears that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainLayoutBinding extends BaseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    public PlainLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the pending flag, which turns
        // hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

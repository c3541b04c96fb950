/*
 * Wraps a layout holding one radio button and no variables, so the binding never writes to the
 * view. It keeps only the usual dirty-flag bookkeeping: construction requests a full pass, and
 * each pass just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds item_radio_button, a single radio button (no variables).
 */
public class ItemRadioButtonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.RadioButton mboundView0;

    public ItemRadioButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root radio button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it marks a pending pass that executeBindings clears.
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so every call returns false whatever the id.
        variableSet = false;
        return variableSet;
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
            // Clearing the flags still matters, because hasPendingBindings reports false only
            // after this has run.
            mDirtyFlags = 0;
        }
        // Nothing to bind: the layout declares no variables, and its one user, SelectionFragment,
        // inflates it without a binding and sets each button's text and id itself.
    }
}

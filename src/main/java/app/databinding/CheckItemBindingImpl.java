/*
 * Fills the check-item dialog's views from a CheckboxDialogFragment. setItem or setVariable stores
 * the fragment, marks bit 0x1 and requests a rebind, and executeBindings later reads the dirty
 * bits to decide what to refresh. The description and initial check state refresh on an item
 * change or a full rebind, while the three constant strings are written only on a full rebind. The
 * bits are shared between the setters and executeBindings and are guarded by synchronizing on this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.dialog.CheckboxDialogFragment;

/**
 * Binds dialog_support_electronic_prescription: its title, the fragment's description and the check
 * box's first state; the dialog fragment handles the button.
 */
public class CheckItemBindingImpl extends CheckItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions get these slots in the bindings array, which
        // is why the constructor reads the check box from slot 3 and the button from slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.checkBox, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.button, 4);
    }

    /** Bits: 0x1 mItem, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, the two text views 1 and 2, check box 3, button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so only the full-rebind bit is set; the item
            // block still runs, since its mask 0x3 includes this bit.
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
        // Id 21 is the only variable this layout accepts; any other id returns false, so the
        // caller knows it was not applied.
        if (21 == variableId) {
            setItem((CheckboxDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CheckboxDialogFragment itemValue) {
        this.mItem = itemValue;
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
            // Flags are copied and cleared under the lock, so a setItem call made while the views
            // update leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        CheckboxDialogFragment item = mItem;
        // Example: after setItem alone the flags are 0x1, so 0x1 & 0x3 is nonzero and this block
        // runs, while the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView2.setText(item != null ? item.getDescription() : null);
            checkBox.setChecked(item != null && item.getInitialChecked());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1.setText(com.oblevel.okusuri.R.string.e_prescription_title);
            checkBox.setText(com.oblevel.okusuri.R.string.e_prescription_confirmed);
            button.setText(com.oblevel.okusuri.R.string.ok);
        }
    }
}

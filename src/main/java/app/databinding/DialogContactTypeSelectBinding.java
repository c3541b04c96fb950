/*
 * Binds the contact type selection dialog, which has no bound values. It maps nine tagged views,
 * passes the radio group, the four choice buttons and the cancel and confirm buttons to
 * ContactTypeDialogBinding, and keeps the root and title private. executeBindings only clears the
 * dirty flags, so the constructor's invalidateAll serves just to settle hasPendingBindings.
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
 * Binds dialog_contact_type_select: the radio group (binding_2) with its four buttons and the cancel
 * (binding_6) and confirm (binding_7) buttons.
 */
public class DialogContactTypeSelectBinding extends ContactTypeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogContactTypeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, title 1, group 2, choices 3, 4 and 5, cancel 6, confirm 7, and the
        // fourth choice 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogContactTypeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth choice comes from slot 8, after the cancel and confirm buttons at 6 and 7,
        // though it is passed before them.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables, so every id is rejected.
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
            // Clearing the flags is enough for hasPendingBindings to report false after the first
            // pass.
            mDirtyFlags = 0;
        }
        // Nothing to bind: the layout has no variables, and ContactTypeDialog sets the choices'
        // texts, the checked one and the buttons' listeners itself.
    }
}

/*
 * Binds the check-in alert dialog. It maps five tagged views, hands the buttons at slots 3 and 4
 * to CheckInDialogBinding as its check-in and cancel buttons, and keeps the root and two text
 * views. With no variables, the full-rebind bit set by invalidateAll is the only trigger, and
 * executeBindings then writes the title, message and both button labels from string resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.R;

/**
 * Binds dialog_check_in_alert: its texts and the check-in (binding_3) and cancel (binding_4) buttons.
 */
public class DialogCheckInAlertBinding extends CheckInDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view here is tagged, so mapBindings needs no id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogCheckInAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCheckInAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the check-in button and slot 4 the cancel button, matching the order of
        // the superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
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
        // Every id is rejected because the layout declares no variables.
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
            mDirtyFlags = 0;
        }
        // No variables: the texts are the layout's own; CheckInDialog wires the two buttons.
        if ((dirtyFlags & 0x1L) != 0) {
            // The button labels are set here along with the texts, so they change only on a full
            // rebind, and a label set elsewhere is overwritten by the next invalidateAll.
            mboundView1.setText(R.string.check_in_title);
            mboundView2.setText(R.string.check_in_message);
            checkInButton.setText(R.string.check_in_button);
            cancelButton.setText(R.string.cancel);
        }
    }
}

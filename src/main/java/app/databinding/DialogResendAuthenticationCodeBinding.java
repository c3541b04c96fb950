/*
 * Binds a ResendAuthenticationCodeViewModel to four views found by their binding tags. The model's
 * email goes into the second TextView, and the button's click calls onResend. Setting the model
 * sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the flags under the
 * lock and, when bit 0x1 or the full-rebind bit 0x2 is set, refreshes both bindings from one model
 * captured in a local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.view.dialog.viewModel.ResendAuthenticationCodeViewModel;

/**
 * Binds dialog_resend_authentication_code to the dialog view model: the address the code was sent to, and
 * OK (onResend, which closes the dialog). The message and the button's word are the layout's own.
 */
public class DialogResendAuthenticationCodeBinding extends ResendCodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id; all four are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 viewModel, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;

    public DialogResendAuthenticationCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and three child views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogResendAuthenticationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and the base class takes no views, so every view is held in a
        // private field here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Until a model is set, this first full rebind leaves the email text null and the button
        // with no listener.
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
        // Only variable id 21 is taken; another type makes the cast throw, and any other id
        // returns false.
        if (21 == variableId) {
            setViewModel((ResendAuthenticationCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResendAuthenticationCodeViewModel viewModelValue) {
        this.viewModel = viewModelValue;
        synchronized (this) {
            // ORed so a full rebind already pending is kept.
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
            // Zeroed inside the lock, so a setter call during the pass schedules another one
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResendAuthenticationCodeViewModel model = viewModel;
        // After setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the email and the
        // listener are both refreshed from the new model.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView2.setText(model == null ? null : model.getEmail());
            // The lambda captures the local, not the field. A tap after a later setViewModel but
            // before the next pass still goes to the earlier model.
            mboundView3.setOnClickListener(model == null ? null : v -> model.onResend());
        }
    }
}

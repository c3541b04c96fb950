/*
 * Binds a text string and a click listener to include_alert_button's button. Each is tracked by
 * its own dirty bit, so a pass refreshes only what changed. Each setter stores its value, marks
 * its bit, notifies its property id (8 for text, 16 for the listener) and requests a rebind.
 * executeBindings clears the flags under the lock and applies each value when its bit, or the
 * full-rebind bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ui.ViewUtils;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Binds include_alert_button: binding_1 is the button, showing text and calling clickListener.
 */
public class IncludeAlertButtonBinding extends AlertButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 text, 0x2 clickListener, 0x4 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatButton mButton;

    public IncludeAlertButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the button, both found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeAlertButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mButton = (AppCompatButton) bindings[1];
        this.mButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both tests in executeBindings (0x5 and 0x6), so both values are
            // reapplied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 16 are taken, and values of the wrong type make the casts throw; any other id
        // returns false.
        if (8 == variableId) {
            setText((String) variable);
        } else if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Zeroed under the lock, so a setter call during the pass is not lost.
            mDirtyFlags = 0;
        }
        // After only setText the flags are 0x1. Then 0x1 & 0x5 = 1 updates the text, while 0x1 &
        // 0x6 = 0 leaves the listener alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mButton, this.mText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes any earlier one from the button.
            this.mButton.setOnClickListener(this.mClickListener);
        }
    }
}

/*
 * Binds the QR code reading help dialog. It maps four views, gives the button at slot 3 to
 * ActionButtonBinding, and keeps the scroll view root, text and image private. With no variables
 * and an empty executeBindings, the work happens during construction: mapping the views, then
 * invalidateAll, which leaves one pass that only clears the flags.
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
 * Binds dialog_help_qr_code_reading: its text, image and close button.
 */
public class DialogHelpQrCodeReadingBinding extends ActionButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The button has an id but no tag, so it is placed after the three tagged views, at slot
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.button, 3);
    }

    /** Bits: 0x1 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogHelpQrCodeReadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: scroll view 0, text 1, image 2, button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogHelpQrCodeReadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is the only view passed to the superclass; the other three stay private to
        // this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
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
        // No variables exist here, so every id returns false.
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
            // After this the flags stay zero, since only invalidateAll sets them again.
            mDirtyFlags = 0;
        }
        // Nothing to bind: the layout has no variables. Its help text, picture and button word are the
        // layout's own, and CloseDialogFragment sets the button's click itself.
    }
}

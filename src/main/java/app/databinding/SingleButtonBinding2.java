/*
 * Binds one button to a LabeledAction: the label becomes the button text and a click calls run().
 * Nothing is observed, so updates come only from setViewModel (bit 0x1) and a full rebind (bit
 * 0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.viewmodel2.LabeledAction;

public class SingleButtonBinding2 extends SingleButtonBinding implements ClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views; the two slots are the root frame and the
        // button.
        sIncludes = null;
        sViewsWithIds = null;
    }




    // views
    private final FrameLayout frameLayout;
    private final AppCompatButton button;
    // listeners
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public SingleButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false; the button at
        // slot 1 goes to the superclass and is also kept here.
        super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.button = (AppCompatButton) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside 0x3, so the full rebind sets both the listener and the label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@androidx.annotation.Nullable LabeledAction ViewModel) {
        this.labeledAction = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 21 is the same variable id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((LabeledAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LabeledAction viewModel = labeledAction;
        if (viewModel != null) {
            viewModel.run();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabeledAction viewModel = labeledAction;
        long labelFlags = dirtyFlags & 0x3L;
        // The label is read whenever 0x1 or 0x2 is set; with no action it is null and null is
        // passed to setText.
        String viewModelLabel = labelFlags != 0 && viewModel != null ? viewModel.getLabel() : null;
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind attaches the listener; replacing the action keeps the same
            // listener, which reads labeledAction at click time.
            this.button.setOnClickListener(mCallback1);
        }
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.button, viewModelLabel);
        }
    }

}

/*
 * Binds a screen with next and back buttons to a PrescriptionSendTopViewModel. Taps go through two
 * ClickListener instances into onClick, which calls triggerSend for next and triggerReload for
 * back. The view model is read only at click time, so setViewModel updates mViewModel and a dirty
 * bit while executeBindings has nothing to push for it. The only work a rebind does is attaching
 * the two listeners when the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel;

public class PrescriptionSendTopBinding extends PrescriptionSendTopBindingBase implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the app bar layout and toolbar ids to binding slots 3 and 4 so that mapBindings
        // finds them by id; they are passed to the base constructor rather than kept in this
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 4);
    }

    // views
    private final CoordinatorLayout mRoot;
    private final androidx.appcompat.widget.AppCompatButton mButtonNext;
    private final androidx.appcompat.widget.AppCompatButton mButtonBack;
    // listeners
    private final android.view.View.OnClickListener mCallbackNext;
    private final android.view.View.OnClickListener mCallbackBack;

    public PrescriptionSendTopBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, next button, back button, app bar layout and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrescriptionSendTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mButtonNext = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mButtonNext.setTag(null);
        this.mButtonBack = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mButtonBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNext = new callback.ClickListener(this, 1);
        mCallbackBack = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // Reports true until the first executeBindings, since mDirtyFlags starts with all
                // bits set.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PrescriptionSendTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The non-null check means a tap with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerSend();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PrescriptionSendTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerReload();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the view model; other ids return false.
        if (21 == variableId) {
            setViewModel((PrescriptionSendTopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrescriptionSendTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2, so setting a view model
            // changes no view; the listeners pick up the new model on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.mButtonNext.setOnClickListener(mCallbackNext);
            this.mButtonBack.setOnClickListener(mCallbackBack);
        }
    }

    // dirty flag: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the bar code camera screen to its view model, with no observed values. The constructor
 * maps five view slots, keeps the root and the text view, creates one click callback and forces a
 * full rebind. The only binding work is attaching that callback to the text on a full rebind. A
 * click calls the view model's manual-input action if a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel;

/**
 * Binds the bar code camera screen: the scanner view by id and a text that switches to manual
 * input when clicked. It has no observable fields.
 */
public class BarCodeCameraBinding2 extends BarCodeCameraBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.barcodeView, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BarCodeCameraBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the clickable text, and 2 to 4 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BarCodeCameraBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; accordingly, onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has a single variable, so any value of the view model type is taken as it.
        if (variable == null || variable instanceof BarCodeCameraViewModel) {
            // A null variable also counts as set and clears the view model.
            setViewModel((BarCodeCameraViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BarCodeCameraViewModel ViewModel) {
        // There is no dirty bit or rebind here, because the view model is only read in onClick and
        // storing it is enough.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so a click before setViewModel does nothing, and a later
        // setViewModel takes effect on the next click.
        BarCodeCameraViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1:
            {
                if (viewModel != null) {
                    viewModel.openManualInput();
                }
                break;
            }
        }
    }

    // dirty flag (0x2L: full rebind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

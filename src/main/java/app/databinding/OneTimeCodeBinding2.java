/*
 * Shows a one-time code screen: a text view with the code plus a QR image and a barcode image, all
 * three read from the bound view model. The app bar, toolbar and scroll view are mapped by id only
 * and handed to the superclass constructor. Setting the view model or invalidating raises a dirty
 * bit and requests a rebind. On the next pass, executeBindings reads the three values together and
 * pushes them into the views, with the bitmaps going through ImageBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.ImageBindings;
import com.oblevel.okusuri.R;

public class OneTimeCodeBinding2 extends OneTimeCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions; their slots 4 to 6 go to the superclass, while
        // slots 0 to 3 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView oneTimeCodeText;
    @NonNull
    private final android.widget.ImageView qrImageView;
    @NonNull
    private final android.widget.ImageView barcodeImageView;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    private long dirtyFlags = -1L;
    public OneTimeCodeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 code text, 2 QR image, 3 barcode image, 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OneTimeCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneTimeCodeText = (android.widget.TextView) bindings[1];
        this.oneTimeCodeText.setTag(null);
        this.qrImageView = (android.widget.ImageView) bindings[2];
        this.qrImageView.setTag(null);
        this.barcodeImageView = (android.widget.ImageView) bindings[3];
        this.barcodeImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 sets the view model; every other id returns false.
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.medicineNotebook.show.oneTimeCode.OneTimeCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevel.okusuri.ui.medicineNotebook.show.oneTimeCode.OneTimeCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot-and-clear under the lock lets a setViewModel that arrives mid-pass
            // schedule another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelOneTimeCode = null;
        android.graphics.Bitmap viewModelBarcodeBitmap = null;
        com.oblevel.okusuri.ui.medicineNotebook.show.oneTimeCode.OneTimeCodeViewModel viewModel = mViewModel;
        android.graphics.Bitmap viewModelQrBitmap = null;

        // All three values are read in one block. With no view model all three stay null, so that
        // pass sets null text and null bitmaps.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.barcodeBitmap
                    viewModelBarcodeBitmap = viewModel.getBarcodeBitmap();
                    // read viewModel.qrBitmap
                    viewModelQrBitmap = viewModel.getQrBitmap();
                    // read viewModel.oneTimeCode
                    viewModelOneTimeCode = viewModel.getOneTimeCode();
                }
        }
        // This uses the same mask as the read block, so the views are written exactly when fresh
        // values have just been read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneTimeCodeText, viewModelOneTimeCode);
            ImageBindings.setBitmap(this.qrImageView, viewModelQrBitmap);
            // Each image gets its own bitmap; a view model returning null for one leaves only that
            // image's setter called with null.
            ImageBindings.setBitmap(this.barcodeImageView, viewModelBarcodeBitmap);
        }
    }
}

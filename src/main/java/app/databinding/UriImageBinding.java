/*
 * Binds a FrameLayout holding one ImageView to a Uri. setImageUri stores it in mUri and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings loads the current Uri into the image
 * through ImageBindings.loadUriResized whenever either bit is set. No LiveData is observed, so the
 * image changes only through setImageUri or setVariable.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.ImageBindings;

public class UriImageBinding extends UriImageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through binding tags: slot 0 is the root FrameLayout and slot 1 the
        // ImageView.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.ImageView imageView;
    // dirty flags
    private long mDirtyFlags;

    public UriImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UriImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones value with 0x2, so the first pass loads whatever
        // mUri holds, possibly null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock shared with setImageUri and executeBindings, so a
            // bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the only one handled; other ids return false.
        if (21 == variableId) {
            setImageUri((Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUri(Uri Uri) {
        // The Uri is stored before the dirty bit is set, so the rebind it requests reads the new
        // value; a null Uri is passed on to loadUriResized as is.
        this.mUri = Uri;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.net.Uri uri = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUri is read after the flags are cleared, so a Uri set during the pass is either seen
        // now or re-marks the bit for the next pass.
        uri = this.mUri;
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadUriResized(this.imageView, uri);
        }
    }
}

/*
 * Binds an image viewer layout: the bound activity supplies an image Uri, which goes to the
 * inherited PhotoView through ImageBindings.loadUri. The view array from mapBindings holds the
 * root at index 0 and the photo view at 1, and the id table places the app bar and toolbar at 2
 * and 3. Bit 1 marks an activity change and bit 2 a full refresh. setActivity sets bit 1 and
 * requests a rebind, and executeBindings applies the change when either bit is set.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.ImageBindings;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.viewer.ImageUriViewerActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

public class ImageViewerActivityBinding extends ImageViewerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ImageViewerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 != variableId) {
            return false;
        }
        this.setActivity((ImageUriViewerActivity) variable);
        return true;
    }

    @Override
    public void setActivity(ImageUriViewerActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageUriViewerActivity imageUriViewerActivity = this.activity;
        // A null activity, or a pass with neither bit set, yields a null Uri; when a bit is set,
        // that null is still passed to loadUri.
        Uri imageUri = ((dirtyFlags2 & 3L) == 0L || imageUriViewerActivity == null) ? null : imageUriViewerActivity.getImageUri();
        if ((dirtyFlags2 & 3L) != 0L) {
            ImageBindings.loadUri(this.photoView, imageUri);
        }
    }

    private ImageViewerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0, ((AppBarLayout) array[2]), ((PhotoView) array[1]), ((Toolbar) array[3]));
        this.rootLayout = (CoordinatorLayout) array[0];
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.setRootTag(root);
        // Runs last so the first rebind finds photoView and the root already assigned.
        this.invalidateAll();
    }
}

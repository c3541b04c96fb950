/*
 * Binds the image preview layout to its activity. After setActivity or an invalidation,
 * executeBindings reads the activity's URL and passes it to ImageBindings.loadThumbnail for the
 * photo view. The dirty mask uses 0x1 for a new activity and 0x2 for a full invalidation, and
 * either bit triggers the load. Nothing is observed, so a URL change inside the activity is picked
 * up only when setActivity or invalidateAll is called again.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bindingadapters.ui.ImageBindings;
import com.oblevel.okusuri.ui.webView.ImagePreviewActivity;
import com.oblevel.okusuri.R;

public class ImagePreviewActivityBindingImpl extends ImagePreviewActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.app_bar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    private long dirtyFlags = -1L;

    public ImagePreviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: root 0, photo view 1, app bar 2, toolbar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImagePreviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 maps to the activity. Other ids return false.
        if (20 == variableId) {
            setActivity((ImagePreviewActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ImagePreviewActivity aActivity) {
        this.activity = aActivity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that the URL read and the load use the same activity.
        ImagePreviewActivity activity = this.activity;
        String url = null;

        // Mask 0x3 covers both bits. For example, setActivity alone leaves flags at 0x1; 0x1 & 0x3
        // is non-zero, so the URL is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity.url
                url = activity.getUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity, url stays null and loadThumbnail is still called with null.
            ImageBindings.loadThumbnail(this.photoView, url);
        }
    }
}

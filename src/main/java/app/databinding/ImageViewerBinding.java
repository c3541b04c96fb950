/*
 * Abstract base exposing the app bar, photo view and toolbar of an image viewer layout, plus the
 * activity variable; each subclass implements its setter with its own change tracking.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.viewer.ImageUriViewerActivity;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ImageViewerBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final PhotoView photoView;
    public final Toolbar toolbar;
    /**
     * Read by the subclass's executeBindings to get the image Uri.
     */
    protected ImageUriViewerActivity activity;

    protected ImageViewerBinding(Object localFieldCount, View view, int v, com.google.android.material.appbar.AppBarLayout appBarLayout, PhotoView photoView, Toolbar toolbar) {
        super(localFieldCount, view, v);
        this.appBar = appBarLayout;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(ImageUriViewerActivity arg0);
}

/*
 * Abstract view holder for the image preview screen. It exposes the app bar, the zoomable photo
 * view and the toolbar, and holds the activity that the concrete binding reads the image URL from.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.webView.ImagePreviewActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ImagePreviewActivityBinding extends ViewDataBinding {


    public final AppBarLayout appBar;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Null until setActivity is called. While it stays null, the binding loads a null URL.
     */
    protected ImagePreviewActivity activity;

    protected ImagePreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , PhotoView photoView
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable ImagePreviewActivity item);

}

/*
 * Holds the image Uri in mUri for a subclass to set through setImageUri; getImageUri only returns
 * that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.net.Uri;

/**
 * Base binding of item_bitmap_list: the image URI it shows.
 */
public abstract class UriImageBindingBase extends ViewDataBinding {
    @Nullable
    protected Uri mUri;

    protected UriImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUri(@Nullable Uri uri);

    /**
     * Null until a subclass stores a Uri.
     */
    @Nullable
    public Uri getImageUri() {
        return mUri;
    }
}

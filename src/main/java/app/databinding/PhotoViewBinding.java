/*
 * Declares an abstract binding that holds only the layout's PhotoView, passed in by a concrete
 * subclass. It observes nothing and has no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {

    public final PhotoView photoView;

    protected PhotoViewBinding(Object bindingComponent, View root, int localFieldCount,
                               PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);

        this.photoView = photoView;
    }

}

/*
 * Abstract binding for an image, a divider and a text view, kept as public final fields; a
 * LabelItem is held in a protected field for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.LabelItem;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected LabelItem item;

    public final android.widget.ImageView imageView;

    public final View divider;

    public final android.widget.TextView textView;

    /**
     * The three views come from a subclass, in image, divider, text order.
     */
    protected ImageTextBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView imageView,
            View divider,
            android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.textView = textView;
    }

}

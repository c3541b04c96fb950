/*
 * Base for bindings that show a title string and an icon drawable; both values sit in protected
 * fields, and subclasses implement the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding  extends ViewDataBinding  {

    // values
    protected String mTitle;
    protected android.graphics.drawable.Drawable mIcon;

    protected IconTextBinding(final Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTitle(java.lang.String Title);
    public abstract void setIcon(android.graphics.drawable.Drawable Icon);
}

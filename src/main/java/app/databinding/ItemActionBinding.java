/*
 * Abstract data binding that holds four bindable values: a title string, an icon drawable, an
 * expanded flag and a click listener. A subclass must supply the four abstract setters for text,
 * icon, checked state and click listener. The constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {
    
    @Bindable
    protected String title;

    @Bindable
    protected Drawable icon;

    @Bindable
    protected boolean expanded;

    @Bindable
    protected View.OnClickListener actionListener;

    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setChecked(boolean checked);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

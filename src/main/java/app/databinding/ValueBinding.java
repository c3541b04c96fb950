/*
 * Declares three variables, a title, an icon drawable and a nullable checked flag, kept in
 * protected fields. Abstract setters leave storing and binding them to a subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
    protected String mTitle;
    protected Drawable mIcon;
    protected Boolean mChecked;
    protected ValueBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIconDrawable(Drawable IconDrawable);
    public abstract void setTitle(String IconTitle);
    public abstract void setChecked(java.lang.Boolean iconChecked);
}

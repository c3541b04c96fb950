/*
 * Abstract binding base holding a nullable text string and a click listener for subclasses. Only
 * setText is required of them; the listener field has no setter here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {


    @Nullable
    protected String text;
    protected View.OnClickListener clickListener;


    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String item);

}

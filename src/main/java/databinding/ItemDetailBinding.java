/*
 * Abstract binding for a detail row holding one TextView. It also has a raw, untyped Map variable
 * that subclasses set through setValues.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class ItemDetailBinding extends ViewDataBinding {
    protected Map values;
    public final TextView textView;

    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setValues(Map values);
}

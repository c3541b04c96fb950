/*
 * Abstract binding for the item_button layout that exposes its single AppCompatButton. It offers
 * two static inflate helpers, and the short one supplies the default binding component before
 * forwarding to the long one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

public abstract class ItemButtonBinding extends ViewDataBinding {
    public final AppCompatButton button;

    protected ItemButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ItemButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.item_button and attaches it to root only when attachToRoot
     * is true. Because the result is cast, a binding of any other type for that layout would throw
     * ClassCastException here.
     */
    public static ItemButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_button, root, attachToRoot, component);
    }
}

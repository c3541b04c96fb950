/*
 * Holds the check box and button views of the check-item dialog layout, and the dialog fragment
 * bound as its item. Subclasses implement setItem to store the item and schedule a rebind, while
 * getItem just reads the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.dialog.CheckboxDialogFragment;

/**
 * Base binding of dialog_support_electronic_prescription: the check box and the button, and the
 * dialog fragment (item) the layout binds to.
 */
public abstract class CheckItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    public final androidx.appcompat.widget.AppCompatButton button;

    /**
     * Null until setItem is called, or when null is passed; the subclass then binds an unchecked
     * box with no description.
     */
    @Nullable
    protected CheckboxDialogFragment mItem;

    protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.appcompat.widget.AppCompatButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.button = button;
    }

    public abstract void setItem(@Nullable CheckboxDialogFragment item);

    @Nullable
    public CheckboxDialogFragment getItem() {
        return mItem;
    }
}

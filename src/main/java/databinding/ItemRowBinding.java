/*
 * Abstract binding for a row item layout that exposes no views and keeps a protected RowItem
 * variable.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import items.RowItem;

public abstract class ItemRowBinding extends ViewDataBinding {
    protected RowItem item;

    protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

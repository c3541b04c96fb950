/*
 * Abstract binding for an entry item layout that exposes no views and only keeps a protected
 * EntryItem variable.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import items.EntryItem;

public abstract class ItemEntryBinding extends ViewDataBinding {
    protected EntryItem item;

    protected ItemEntryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Holds the numbering ticket item a ticket row shows. Implementations set it through setModel, and
 * getModel returns the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel2.TicketListItem;

/**
 * Base binding of item_ticket_wait: the numbering ticket item shown in the row.
 */
public abstract class BaseStatusBinding extends ViewDataBinding {
    @Nullable
    protected TicketListItem model;

    protected BaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable TicketListItem model);

    @Nullable
    public TicketListItem getModel() {
        // Null until an implementation assigns the field.
        return model;
    }
}

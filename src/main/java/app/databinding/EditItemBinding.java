package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Base binding of include_edit_item, a titled edit row. Its variables are those of
 * ListContentBinding - title, subtitle (the edited value, property id 19, read back by two-way
 * bindings through getSubtitle), message (the hint), items (the errors), clickListener (the row
 * then opens a picker instead of editing), enabled, loading, selected - plus disabled and
 * lastItem. The including layouts' bindings name the hint, errors and click handler hint / errors /
 * onClick (ListContentBinding's setters) or message / items / clickListener.
 */
public abstract class EditItemBinding extends ListContentBinding {
    protected boolean mDisabled;

    protected boolean mLastItem;

    protected EditItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDisabled(boolean disabled);

    public abstract void setLastItem(boolean lastItem);

    public boolean getDisabled() {
        return mDisabled;
    }

    public boolean getLastItem() {
        return mLastItem;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getHint() {
        return message;
    }

    @Nullable
    public List getErrors() {
        return items;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return clickListener;
    }
}

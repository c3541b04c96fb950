package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_button_background_white_border_red, a bordered choice button: its label
 * (title), click callback, and whether it is active (selected) or highlighted. The including
 * layouts' bindings name these variables text / label, onClickListener / clickListener and
 * checked / selected / isSelected; those setters set the same variables.
 */
public abstract class ChoiceButtonBinding extends ViewDataBinding {
    @Nullable
    protected String mTitle;

    @Nullable
    protected View.OnClickListener mClickCallback;

    protected boolean mActive;

    protected boolean mHighlighted;

    protected ChoiceButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setClickCallback(@Nullable View.OnClickListener clickCallback);

    public abstract void setActive(boolean active);

    public abstract void setHighlighted(boolean highlighted);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public View.OnClickListener getClickCallback() {
        return mClickCallback;
    }

    public boolean getActive() {
        return mActive;
    }

    public boolean getHighlighted() {
        return mHighlighted;
    }

    public void setText(@Nullable String text) {
        setTitle(text);
    }

    public void setLabel(@Nullable String label) {
        setTitle(label);
    }

    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        setClickCallback(listener);
    }

    public void setClickListener(@Nullable View.OnClickListener listener) {
        setClickCallback(listener);
    }

    public void setChecked(boolean checked) {
        setActive(checked);
    }

    public void setSelected(boolean selected) {
        setActive(selected);
    }

    public void setIsSelected(boolean selected) {
        setActive(selected);
    }
}

/*
 * Declares the label and click listener an alert-button binding holds. Implementations provide the
 * setters, and the getters return the protected fields mText and mClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_alert_button: the button label and its click listener.
 */
public abstract class AlertButtonBinding extends ViewDataBinding {
    @Nullable
    protected String mText;

    @Nullable
    protected View.OnClickListener mClickListener;

    protected AlertButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        // Nothing in this class assigns mText, so this returns whatever an implementation stored,
        // or null.
        return mText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}

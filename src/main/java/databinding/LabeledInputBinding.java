/*
 * Declares an abstract setter for each bindable property of a labelled input row, with a protected
 * field for each. Only value can be read back, through getValue().
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Base binding of a labelled input row (LabeledInputBindingImpl): label, value, placeholder,
 * options, click listener, and the hidden / inputEnabled / optional flags.
 */
public abstract class LabeledInputBinding extends ViewDataBinding {
    /**
     * When true the row is meant to be hidden.
     */
    protected boolean hidden;

    protected boolean inputEnabled;

    @Nullable
    protected String placeholder;

    @Nullable
    protected String value;

    @Nullable
    protected String label;

    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Raw List, so the element type of the options is not checked here.
     */
    @Nullable
    protected List options;

    protected boolean optional;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it to size the observable
     * fields it tracks.
     */
    protected LabeledInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOptions(@Nullable List options);

    public abstract void setPlaceholder(@Nullable String placeholder);

    public abstract void setHidden(boolean hidden);

    public abstract void setInputEnabled(boolean inputEnabled);

    public abstract void setLabel(@Nullable String label);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setValue(@Nullable String value);

    /**
     * Returns the field as stored, null while no value has been set.
     */
    @Nullable
    public String getValue() {
        return value;
    }
}

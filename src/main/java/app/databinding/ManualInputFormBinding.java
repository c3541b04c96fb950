package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Base binding of include_manual_input_form, an input row: its variables enabled, text, hint,
 * subtitle, maxLength, clickHandler, errorText, required and items. The row's typed content is the
 * hint variable (property id 19), which two-way bindings read back through getValue / getText.
 * The including layouts' bindings also use label / title / description (the label text),
 * value, errors / options (items), onClick / onClickListener / clickListener (click handler) and
 * readOnly (required); those setters set the same variables.
 */
public abstract class ManualInputFormBinding extends ViewDataBinding {
    @Nullable
    protected Boolean mEnabled;

    @Nullable
    protected String mText;

    @Nullable
    protected String mHint;

    @Nullable
    protected String mSubtitle;

    @Nullable
    protected Integer mMaxLength;

    @Nullable
    protected View.OnClickListener mClickHandler;

    @Nullable
    protected String mErrorText;

    @Nullable
    protected Boolean mRequired;

    @Nullable
    protected List mItems;

    protected ManualInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setText(@Nullable String text);

    public abstract void setHint(@Nullable String hint);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setMaxLength(@Nullable Integer maxLength);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setErrorText(@Nullable String errorText);

    public abstract void setRequired(@Nullable Boolean required);

    public abstract void setItems(@Nullable List items);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @Nullable
    public String getHint() {
        return mHint;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public Integer getMaxLength() {
        return mMaxLength;
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public String getErrorText() {
        return mErrorText;
    }

    @Nullable
    public Boolean getRequired() {
        return mRequired;
    }

    @Nullable
    public List getItems() {
        return mItems;
    }

    /** The typed content (the hint variable, property id 19). */
    @Nullable
    public String getValue() {
        return mHint;
    }

    /** The typed content (the hint variable, property id 19). */
    @Nullable
    public String getText() {
        return mHint;
    }

    public void setValue(@Nullable String value) {
        // The same value written back by a two-way binding is not set again, or the two bindings
        // would keep rebinding each other.
        if (java.util.Objects.equals(value, getValue())) return;
        setHint(value);
    }

    public void setLabel(@Nullable String label) {
        setErrorText(label);
    }

    public void setTitle(@Nullable String title) {
        setErrorText(title);
    }

    public void setDescription(@Nullable String description) {
        setErrorText(description);
    }

    public void setErrors(@Nullable List errors) {
        setItems(errors);
    }

    public void setOptions(@Nullable List options) {
        setItems(options);
    }

    public void setOnClick(@Nullable View.OnClickListener listener) {
        setClickHandler(listener);
    }

    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        setClickHandler(listener);
    }

    public void setClickListener(@Nullable View.OnClickListener listener) {
        setClickHandler(listener);
    }

    public void setReadOnly(boolean readOnly) {
        setRequired(readOnly);
    }
}

/*
 * Binds a form input row with nine settable values (enabled, text, hint, subtitle, max length,
 * click handler, error text, required and items) into eight views. Each setter stores its value,
 * ORs in its own bit from 0x1 to 0x100 and requests a rebind, while invalidateAll sets 0x200.
 * executeBindings copies and clears mDirtyFlags under the lock, then touches only the views whose
 * input bits, or 0x200, are set. The edit text feeds back through mEditTextChanged, which calls
 * setHint with the typed string, so hint is the two-way value held in the edit text.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class TextInputBinding2 extends IncludeManualInputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // writes the text typed into the edit text back through setHint
    private androidx.databinding.InverseBindingListener mEditTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current edit text contents as a String and hands it to setHint, which
            // marks bit 0x4 and schedules a rebind that writes that value into mEditText and
            // mHintText.
            java.lang.String editTextAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditText);
            TextInputBinding2 binding = TextInputBinding2.this;
            java.lang.String hint = binding.mHint;
            if (binding != null) {
                binding.setHint(editTextAndroidTextAttrChanged);
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final LinearLayout mContainer;
    private final TextView mLabel;
    private final TextView mError;
    private final EditText mEditText;
    private final LinearLayout mHintContainer;
    private final TextView mHintText;
    private final TextView mCounter;
    private final ImageView mIcon;

    public TextInputBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: container, label, error, edit text, hint container, hint text, counter and
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone makes every block in executeBindings run, including installing the text
            // watcher, which happens only on this bit.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised variable id goes to its setter with a cast, so a value of the wrong type
        // throws ClassCastException; an unknown id returns false.
        if (14 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (18 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setRequired((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        java.lang.String text = mText;
        java.lang.String hint = mHint;
        java.lang.String subtitle = mSubtitle;
        java.lang.Integer maxLength = mMaxLength;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String errorText = mErrorText;
        java.lang.Boolean required = mRequired;
        List items = mItems;
        boolean itemsJavaLangObjectNull = true;
        boolean containerClickable = false;
        // safeUnbox turns a null Boolean into false, so a null enabled counts as not enabled: with
        // enabled null, notEnabled is true.
        boolean notEnabled = (dirtyFlags & 0x201L) != 0 ? safeUnbox(Boolean.valueOf(!safeUnbox(enabled))) : false;
        boolean hintEmpty;
        boolean hintNotEmpty;
        if ((dirtyFlags & 0x204L) != 0) {
            // TextUtils.isEmpty is true for both null and "", and hintNotEmpty is its negation.
            hintEmpty = TextUtils.isEmpty(hint);
            hintNotEmpty = !hintEmpty;
        } else {
            hintEmpty = false;
            hintNotEmpty = false;
        }
        // A null max length unboxes to 0.
        int maxLengthValue = (dirtyFlags & 0x210L) != 0 ? safeUnbox(maxLength) : 0;
        // 0x2a0 is full rebind, click handler or required.
        long clickFlags = dirtyFlags & 0x2a0L;
        boolean notRequired;
        boolean clickHandlerJavaLangObjectNotNull;
        boolean clickHandlerJavaLangObjectNull;
        boolean requiredValue;
        if (clickFlags != 0) {
            clickHandlerJavaLangObjectNotNull = (clickHandler) != (null);
            // A null required unboxes to false, which means not required.
            requiredValue = safeUnbox(required);
            if (clickFlags != 0) {
                if (clickHandlerJavaLangObjectNotNull) {
                    // The local copy gains 0x800 or 0x400 here, and later 0x8000 or 0x4000,
                    // recording which branch was taken; mDirtyFlags itself is not changed.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            notRequired = !requiredValue;
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (notRequired) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                // Computed only when the click-handler bit or the full bit is set, which is the
                // only case in which its view block runs.
                clickHandlerJavaLangObjectNull = (clickHandler) == (null);
            } else {
                clickHandlerJavaLangObjectNull = false;
            }
        } else {
            requiredValue = false;
            clickHandlerJavaLangObjectNotNull = false;
            clickHandlerJavaLangObjectNull = false;
            notRequired = false;
        }
        long itemsFlags = dirtyFlags & 0x300L;
        int labelTextColor;
        // 0x300 is full rebind or items.
        if (itemsFlags != 0) {
            if (items != null) {
                itemsJavaLangObjectNull = false;
            }
            if (itemsFlags != 0) {
                if (itemsJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: a null items value picks labelColorNoItems, while any list, even an empty
            // one, picks labelColorWithItems.
            labelTextColor = itemsJavaLangObjectNull
                    ? getColorFromResource(this.mLabel, com.oblevel.okusuri.R.color.labelColorNoItems)
                    : getColorFromResource(this.mLabel, com.oblevel.okusuri.R.color.labelColorWithItems);
        } else {
            labelTextColor = 0;
        }
        long containerClickFlags = dirtyFlags & 0x2a0L;
        if (containerClickFlags != 0) {
            // the container only reacts to clicks while not required
            if (clickHandlerJavaLangObjectNotNull) {
                // containerClickable is true only when a handler exists and required is false, and
                // a required field also drops the handler. Example: handler set and required true
                // gives a null listener and clickable false; handler set and required null gives
                // the handler and clickable true.
                containerClickable = notRequired;
            }
            if (!notRequired) {
                clickHandler = null;
            }
        } else {
            containerClickable = false;
            // With no relevant bit set these values are cleared, but the block that would use them
            // is skipped as well.
            clickHandler = null;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The subtitle becomes the container's accessibility description.
            app.bindingadapters.ui.ViewUtils.setAccessibilityDescription(this.mContainer, subtitle);
        }
        if (containerClickFlags != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mContainer, clickHandler, containerClickable);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The label shows the error text, in the color chosen from items above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, errorText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mLabel.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // mError's gone flag is notEnabled.
            app.bindingadapters.ui.ViewUtils.setGone(this.mError, notEnabled);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // text becomes the edit text's hint and the counter's text.
            this.mEditText.setHint(text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCounter, text);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // hint becomes the edit text's contents and the hint text's text. The hint text's gone
            // flag is hintEmpty and the counter's is hintNotEmpty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditText, hint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHintText, hint);
            app.bindingadapters.ui.ViewUtils.setGone(this.mHintText, hintEmpty);
            app.bindingadapters.ui.ViewUtils.setGone(this.mCounter, hintNotEmpty);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // With a click handler, the edit text receives true as its gone flag; without one, the
            // hint container does.
            app.bindingadapters.ui.ViewUtils.setGone(this.mEditText, clickHandlerJavaLangObjectNotNull);
            app.bindingadapters.ui.ViewUtils.setGone(this.mHintContainer, clickHandlerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            app.bindingadapters.ui.TextViewUtils.setMaxLength(this.mEditText, maxLengthValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Installs the watcher only on a full rebind, with mEditTextChanged as the last
            // argument, so each edit runs its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditText, null, null, null, mEditTextChanged);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The icon's gone flag is the unboxed required value.
            app.bindingadapters.ui.ViewUtils.setGone(this.mIcon, requiredValue);
        }
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // Bit 0x8 reaches only the accessibility description block (0x208).
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged uses the same id that setVariable accepts for this value, here 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRequired(@Nullable java.lang.Boolean Required) {
        this.mRequired = Required;
        synchronized (this) {
            // Required reaches the container listener block (0x2a0) and the icon block (0x280).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable List Items) {
        this.mItems = Items;
        synchronized (this) {
            // Items reach only the label color (0x300).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            // Text reaches the edit text hint and the counter (0x202).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized (this) {
            // Error text reaches only the label's text (0x240).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            // Enabled reaches only mError's gone flag (0x201).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized (this) {
            // Max length reaches only TextViewUtils.setMaxLength (0x210).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // The click handler reaches the container listener (0x2a0) and the gone flags of the
            // edit text and hint container (0x220).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            // Called both by outside callers and by mEditTextChanged on each edit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    private TextInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLabel = (android.widget.TextView) bindings[1];
        this.mLabel.setTag(null);
        this.mError = (android.widget.TextView) bindings[2];
        this.mError.setTag(null);
        this.mEditText = (android.widget.EditText) bindings[3];
        this.mEditText.setTag(null);
        this.mHintContainer = (android.widget.LinearLayout) bindings[4];
        this.mHintContainer.setTag(null);
        this.mHintText = (android.widget.TextView) bindings[5];
        this.mHintText.setTag(null);
        this.mCounter = (android.widget.TextView) bindings[6];
        this.mCounter.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[7];
        this.mIcon.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watcher.
        invalidateAll();
    }
}

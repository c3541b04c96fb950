/*
 * Binds an edit row whose values live in the base class fields: a title, an errors list, an
 * editable subtitle with a hint, and a value text that takes the edit field's place when a click
 * listener is set. Setters store a value, OR in a dirty bit, notify the property id and request a
 * rebind. executeBindings reads every field into locals and updates only the views whose bits are
 * set, with the full-rebind bit 0x80 included in every mask. Typing flows back through
 * mEditTextChanged to setSubtitle, which ignores a value equal to the current one. The text
 * watcher is only installed on a full rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.bindingadapters.ui.ViewUtils;

/**
 * Binds include_edit_item: binding_1 shows the title, binding_2 the errors (items, one a line, gone
 * when there are none), binding_3 is the edit text (subtitle, with the message as hint; typing writes
 * the subtitle back and notifies property 19), binding_4 shows the subtitle (or the hint) as a
 * clickable value when a click listener is set, in which case the edit text is gone. disabled (or
 * enabled false) turns the row off.
 */
public class ItemEditBinding extends IncludeEditItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // writes the typed text back through setSubtitle
    private InverseBindingListener mEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // TextUtils.equals treats two nulls as equal, so when the binding itself writes the
            // current subtitle into the view, the echo does not call setSubtitle again.
            String typed = TextViewBindingAdapter.getTextString(mEditText);
            if (!TextUtils.equals(typed, subtitle)) {
                setSubtitle(typed);
            }
        }
    };

    /** Bits: 0x1 title, 0x2 subtitle, 0x4 message, 0x8 items, 0x10 clickListener, 0x20 disabled / enabled, 0x40 lastItem / loading / selected, 0x80 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mErrorsText;
    @NonNull
    private final EditText mEditText;
    @NonNull
    private final TextView mValueText;

    public ItemEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: layout, title, errors, edit text and value text, in that index
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mErrorsText = (TextView) bindings[2];
        this.mErrorsText.setTag(null);
        this.mEditText = (EditText) bindings[3];
        this.mEditText.setTag(null);
        this.mValueText = (TextView) bindings[4];
        this.mValueText.setTag(null);
        // The row is enabled until setEnabled(false) or setDisabled(true).
        this.enabled = true;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 on its own makes every branch of executeBindings run, since each mask includes
            // it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setTitle((String) variable);
        } else if (19 == variableId) {
            setSubtitle((String) variable);
        } else if (8 == variableId) {
            setMessage((String) variable);
        } else if (6 == variableId) {
            setItems((List) variable);
        } else if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (14 == variableId) {
            setDisabled(safeUnbox((Boolean) variable));
        } else if (4 == variableId) {
            setLastItem(safeUnbox((Boolean) variable));
        } else if (17 == variableId) {
            setEnabled(safeUnbox((Boolean) variable));
        } else if (9 == variableId) {
            setLoading(safeUnbox((Boolean) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // An unchanged value is not passed on: the including binding's two-way listener would set
        // its LiveData again and rebind, frame after frame.
        if (java.util.Objects.equals(this.subtitle, subtitle)) return;
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable List items) {
        this.items = items;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.mDisabled = disabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLastItem(boolean lastItem) {
        this.mLastItem = lastItem;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Shares bit 0x20 with setDisabled, because executeBindings folds both into a single
        // disabled flag.
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared in one locked step, so a setter running mid-pass marks a
            // fresh bit rather than being dropped.
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String hint = this.message;
        List errors = this.items;
        View.OnClickListener onClick = this.clickListener;
        // The row counts as disabled if either flag says so; for example, disabled false with
        // enabled false still gives true.
        boolean disabled = mDisabled || !this.enabled;
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null or empty list clears the text and hides the view. Otherwise each item's
            // toString is joined one per line; for example, items "A" and "B" give "A\nB".
            String errorsText = errors == null || errors.isEmpty() ? null : TextUtils.join("\n", errors);
            TextViewBindingAdapter.setText(this.mErrorsText, errorsText);
            ViewUtils.setGone(this.mErrorsText, errorsText == null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // If the view already holds this text the adapter leaves it alone; otherwise the
            // watcher fires, finds the text equal to subtitle and does nothing.
            TextViewBindingAdapter.setText(this.mEditText, subtitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mEditText.setHint(hint);
        }
        // 0x96 covers subtitle (0x2), message (0x4), clickListener (0x10) and full rebind (0x80),
        // which are the inputs of this branch.
        if ((dirtyFlags & 0x96L) != 0) {
            // A row with a click handler shows the value (or the hint) as text and opens a picker.
            TextViewBindingAdapter.setText(this.mValueText, TextUtils.isEmpty(subtitle) ? hint : subtitle);
            // Exactly one of the two views shows: the edit text when there is no listener, the
            // value text when there is one.
            ViewUtils.setGone(this.mEditText, onClick != null);
            ViewUtils.setGone(this.mValueText, onClick == null);
        }
        // 0xb0 joins clickListener (0x10), disabled/enabled (0x20) and full rebind (0x80).
        if ((dirtyFlags & 0xb0L) != 0) {
            this.mEditText.setEnabled(!disabled);
            this.mValueText.setEnabled(!disabled);
            // While disabled the listener is removed and the value text is not clickable; with no
            // listener it is never clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mValueText, disabled ? null : onClick, onClick != null && !disabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is attached once per full rebind; passes caused only by property changes
            // leave it in place.
            TextViewBindingAdapter.setTextWatcher(this.mEditText, null, null, null, mEditTextChanged);
        }
    }
}

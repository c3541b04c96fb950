/*
 * Turns an ObservableMap of errors into one text with a line per message and hides that text when
 * there is nothing to show. setValues registers the map as observed local field 0, so a change
 * inside the map reaches onFieldChange. That method sets bit 0x1 and returns true to have a rebind
 * scheduled. executeBindings rebuilds the whole message list on each pass from the map's values,
 * in the map's iteration order.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.bindingadapters.ui.ViewUtils;

/**
 * Binds include_error_messages: binding_1 lists every message of the values map, one a line (a
 * value may be one message or a collection of them), and is gone when there is none. The map is
 * observed, so adding or clearing errors rebinds.
 */
public class IncludeErrorMessagesBinding extends ErrorMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 the map's contents, 0x2 values, 0x4 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mMessagesText;

    public IncludeErrorMessagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeErrorMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the values map registered in setValues.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mMessagesText = (TextView) bindings[1];
        this.mMessagesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setValues((ObservableMap) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValues(@Nullable ObservableMap values) {
        // updateRegistration drops the listener on the previous map and observes the new one, or
        // none for null. After that, edits to a replaced map no longer trigger rebinds.
        updateRegistration(0, values);
        this.mValues = values;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one. Marking 0x1 and returning true makes the next pass rebuild the
        // text.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableMap values = mValues;
        // Any of the three bits rebuilds the text. For example, values {a: ["Required", null], b:
        // "Too long"} gives two messages: the null is skipped, and the text reads Required, a line
        // break, Too long.
        if ((dirtyFlags & 0x7L) != 0) {
            List<String> messages = new ArrayList<>();
            if (values != null) {
                for (Object value : values.values()) {
                    // A collection value adds one line per non-null element, so a field with two
                    // errors shows both. Any other non-null value adds its toString.
                    if (value instanceof Collection) {
                        for (Object message : (Collection<?>) value) {
                            if (message != null) {
                                messages.add(message.toString());
                            }
                        }
                    } else if (value != null) {
                        messages.add(value.toString());
                    }
                }
            }
            // The list is empty for a null map, an empty map or only null entries. Then the text
            // is set to null and setGone gets true.
            TextViewBindingAdapter.setText(this.mMessagesText, messages.isEmpty() ? null : TextUtils.join("\n", messages));
            ViewUtils.setGone(this.mMessagesText, messages.isEmpty());
        }
    }
}

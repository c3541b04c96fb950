/*
 * Binds two strings to two TextViews. mapBindings fills three slots: the root, mboundView1 by tag,
 * and textView by id. Each setter stores its string, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings rewrites only the view whose bit is set, or both views after
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds include_text_item: binding_1 shows firstText and textView shows secondText.
 */
public class StringPairBinding2 extends StringPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // textView has an id but no tag, so it is looked up by id and placed in slot 2.
        sViewsWithIds.put(com.oblevel.okusuri.R.id.textView, 2);
    }

    /** Bits: 0x1 firstText, 0x2 secondText, 0x4 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public StringPairBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 mboundView1, 2 textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StringPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the superclass as its textView field, which executeBindings writes
        // through this.textView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it matches both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 sets the first string and 19 the second; any other id returns false and changes
        // nothing.
        if (13 == variableId) {
            setFirstText((String) variable);
        } else if (19 == variableId) {
            setSecondText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstText(@Nullable String firstTextValue) {
        this.firstText = firstTextValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String secondTextValue) {
        this.secondText = secondTextValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Clearing under the lock keeps any bit a setter sets during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        // 0x5 is the firstText bit plus the full-rebind bit. For example, flags 0x1 match here
        // (0x1 & 0x5 = 0x1) but not below (0x1 & 0x6 = 0), so only mboundView1 is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.firstText);
        }
        // 0x6 is the secondText bit plus the full-rebind bit, so after invalidateAll both views
        // are written.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, this.secondText);
        }
    }
}

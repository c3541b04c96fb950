/*
 * Keeps a header row of icon, title and required mark in step with three values held in the base
 * class. Each setter stores its value, ORs in its own dirty bit, notifies its property id and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock and touches only
 * the views whose bits, or the full-rebind bit, are set. The constructor clears the view tags and
 * calls invalidateAll, so the first pass writes all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ui.ViewUtils;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds include_over_the_counter_drugs_header: binding_1 shows the icon, binding_2 the title and
 * binding_3 the required mark, shown while checked.
 */
public class IncludeOverTheCounterDrugsHeaderBinding extends OverTheCounterDrugsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 iconDrawable, 0x2 title, 0x4 checked, 0x8 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mRequiredMark;

    public IncludeOverTheCounterDrugsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four tagged views of the root, and the private constructor relies
        // on their order in the array: layout, icon, title, mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeOverTheCounterDrugsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields; none are watched here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mRequiredMark = (TextView) bindings[3];
        this.mRequiredMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone stands for every view: each check in
            // executeBindings includes it.
            mDirtyFlags = 0x8L;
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
        // Ids 3, 13 and 4 are the same property ids the setters notify; any other id returns false
        // so a caller can tell the variable is not bound here.
        if (3 == variableId) {
            setIconDrawable((Drawable) variable);
        } else if (13 == variableId) {
            setTitle((String) variable);
        } else if (4 == variableId) {
            // safeUnbox turns a null Boolean into false, so a null checked value hides the mark.
            setChecked(safeUnbox((Boolean) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconDrawable(@Nullable Drawable iconDrawable) {
        this.mIconDrawable = iconDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // pass sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is iconDrawable (0x1) or full rebind (0x8); for example after only setTitle,
        // dirtyFlags is 0x2 and only the title branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mIcon.setImageDrawable(this.mIconDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, this.mTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The mark is hidden while unchecked: checked false gives setGone(true).
            ViewUtils.setGone(this.mRequiredMark, !this.mChecked);
        }
    }
}

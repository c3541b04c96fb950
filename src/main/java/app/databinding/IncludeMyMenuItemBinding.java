/*
 * Binds three variables to a menu row: a click listener to the root, an icon Drawable to the
 * ImageView and a text to the TextView. Each setter stores its value, marks its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings clears the flags under the lock
 * and updates only the views whose bit, or the full-rebind bit 0x8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds include_my_menu_item, a menu row: binding_1 shows the icon, binding_2 the text, and the row
 * calls clickListener when tapped.
 */
public class IncludeMyMenuItemBinding extends IconTextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 clickListener, 0x2 icon, 0x4 text, 0x8 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeMyMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the ImageView and the TextView, all found by binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeMyMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes all three tests in executeBindings (0x9, 0xa and 0xc), so every
            // view is refreshed.
            mDirtyFlags = 0x8L;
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
        // Ids 16, 3 and 8 are taken, and values of the wrong type make the casts throw; any other
        // id returns false.
        if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (8 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListenerValue) {
        this.clickListener = clickListenerValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable iconValue) {
        this.icon = iconValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String textValue) {
        this.text = textValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // Zeroed under the lock, so a setter call during the pass is not lost.
            mDirtyFlags = 0;
        }
        // After setIcon alone the flags are 0x2. Here 0x2 & 0x9 = 0 and 0x2 & 0xc = 0, so only the
        // icon test (0x2 & 0xa = 2) passes.
        if ((dirtyFlags & 0x9L) != 0) {
            // The third argument makes the row clickable only when a listener is given, so a row
            // without one takes no taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, this.clickListener, this.clickListener != null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setImageDrawable(this.icon);
            // A row given no icon (the account screens' rows) shows no empty icon space.
            this.mboundView1.setVisibility(this.icon == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapter skips the write when the TextView already shows equal text.
            TextViewBindingAdapter.setText(this.mboundView2, this.text);
        }
    }
}

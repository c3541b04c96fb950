/*
 * Binds a row made of an icon, a title and an action text to four inherited variables: text, icon,
 * click listener and a checked flag. Each setter stores its value, sets its own dirty bit and
 * schedules a rebind. executeBindings then takes the bits and touches only the views whose inputs
 * changed. No observables are watched, so changes reach the views only through the setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;

public class ImageTextItemBinding extends ItemActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView actionView;

    public ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four tagged views: indexes 0 to 3 are the root layout, icon, title and action view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[3];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and each mask tested below (0x11, 0x12, 0x14,
                // 0x18) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 13, 9, 17 and 5 map to text, icon, click listener and checked. The Boolean for id 5
        // is unboxed to call setChecked, so it must not be null.
        if (13 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        // The checked value is kept in the inherited expanded field; its bit 0x8 rebinds only the
        // action view's visibility.
        this.expanded = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.actionListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String Text) {
        this.title = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.graphics.drawable.Drawable icon = this.icon;
        android.view.View.OnClickListener actionListener = this.actionListener;
        boolean visibilityIconNull = false;
        boolean checked = this.expanded;
        boolean visibilityCheckedViewVISIBLEViewGONE = false;

        // Example: setIcon(null) leaves only 0x2 set, and 0x2 & 0x12 is nonzero, so the drawable
        // is cleared and the gone flag is true; title, listener and action view are left alone.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read icon == null
                    visibilityIconNull = (icon) == (null);
        }
        // The action view's gone flag is the inverse of checked, so checked true passes false.
        if ((dirtyFlags & 0x18L) != 0) {


                // read !checked
                visibilityCheckedViewVISIBLEViewGONE = !checked;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            ViewUtils.setGone(this.iconView, visibilityIconNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null listener removes whatever listener was attached before.
            this.actionView.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewUtils.setGone(this.actionView, visibilityCheckedViewVISIBLEViewGONE);
        }
    }

    /* Dirty flags of pending bindings. */
    private long mDirtyFlags = -1L;
}

/*
 * Binds one bottom menu entry to an icon and a label. Setting the item or changing its observable
 * selected flag sets bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings clears those bits and updates only the views they reach. The selected state
 * picks both the icon (selected or normal) and the label color, while the label text depends only
 * on the item. The selected flag is watched through local slot 0, which is registered again on
 * each pass so that the current item's flag replaces any earlier one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel2.BottomMenuItem;
import com.oblevel.okusuri.R;
import app.bindingadapters.ui.ImageBindings;

import com.oblevel.okusuri.enums.BottomMenuTypeEnum;

public class BottomMenuItemBinding  extends ListViewModelBinding  {

    /**
     * Both are null, so mapBindings finds all three views through their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView labelView;

    public BottomMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 3 views; the private constructor reads indexes 0 to 2 as
        // the root layout, icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the item's selectedFlag.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once each view has been picked up.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; it lies inside both masks (0x7 and 0x6) that
                // executeBindings tests, so icon, color and label are all rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled, and its value is cast to BottomMenuItem; returning false tells
        // the caller this binding has no such variable.
        if (21 == variableId) {
            setMenuItem((BottomMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeMenuItemSelectedFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemSelectedFlag(ObservableBoolean MenuItemSelectedFlag, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false, so no rebind follows for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuItemTypeGetIcon = 0;
        ObservableBoolean menuItemSelectedFlag = null;
        int menuItemGetTypeGetLabel = 0;
        boolean selected = false;
        int menuItemTypeGetSelectedIcon = 0;
        BottomMenuTypeEnum menuItemType = null;
        BottomMenuItem menuItem = this.model;
        int labelTextColor = 0;
        java.lang.String menuItemLabel = null;
        int menuItemIcon = 0;

        // Bits 0x1 (flag changed), 0x2 (item set) and 0x4 (full refresh): any of them re-reads the
        // selected state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (menuItem != null) {
                    // read menuItem.selectedFlag
                    menuItemSelectedFlag = menuItem.getSelectedFlag();
                }
                // Registering even a null flag drops the observer on a previous item's flag; later
                // changes to the current flag arrive through onChangeMenuItemSelectedFlag.
                updateRegistration(0, menuItemSelectedFlag);
                if (menuItemSelectedFlag != null) {
                    // read menuItem.selectedFlag.get()
                    selected = menuItemSelectedFlag.get();
                }
            // Selected adds 0x40 (with 0x10) and unselected adds 0x20 (with 0x8); the 0x40 and
            // 0x20 bits make the block below read only the icon that will be shown.
            if((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // The color follows every selection change; a null item or null flag counts as
            // unselected.
            labelTextColor = getColorFromResource(labelView, selected ? R.color.colorSelected : R.color.colorUnselected);
            // The label text depends only on the item, so a flag change on its own (0x1) skips
            // this block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (menuItem != null) {
                    // read menuItem.type
                    menuItemType = menuItem.getType();
                }
                if (menuItemType != null) {
                    // read menuItem.type.label
                    menuItemGetTypeGetLabel = menuItemType.getLabel();
                }
                // A null item or type gives 0, which is not a valid string resource id, so
                // the label is left null.
                menuItemLabel = menuItemGetTypeGetLabel != 0 ? getRoot().getContext().getString(menuItemGetTypeGetLabel) : null;
            }
        }

        // Example: the flag turns true, so dirtyFlags goes from 0x1 to 0x51; 0x51 & 0x60 is 0x40,
        // so only selectedIcon is read, and the icon switches to it while the label text stays
        // untouched.
        if ((dirtyFlags & 0x60L) != 0) {
                if (menuItem != null) {
                    // read menuItem.type
                    menuItemType = menuItem.getType();
                }
            // With a null item or a null type the icon id stays 0.
            if ((dirtyFlags & 0x20L) != 0 && menuItemType != null) {
                // read menuItem.type.icon
                menuItemTypeGetIcon = menuItemType.getIcon();
            }
            if ((dirtyFlags & 0x40L) != 0 && menuItemType != null) {
                // read menuItem.type.selectedIcon
                menuItemTypeGetSelectedIcon = menuItemType.getSelectedIcon();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            menuItemIcon = ((selected) ? (menuItemTypeGetSelectedIcon) : (menuItemTypeGetIcon));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Icon and color are always set together, because both follow the selected state.
            ImageBindings.setImageResourceId(this.iconView, menuItemIcon);
            this.labelView.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, menuItemLabel);
        }
    }

    /**
     * Stores the item in the inherited model field and sets 0x2, which refreshes the icon, color
     * and label; it then notifies observers of id 21 and schedules a rebind.
     */
    public void setMenuItem(BottomMenuItem MenuItem) {
        this.model = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /* Dirty flags of pending bindings. */
    private long mDirtyFlags = -1L;
}

/*
 * Binds one place search result to a PlaceItem. executeBindings writes the item's name and address
 * into two text views. A tap on the row goes through a ClickListener that calls onClick back, and
 * onClick asks the current item to select itself. setItem and invalidateAll only set dirty bits
 * and schedule a pass, and the click listener is attached only in a full-rebind pass. No fields of
 * the item are observed, so edits to a bound item appear only after setItem is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel2.PlaceItem;
import callback.ClickListener;

/**
 * Binds one place search result: its name and address, and a click on the row selects it.
 */
public class ItemSearchPlaceBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView addressText;
    // variables
    @Nullable
    private PlaceItem mItem;
    // click listener
    @Nullable
    private final View.OnClickListener rootClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemSearchPlaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root row, 1 the name and 2 the address, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        // Ties the root view to this binding. The listener built next carries source id 1, which
        // onClick receives but does not need, since the row has one clickable target.
        setRootTag(root);
        // listeners
        rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full rebind; it falls inside the text mask 0x3 and also selects the
            // listener block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock that executeBindings uses to clear the flags gives a
            // consistent answer across threads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the variable id of the item
        if (21 == variableId) {
            setItem((PlaceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PlaceItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 21 to observers of this binding, then schedules a pass instead of
        // binding now.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public PlaceItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int identifier, View view) {
        // Read at click time, so a click before setItem does nothing.
        final PlaceItem item = mItem;
        if (item != null) {
            item.onSelect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setItem during this pass sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        String itemName = null;
        String itemAddress = null;
        final PlaceItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
                itemAddress = item.getAddress();
            }
            // With no item, both texts are set to null and cleared, so a reused row does not keep
            // old text.
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.addressText, itemAddress);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener object never changes, so a pass triggered only by setItem skips this
            // block.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
}

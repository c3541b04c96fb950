/*
 * Binds a list row to an EnqueteListItem. The title shows the patient name plus a suffix, and the
 * status text, icon and click handling follow whether the item's enquete list is empty. A click
 * calls openEnquetes on the current item. setItem and invalidateAll set dirty bits and request a
 * rebind, and executeBindings copies and clears them and refreshes every view when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import callback.ClickListener;
import app.viewmodel2.EnqueteListItem;

public class DrugInfoItemBinding extends TitleTextBinding implements ClickListener.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id alone; every view comes from its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayoutCompat container;
    @NonNull
    private final TextView titleView2;
    @NonNull
    private final ImageView iconView;
    // listeners
    private final View.OnClickListener listener0;
    // dirty flag
    private  long dirtyFlags = -1L;

    public DrugInfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the container, 1 the title, 2 the status text passed to TitleTextBinding
        // as titleView, and 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DrugInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here observes LiveData, so onFieldChange has no cases and
        // updates come only through setItem or invalidateAll.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleView2 = (TextView) bindings[1];
        this.titleView2.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        // titleView belongs to TitleTextBinding; its tag is cleared here because it sits in slot 2
        // of this layout.
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        listener0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full rebind and bit 0x1 means a new item; executeBindings treats both
            // alike through mask 0x3.
            dirtyFlags = 1 << 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Handles the ClickListener made with id 1 and ignores the id; with no item set the click does
     * nothing.
     */
    @Override
    public final void onClick(int value, View view) {
        // item
        EnqueteListItem Item = item;
        if (Item != null) {
            Item.openEnquetes();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the only one accepted; any other id returns false.
        if (21 == variableId) {
            setItem((EnqueteListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable EnqueteListItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 1 << 0L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field item
        EnqueteListItem Item = item;
        long dirtyItem = dirtyFlags & 0x3L;
        // item.enquetes.isEmpty()
        boolean itemEnquetesEmpty = false;
        // !item.enquetes.isEmpty()
        boolean itemEnquetesNotEmpty = false;
        // field item.enquetes
        List ItemEnquetes = null;
        // item.patientName followed by the title suffix
        String titleText = null;
        String statusText = null;

        if (dirtyItem != 0) {
            // field item.patientName
            String ItemPatientName;
            if (Item  != null) {
                ItemEnquetes = Item.getEnquetes();
                ItemPatientName = Item.getPatientName();
            }
            else {
                ItemPatientName = null;
            }
            // A null item or a null enquete list leaves itemEnquetesEmpty false, so the row is
            // treated as having items: the click is enabled, the icon is shown and
            // itemsAvailableText is chosen.
            if (ItemEnquetes != null) {
                itemEnquetesEmpty = ItemEnquetes.isEmpty();
            }
            // With a null patient name, Java string concatenation yields the text null before the
            // suffix.
            titleText = (ItemPatientName) + (titleView2.getResources().getString(R.string.titleSuffix));
            itemEnquetesNotEmpty = !itemEnquetesEmpty;
            if (dirtyItem != 0) {
                if (itemEnquetesNotEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // For example, an empty enquete list gives itemEnquetesNotEmpty false, so noItemsText
            // is shown and false is passed to the click listener setup.
            statusText = titleView.getResources().getString(itemEnquetesNotEmpty ? R.string.itemsAvailableText : R.string.noItemsText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Because the shared mask is 0x3, all four views are rewritten together whenever the
            // item or a full rebind is pending.
            ViewUtils.setDebouncedClickListener(this.container, this.listener0, itemEnquetesNotEmpty);
            TextViewBindingAdapter.setText(this.titleView2, titleText);
            ViewUtils.setInvisible(this.iconView, itemEnquetesEmpty);
            TextViewBindingAdapter.setText(this.titleView, statusText);
        }
    }
}

/*
 * Binds one DrugGroupItem into a fixed layout of seven views. The constructor takes the views from
 * the mapped bindings array and calls invalidateAll. setItem stores the item and marks it dirty,
 * and executeBindings later reads the item's getters and pushes the results into the views.
 * mDirtyFlags is a long bitmask, guarded by the object's lock, that the setter, invalidateAll and
 * executeBindings share to record what changed since the last pass. No observable fields are
 * tracked, so only setItem or invalidateAll schedule new work.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class InfoListBinding extends InfoListBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRoot;
    private final android.widget.LinearLayout mChoiceList;
    private final android.widget.TextView mSummaryTitle;
    private final android.widget.LinearLayout mNoteContainer;
    private final android.widget.TextView mNoteText;
    private final android.widget.LinearLayout mEmptyContainer;
    private final android.widget.TextView mEmptyText;

    public InfoListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, with index 0 as the root, using views found
        // through their layout tags; both static tables are null, so there are no included layouts
        // and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InfoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is set back to null once the view is stored in its field.
        this.mRoot.setTag(null);
        this.mChoiceList = (android.widget.LinearLayout) bindings[1];
        this.mChoiceList.setTag(null);
        this.mSummaryTitle = (android.widget.TextView) bindings[2];
        this.mSummaryTitle.setTag(null);
        this.mNoteContainer = (android.widget.LinearLayout) bindings[3];
        this.mNoteContainer.setTag(null);
        this.mNoteText = (android.widget.TextView) bindings[4];
        this.mNoteText.setTag(null);
        this.mEmptyContainer = (android.widget.LinearLayout) bindings[5];
        this.mEmptyContainer.setTag(null);
        this.mEmptyText = (android.widget.TextView) bindings[6];
        this.mEmptyText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // Because mDirtyFlags starts with every bit set, this reports true until the first
                // executeBindings clears it.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 21 is accepted; any other id returns false, so the caller knows the
        // value was not taken.
        if (21 == variableId) {
            setItem((app.viewmodel2.DrugGroupItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable app.viewmodel2.DrugGroupItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed; it is OR-ed in so that a pending full-rebind bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean itemGetDetailEmpty = false;
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel2.DrugGroupItem item = mItem;
        // 0x3 covers both the item bit and the full-rebind bit, so either one triggers the reads
        // below.
        long itemFlags = dirtyFlags & 0x3L;
        java.lang.String itemGetDetail = null;
        List itemGetItems = null;
        boolean itemGetUsageEmpty;
        java.lang.String itemGetUsage;
        java.lang.String summaryTitle;

        if (itemFlags != 0) {
            java.lang.String itemName;
            java.lang.String itemGetQuantity;
            if (item != null) {
                itemGetDetail = item.getDetail();
                itemGetUsage = item.getUsage();
                itemGetItems = item.getItems();
                itemName = item.getName();
                itemGetQuantity = item.getQuantity();
            } else {
                // With no item every value is null, so both empty checks below come out true and
                // both containers receive true.
                itemGetUsage = null;
                itemGetItems = null;
                itemGetQuantity = null;
                itemName = null;
            }
            itemGetDetailEmpty = TextUtils.isEmpty(itemGetDetail);
            itemGetUsageEmpty = TextUtils.isEmpty(itemGetUsage);
            // The format resource receives quantity and then name as its arguments; both are null
            // when there is no item.
            summaryTitle = this.mSummaryTitle.getResources().getString(com.oblevel.okusuri.R.string.quantityNameFormat, itemGetQuantity, itemName);
        } else {
            itemGetUsageEmpty = false;
            summaryTitle = null;
            itemGetDetail = null;
            itemGetUsage = null;
        }
        if (itemFlags != 0) {
            app.bindingadapters.ui.ListBindings.bindListTextA(this.mChoiceList, itemGetItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSummaryTitle, summaryTitle);
            // TextUtils.isEmpty counts null as empty. The note container's flag follows whether
            // detail is empty, and the second container's flag follows usage the same way.
            app.bindingadapters.ui.ViewUtils.setGone(this.mNoteContainer, itemGetDetailEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNoteText, itemGetDetail);
            app.bindingadapters.ui.ViewUtils.setGone(this.mEmptyContainer, itemGetUsageEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEmptyText, itemGetUsage);
        }
    }

    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

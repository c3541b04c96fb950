/*
 * Binds a ShopSendItem to a card layout through a RecordSummaryBinding superclass. The constructor
 * passes eleven slot views up and keeps a header, a card and a content layout itself.
 * setItemViewModel marks bit 0x1 and invalidateAll bit 0x2. When either bit is set,
 * executeBindings reads the shop name, send time and send-method flag, then writes them to four
 * text views and two setGone calls. A click on the card calls the item's onItemClick.
 */
package app.databinding;

import android.view.View;

public class ItemCardBinding extends app.databinding.RecordSummaryBinding implements callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Seven views are found by their ids and placed into slots 7 to 13 of the 14-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.summaryHeadingText, 7);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.summaryDetailText, 8);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.summaryIcon, 9);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.summaryNoteText, 10);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.summaryLabelText, 11);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.summaryValueText, 12);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.summaryCaptionText, 13);
    }
    // bit flags marking which bound values must be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    private final androidx.cardview.widget.CardView cardView;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used. The listed slot views become the superclass's view fields
        // in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags of the superclass views this class writes in executeBindings.
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.headerLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.statusText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets 0x2, which both the data mask 0x3 and the listener mask include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * With zero local slots no observable is ever registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    /**
     * A new item (0x1) or a full invalidate (0x2) both re-read the item. A null item leaves the
     * texts null and isShopSendMethod false, so the negated flag is true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel2.ShopSendItem itemViewModel = mItemViewModel;
        long itemViewModelDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String itemViewModelTitle = null;
        boolean itemViewModelIsShopSendMethod = false;
        java.lang.String itemViewModelScheduleDateTitle;
        boolean itemViewModelIsShopSendMethodBoolFalse;

        if (itemViewModelDirtyFlags != 0) {
            if (itemViewModel != null) {
                // read itemViewModel.isShopSendMethod
                itemViewModelIsShopSendMethod = itemViewModel.isShopSendMethod();
                // read itemViewModel.title
                itemViewModelTitle = itemViewModel.getShopName();
                // read itemViewModel.scheduleDateTitle
                itemViewModelScheduleDateTitle = itemViewModel.getSendTime();
            } else {
                itemViewModelScheduleDateTitle = null;
            }
            // read itemViewModel.isShopSendMethod == (false)
            itemViewModelIsShopSendMethodBoolFalse = !itemViewModelIsShopSendMethod;
        } else {
            itemViewModelScheduleDateTitle = null;
            itemViewModelIsShopSendMethodBoolFalse = false;
        }
        if (itemViewModelDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemViewModelScheduleDateTitle);
            // cardView and contentLayout get opposite flags, so exactly one of them receives true.
            // For example, an item whose isShopSendMethod is true passes true for the card and
            // false for the content layout.
            app.bindingadapters.ui.ViewUtils.setGone(this.cardView, itemViewModelIsShopSendMethod);
            app.bindingadapters.ui.ViewUtils.setGone(this.contentLayout, itemViewModelIsShopSendMethodBoolFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, itemViewModelScheduleDateTitle);
        }
        // The card's click listener is installed only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        // itemViewModel
        app.viewmodel2.ShopSendItem itemViewModel = mItemViewModel;
        // Any click routed here calls onItemClick when an item is bound, whatever the callback id.
        boolean itemViewModelJavaLangObjectNull = false;

        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {

            // read itemViewModel.onItemClick()
            itemViewModel.onItemClick();
        }
    }
    /**
     * Only variable id 21 is accepted, and its value is cast to ShopSendItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItemViewModel((app.viewmodel2.ShopSendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks 0x1, notifies property 21 and schedules a rebind. Unlike
     * invalidateAll, it does not re-attach the click listener.
     */
    public void setItemViewModel(app.viewmodel2.ShopSendItem ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}

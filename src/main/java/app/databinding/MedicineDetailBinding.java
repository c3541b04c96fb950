/*
 * Binds one SearchedShopItem to its card: setItem stores the item and sets a dirty bit, and
 * executeBindings then copies the item's name, address, telephone, distance, today's opening time
 * and weekly opening times into the views. The item's expanded flag is observed in slot 0, so a
 * change to it dirties only the views that depend on it: the icon drawable and the value passed
 * for the weekly list's visibility. Four views are wired once to listeners that route through
 * onClick to the item's toggle, call, item and detail handlers.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ListBindings;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import androidx.core.content.ContextCompat;
import app.viewmodel2.SearchedShopItem;

import java.util.List;

public class MedicineDetailBinding extends MedicineDetailBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.border_guide_line, 11);
        sViewsWithIds.put(R.id.icon_guide_line, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    private final androidx.appcompat.widget.AppCompatButton actionButton;

    private final android.widget.LinearLayout listContainer;

    private final android.widget.ImageView iconView;

    private final android.widget.TextView titleText;

    private final android.view.View.OnClickListener clickListenerOne;

    private final android.view.View.OnClickListener clickListenerTwo;

    private final android.view.View.OnClickListener clickListenerThree;

    private final android.view.View.OnClickListener clickListenerFour;

    /**
     * mapBindings fills a 15-slot array from the layout, which the private constructor unpacks by
     * index.
     */
    public MedicineDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MedicineDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count: slot 0 holds the item's expanded flag. The indices
        // must stay in step with the layout's tags and sViewsWithIds.
        super(
                bindingComponent,
                root,
                1,
                (androidx.constraintlayout.widget.Guideline) bindings[14],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[4],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[13],
                (androidx.constraintlayout.widget.Guideline) bindings[11],
                (android.widget.TextView) bindings[12]);
        constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        actionButton.setTag(null);
        listContainer = (android.widget.LinearLayout) bindings[6];
        listContainer.setTag(null);
        iconView = (android.widget.ImageView) bindings[7];
        iconView.setTag(null);
        titleText = (android.widget.TextView) bindings[9];
        titleText.setTag(null);
        addressText.setTag(null);
        distanceText.setTag(null);
        nameText.setTag(null);
        detailRow.setTag(null);
        telText.setTag(null);
        openingTimeText.setTag(null);
        setRootTag(root);

        // Source ids match the onClick cases: 1 toggles, 2 calls, 3 opens the item, 4 opens the
        // detail.
        clickListenerOne = new ClickListener(this, 3);
        clickListenerTwo = new ClickListener(this, 1);
        clickListenerThree = new ClickListener(this, 4);
        clickListenerFour = new ClickListener(this, 2);
        // Forces the first full pass.
        invalidateAll();
    }

    // fields
    // 0x1: expanded flag, 0x2: item, 0x4: everything
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x4 lies in masks 0x7, 0x6 and 0x4, so every
            // view is recomputed and listeners are reattached.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.databinding.ObservableBoolean) object, fieldId);
        }

        return false;
    }

    private boolean onChangeData(androidx.databinding.ObservableBoolean data, int fieldId) {
        // An expanded-flag change sets just 0x1, which lies in 0x7 but not 0x6, so the next pass
        // redraws the icon and list visibility but leaves the item's texts alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // detailRow sends 1, telText 2, titleText 3 and actionButton 4; each branch rereads the
        // item and does nothing when none is set.
        switch (sourceId) {
            case 1: {
                SearchedShopItem item = this.item;
                if (item != null) {
                    item.toggleExpanded();
                }

                break;
            }
            case 2: {
                SearchedShopItem item = this.item;
                if (item != null) {
                    item.onCallClick();
                }

                break;
            }
            case 3: {
                SearchedShopItem item = this.item;
                if (item != null) {
                    item.onItemClick();
                }

                break;
            }
            case 4: {
                SearchedShopItem item = this.item;
                if (item != null) {
                    item.onDetailClick();
                }

                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean ret = true;
        // Variable id 21 is the item; a value that is not a SearchedShopItem throws
        // ClassCastException and other ids return false.
        if (21 == variableId) {
            setItem((SearchedShopItem) value);
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    protected void executeBindings() {
        androidx.databinding.ObservableBoolean data = null;
        boolean dataValue = false;
        Drawable buttonBackgroundIconView = null;
        boolean itemHasFeaturedConditionMessageMessage = false;
        boolean notItemHasFeaturedConditionMessageMessage = false;
        int buttonBackgroundInt = 0;
        java.lang.String itemPostTel = null;
        java.lang.String itemName = null;
        java.lang.String itemOpeningTime = null;
        java.lang.String itemAddress = null;
        double itemDistance = 0;
        List itemListOfLabels = null;
        boolean buttonBackgroundBoolean = false;
        long dirtyFlags = 0x0L;

        synchronized (this) {
            // Snapshot and clear under the lock so changes made during this pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SearchedShopItem item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {
            {
                // Item fields are read only when the item or everything changed; with a null item
                // the strings stay null, the distance 0 and featured false.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        itemPostTel = item.getTel();
                        itemDistance = item.getDistance();
                        itemOpeningTime = item.getTodayOpeningTime();
                        itemName = item.getDisplayName();
                        itemHasFeaturedConditionMessageMessage = item.isFeatured();
                        itemAddress = item.getAddress();
                        itemListOfLabels = item.getWeeklyOpeningTimes();
                    }


                    // Inverted so exactly one of address and distance receives true in the
                    // setInvisible calls below.
                    notItemHasFeaturedConditionMessageMessage = !itemHasFeaturedConditionMessageMessage;
                }

                // Read whenever any bit is set, because the icon and list visibility depend on it
                // even when only the flag changed.
                if (item != null) {
                    data = item.getExpandedFlag();
                }

                // Registering on every pass keeps slot 0 following the current item's flag after
                // setItem swaps items.
                updateRegistration(0, data);

                if (data != null) {
                    // A null flag leaves dataValue false, which counts as collapsed below.
                    dataValue = data.get();
                }

                // true while collapsed
                buttonBackgroundBoolean = !dataValue;

                if ((dirtyFlags & 0x7L) != 0) {
                    if (buttonBackgroundBoolean) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // Collapsed picks expand_icon and expanded picks collapse_icon; the drawable is
                // loaded with the icon view's context.
                buttonBackgroundInt = (buttonBackgroundBoolean) ? R.drawable.expand_icon : R.drawable.collapse_icon;
                buttonBackgroundIconView = androidx.core.content.ContextCompat.getDrawable(iconView.getContext(), buttonBackgroundInt);
            }
        }

        // Listeners are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // click
            this.actionButton.setOnClickListener(this.clickListenerThree);
            // click
            this.titleText.setOnClickListener(this.clickListenerOne);
            // click
            this.detailRow.setOnClickListener(this.clickListenerTwo);
            // click
            this.telText.setOnClickListener(this.clickListenerFour);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Collapsed passes true and expanded passes false, tying the list container to the
            // expanded flag.
            ViewUtils.setGone(
                    this.listContainer,
                    buttonBackgroundBoolean);
            ImageViewBindingAdapter.setImageDrawable(
                    this.iconView,
                    buttonBackgroundIconView);

        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Weekly opening times fill listContainer, the same view whose visibility the expanded
            // flag drives.
            ListBindings.bindListLabels(
                    this.listContainer,
                    itemListOfLabels);
            TextViewBindingAdapter.setText(
                    this.addressText,
                    itemAddress);
            // A featured item, for example, passes true for the address and false for the
            // distance; a non-featured item the reverse.
            ViewUtils.setInvisible(
                    this.addressText,
                    itemHasFeaturedConditionMessageMessage);
            // The distance arrives as a double and is 0 when no item is set.
            TextViewUtils.setDistanceText(
                    this.distanceText,
                    itemDistance);
            ViewUtils.setInvisible(
                    this.distanceText,
                    notItemHasFeaturedConditionMessageMessage);
            TextViewBindingAdapter.setText(
                    this.nameText,
                    itemName);
            TextViewBindingAdapter.setText(
                    this.telText,
                    itemPostTel);
            TextViewBindingAdapter.setText(
                    this.openingTimeText,
                    itemOpeningTime);
        }
    }

    public void setItem(SearchedShopItem item) {
        // Stores the item, sets 0x2 so the next pass rereads all its fields and re-registers its
        // flag, announces id 21 and asks for a rebind.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(21);
        super.requestRebind();
    }
}

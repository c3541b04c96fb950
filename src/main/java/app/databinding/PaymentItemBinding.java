/*
 * Binds one payment row. It maps ten views by tag and observes five ObservableField values from
 * the item model in slots 0 to 4. It reads the shop name and payment code as plain values. The
 * model lives in the dataHolder field inherited from DataBindingBase, and is set through
 * setItemViewModel or setVariable. Each field change sets one dirty bit. executeBindings snapshots
 * and clears the bits, then re-reads and redraws only the groups whose masks match. The action
 * button forwards taps to the current model's onActionClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.viewmodel2.PaymentViewModel2;
import com.oblevel.okusuri.enums.PaymentStatusTypeEnum;

public class PaymentItemBinding extends DataBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so all ten slots come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per observed field (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final LinearLayout paymentLayout;
    private final TextView valueText1;
    private final TextView valueText2;
    private final TextView valueText3;
    private final TextView paymentLabelText;
    private final TextView valueText4;
    private final AppCompatButton actionButton;
    // listeners
    private final View.OnClickListener mCallback;

    public PaymentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, from 0 (the root) through 9 (the action button), in the order the fields are
        // assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.paymentLayout = (LinearLayout) bindings[3];
        this.paymentLayout.setTag(null);
        this.valueText1 = (TextView) bindings[4];
        this.valueText1.setTag(null);
        this.valueText2 = (TextView) bindings[5];
        this.valueText2.setTag(null);
        this.valueText3 = (TextView) bindings[6];
        this.valueText3.setTag(null);
        this.paymentLabelText = (TextView) bindings[7];
        this.paymentLabelText.setTag(null);
        this.valueText4 = (TextView) bindings[8];
        this.valueText4.setTag(null);
        this.actionButton = (AppCompatButton) bindings[9];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Starts with just 0x40, which every mask in executeBindings includes, so the first pass
        // reads and draws everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (21 == variableId) {
            setItemViewModel((PaymentViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(PaymentViewModel2 ItemViewModel) {
        // Marks 0x20, which is in every read mask, so all values are re-read and re-registered.
        // The click listener is reinstalled only on 0x40.
        this.dataHolder = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 set bits 0x1, 0x2, 0x4, 0x8 and 0x10. executeBindings registers slot 2 with
        // getStatusText and slot 3 with getPaymentStatus. So 0x4 refreshes valueText4, and 0x8
        // refreshes the payment panel, its label and the button.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeItemStatus((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeItemLabel((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeItemAmount((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField ItemTitle, int fieldId) {
        // Each handler reacts only to fieldId 0 and returns true so the base class schedules a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(androidx.databinding.ObservableField ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(androidx.databinding.ObservableField ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabel(androidx.databinding.ObservableField ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAmount(androidx.databinding.ObservableField ItemAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A field change that arrives during
        // this pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel2 itemViewModel = dataHolder;
        androidx.databinding.ObservableField itemSubtitle = null;
        androidx.databinding.ObservableField itemTitle = null;
        String ItemTitleItemTitleGet = null;
        String itemSubtitleValue = null;
        androidx.databinding.ObservableField itemStatus = null;
        boolean paymentVisibilityItemStatusItemStatusGetINSTANCEPaymentStatusTypeEnumNONE = false;
        String itemLabelValue = null;
        String paymentCode = null;
        boolean itemLabelLabelEnable0 = false;
        androidx.databinding.ObservableField itemAmount = null;
        PaymentStatusTypeEnum itemStatusGet = null;
        String itemLabelItemLabelGetLabel = null;
        String itemAmountValue = null;
        String shopName = null;
        String itemLabelItemLabelGet = null;
        androidx.databinding.ObservableField itemLabel = null;

        // 0x7f covers all seven bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a title change leaves dirtyFlags at 0x1. Only this block and the valueText3
            // write match, so only the title is re-read and redrawn.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.getTitle()
                        itemTitle = itemViewModel.getTitle();
                    }
                    // Re-registering on each pass keeps slot 0 on the current model's title. With
                    // no model, the slot gets null and the text is set to null.
                    updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read itemViewModel.getTitle().i()
                    ItemTitleItemTitleGet = (String) itemTitle.get();
                }
            }
            // The subtitle follows the same pattern with slot 1 and bit 0x2, and feeds valueText2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.getSubtitle()
                        itemSubtitle = itemViewModel.getSubtitle();
                    }
                    updateRegistration(1, itemSubtitle);


                if (itemSubtitle != null) {
                    // read itemViewModel.getSubtitle().i()
                    itemSubtitleValue = (String) itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.getStatusText()
                        itemLabel = itemViewModel.getStatusText();
                    }
                    // Slot 2 holds the status text, which feeds valueText4 below.
                    updateRegistration(2, itemLabel);


                if (itemLabel != null) {
                    // read itemViewModel.getStatusText().i()
                    itemLabelValue = (String) itemLabel.get();
                }
            }
            // The shop name and payment code are plain getters with no slot. They refresh only on
            // a new model or a full rebind (0x60), never on a field change.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.getShopName()
                        shopName = itemViewModel.getShopName();
                        // read itemViewModel.getPaymentCode()
                        paymentCode = itemViewModel.getPaymentCode();
                    }
            }
            // Registers slot 3 with the payment status enum, then derives three values from it:
            // the payment label, the enable flag and the button label.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.getPaymentStatus()
                        itemStatus = itemViewModel.getPaymentStatus();
                    }
                    // A change in slot 3 sets 0x8, which redraws the panel, the label and the
                    // button together.
                    updateRegistration(3, itemStatus);


                if (itemStatus != null) {
                    // read itemViewModel.getPaymentStatus().i()
                    itemStatusGet = (PaymentStatusTypeEnum) itemStatus.get();
                }


                // With no status value, the label strings stay null and the enable flag stays
                // false, so the button is disabled.
                if (itemStatusGet != null) {
                    // read itemViewModel.getPaymentStatus().i().getPaymentLabel()
                    itemLabelItemLabelGet = itemStatusGet.getPaymentLabel();
                    // read itemViewModel.getPaymentStatus().i().getEnable()
                    itemLabelLabelEnable0 = itemStatusGet.getEnable();
                    // read itemViewModel.getPaymentStatus().i().getLabel()
                    itemLabelItemLabelGetLabel = itemStatusGet.getLabel();
                }


                // read itemViewModel.getPaymentStatus().i() == PaymentStatusTypeEnum.NONE
                paymentVisibilityItemStatusItemStatusGetINSTANCEPaymentStatusTypeEnumNONE = (itemStatusGet) == (PaymentStatusTypeEnum.NONE);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.getAmount()
                        itemAmount = itemViewModel.getAmount();
                    }
                    // Slot 4 holds the amount. Its change sets 0x10 and redraws only valueText1.
                    updateRegistration(4, itemAmount);


                if (itemAmount != null) {
                    // read itemViewModel.getAmount().i()
                    itemAmountValue = (String) itemAmount.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // titleText shows the payment code and subtitleText the shop name. The observable
            // title and subtitle go to valueText3 and valueText2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, paymentCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, shopName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The panel gets true only when the status is NONE. A null status gives false.
            ViewUtils.setGone(this.paymentLayout, paymentVisibilityItemStatusItemStatusGetINSTANCEPaymentStatusTypeEnumNONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentLabelText, itemLabelItemLabelGet);
            // The enabled state and the button text both come from the status enum, so they change
            // together.
            this.actionButton.setEnabled(itemLabelLabelEnable0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, itemLabelItemLabelGetLabel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, itemAmountValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText2, itemSubtitleValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, ItemTitleItemTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText4, itemLabelValue);
        }
        // Runs only on a full rebind. The listener reads dataHolder at tap time, so a new model
        // needs no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

                // localize variables for thread safety
                // itemViewModel
                PaymentViewModel2 itemViewModel = dataHolder;
                // itemViewModel != null
                boolean itemViewModelJavaLangObjectNull = false;



                // A tap with no model set does nothing. Because the model is read at tap time, a
                // later setItemViewModel takes effect at once.
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {
                    itemViewModel.onActionClick();
                }
            
    }

}

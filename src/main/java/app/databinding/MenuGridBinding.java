/*
 * Wires a keypad-style layout to a dialog fragment that is set as the listener. executeBindings
 * reads the listener's observable input field, registers it as local field 0 and hands its value
 * to TextViewUtils.setTelephone for titleText. After an invalidate-all it also attaches twelve
 * debounced click listeners. Each listener carries its own source id, and onClick maps that id to
 * appendDigit, deleteLastDigit or clearInput on the listener read at tap time. When the input
 * field changes, onFieldChange marks bit 0x1 so the next rebind refreshes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.dialog.PhoneNumberDialogs.PhoneNumberDialogFragment;

/**
 * Binds a phone-number keypad. Twelve tappable views send digits, delete and clear to the
 * PhoneNumberDialogFragment, and titleText shows the provider's current input.
 */
public class MenuGridBinding extends ViewDataBindingBase3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views and no includes, all fourteen views are found through their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final CardView cardHeader;
    private final AppCompatButton actionButton;
    private final FrameLayout frameLayout;
    private final CardView cardItem1;
    private final CardView cardItem2;
    private final CardView cardItem3;
    private final CardView cardItem4;
    private final CardView cardItem5;
    private final CardView cardItem6;
    private final CardView cardItem7;
    private final CardView cardItem8;
    private final TextView titleText;
    // 0x1: listener's input number field, 0x2: listener, 0x4: invalidate all
    private long mDirtyFlags = -1;

    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    public MenuGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 root, 1 titleText, 2 to 9 cardItem1 to cardItem8, 10 cardHeader, 11
        // actionButton, 12 handed to the base class, and 13 frameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * ObservableField reports a change to its value with field id 0, the only id handled here.
     * Returning true tells the library a rebind is needed; any other id is ignored and returns
     * false.
     */
    private boolean onChangeObservable(ObservableField<String> Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 text check and the 0x4 listener check in
            // executeBindings, so it refreshes everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable slot, which matches the 1 passed to the base
        // constructor and the updateRegistration(0, ...) call.
        switch (localFieldId) {
        case 0 :
            return onChangeObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setListener((PhoneNumberDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(PhoneNumberDialogFragment Listener) {
        // Marking 0x2 makes executeBindings reread the new listener's input field and move the
        // registration to it.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneNumberDialogFragment listener = mListener;
        java.lang.String listenerInputNumberValue = null;

        // 0x7 means the field's value, the listener or everything changed, and all three need the
        // current text.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<java.lang.String> listenerInputNumber = null;
            if (listener != null) {
                // read listener.inputNumber
                listenerInputNumber = listener.getInputField();
            }

            // Called even with null, which drops the registration of a previous listener's field
            // so a replaced listener no longer triggers rebinds. A non-null field is registered at
            // local id 0.
            updateRegistration(0, listenerInputNumber);
            if (listenerInputNumber != null) {
                // With no listener or no field the value stays null, and that null is what
                // setTelephone receives.
                listenerInputNumberValue = listenerInputNumber.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewUtils.setTelephone(this.titleText, listenerInputNumberValue);
        }
        // The callbacks do not hold the listener, because onClick reads mListener on each tap.
        // Swapping listeners therefore needs no reattachment, and the callbacks are attached only
        // on invalidate-all.
        if ((dirtyFlags & 0x4L) != 0) {
            // Source-id mapping: 1 to 9 append that digit, 11 appends 0, 10 clears the input and
            // 12 deletes the last digit. Here the header card sends 9, the action button clears
            // and the frame layout deletes.
            ViewUtils.setDebouncedClickListener(this.cardHeader, mCallback9, true);
            ViewUtils.setDebouncedClickListener(this.actionButton, mCallback10, true);
            ViewUtils.setDebouncedClickListener(this.frameLayout, mCallback12, true);
            ViewUtils.setDebouncedClickListener(this.cardItem1, mCallback1, true);
            ViewUtils.setDebouncedClickListener(this.cardItem2, mCallback2, true);
            ViewUtils.setDebouncedClickListener(this.cardItem3, mCallback3, true);
            ViewUtils.setDebouncedClickListener(this.cardItem4, mCallback4, true);
            ViewUtils.setDebouncedClickListener(this.cardItem5, mCallback5, true);
            ViewUtils.setDebouncedClickListener(this.cardItem6, mCallback6, true);
            ViewUtils.setDebouncedClickListener(this.cardItem7, mCallback7, true);
            ViewUtils.setDebouncedClickListener(this.cardItem8, mCallback8, true);
            ViewUtils.setDebouncedClickListener(this.cardItem0, mCallback11, true);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mListener once into a local and checks it for null. A tap before a
        // listener is set, or after it is cleared, does nothing, and an id outside 1 to 12 matches
        // no case.
        switch(sourceId) {
        case 8: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull = mListener;
            
            if (listenerIfListenerNotNull != null) {
                listenerIfListenerNotNull.appendDigit(8);
            }
            break;
        }
        case 6: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull1 = mListener;
            
            if (listenerIfListenerNotNull1 != null) {
                listenerIfListenerNotNull1.appendDigit(6);
            }
            break;
        }
        case 4: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull2 = mListener;
            
            if (listenerIfListenerNotNull2 != null) {
                listenerIfListenerNotNull2.appendDigit(4);
            }
            break;
        }
        case 12: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull3 = mListener;
            
            if (listenerIfListenerNotNull3 != null) {
                // Source 12 comes from the frame layout's listener.
                listenerIfListenerNotNull3.deleteLastDigit();
            }
            break;
        }
        case 2: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull4 = mListener;
            
            if (listenerIfListenerNotNull4 != null) {
                listenerIfListenerNotNull4.appendDigit(2);
            }
            break;
        }
        case 10: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull5 = mListener;
            
            if (listenerIfListenerNotNull5 != null) {
                // Source 10 comes from the action button and empties the whole input rather than
                // removing one digit.
                listenerIfListenerNotNull5.clearInput();
            }
            break;
        }
        case 7: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull6 = mListener;
            
            if (listenerIfListenerNotNull6 != null) {
                listenerIfListenerNotNull6.appendDigit(7);
            }
            break;
        }
        case 5: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull7 = mListener;
            
            if (listenerIfListenerNotNull7 != null) {
                listenerIfListenerNotNull7.appendDigit(5);
            }
            break;
        }
        case 3: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull8 = mListener;
            
            if (listenerIfListenerNotNull8 != null) {
                listenerIfListenerNotNull8.appendDigit(3);
            }
            break;
        }
        case 1: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull9 = mListener;
            
            if (listenerIfListenerNotNull9 != null) {
                listenerIfListenerNotNull9.appendDigit(1);
            }
            break;
        }
        case 11: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull10 = mListener;
            
            if (listenerIfListenerNotNull10 != null) {
                // Source 11, attached to cardItem0, is the only id that differs from the digit it
                // appends.
                listenerIfListenerNotNull10.appendDigit(0);
            }
            break;
        }
        case 9: {
            // listener != null
            PhoneNumberDialogFragment listenerIfListenerNotNull11 = mListener;
            
            if (listenerIfListenerNotNull11 != null) {
                // Source 9 belongs to cardHeader, not to a numbered card item.
                listenerIfListenerNotNull11.appendDigit(9);
            }
            break;
        }
        }
    }

    private MenuGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the listener's input field.
        // Binding index 12 goes to the base class instead of a field of this class.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[12]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.cardHeader = (androidx.cardview.widget.CardView) bindings[10];
        this.cardHeader.setTag(null);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.actionButton.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[13];
        this.frameLayout.setTag(null);
        this.cardItem1 = (androidx.cardview.widget.CardView) bindings[2];
        this.cardItem1.setTag(null);
        this.cardItem2 = (androidx.cardview.widget.CardView) bindings[3];
        this.cardItem2.setTag(null);
        this.cardItem3 = (androidx.cardview.widget.CardView) bindings[4];
        this.cardItem3.setTag(null);
        this.cardItem4 = (androidx.cardview.widget.CardView) bindings[5];
        this.cardItem4.setTag(null);
        this.cardItem5 = (androidx.cardview.widget.CardView) bindings[6];
        this.cardItem5.setTag(null);
        this.cardItem6 = (androidx.cardview.widget.CardView) bindings[7];
        this.cardItem6.setTag(null);
        this.cardItem7 = (androidx.cardview.widget.CardView) bindings[8];
        this.cardItem7.setTag(null);
        this.cardItem8 = (androidx.cardview.widget.CardView) bindings[9];
        this.cardItem8.setTag(null);
        this.cardItem0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        // Each ClickListener gets this binding as its handler and a distinct id from 1 to 12.
        // onClick's switch relies on each id matching the view that executeBindings attaches it
        // to.
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 12);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback11 = new ClickListener(this, 11);
        mCallback9 = new ClickListener(this, 9);
        // Runs last, so all twelve callbacks exist before the scheduled rebind attaches them.
        invalidateAll();
    }

}

/*
 * Binds a keypad-style layout to an InputDialogFragment handler. Thirteen click listeners route
 * taps on the cards, the frame container and the icon into one onClick switch, which calls the
 * handler's clearInput, appendDigit or appendDecimalPoint. Three ObservableField<String> values
 * from the handler (getMessage, getTitle, getInput) feed three text views. updateRegistration
 * subscribes to those fields, and a change comes back through onFieldChange to a per-field dirty
 * bit. setHandler, invalidateAll, the field callbacks and executeBindings all share mDirtyFlags
 * under the object's lock; executeBindings reads and clears it, then re-reads only the fields
 * whose own bit, the handler bit or the full bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuCardBinding extends MenuCardBindingBase implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ScrollView mScrollRoot;
    private final android.widget.TextView mTitle;
    private final androidx.cardview.widget.CardView mCard10;
    private final androidx.cardview.widget.CardView mCard11;
    private final androidx.cardview.widget.CardView mCard12;
    private final androidx.cardview.widget.CardView mCard13;
    private final android.widget.FrameLayout mFrameContainer;
    private final androidx.cardview.widget.CardView mCard15;
    private final androidx.cardview.widget.CardView mCard16;
    private final android.widget.TextView mPrimaryText;
    private final android.widget.ImageView mIcon;
    private final android.widget.TextView mSecondaryText;
    private final androidx.cardview.widget.CardView mCard5;
    private final androidx.cardview.widget.CardView mCard6;
    private final androidx.cardview.widget.CardView mCard7;
    private final androidx.cardview.widget.CardView mCard8;
    private final androidx.cardview.widget.CardView mCard9;
    // listeners
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener11;
    private final android.view.View.OnClickListener mClickListener9;
    private final android.view.View.OnClickListener mClickListener6;
    private final android.view.View.OnClickListener mClickListener4;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener12;
    private final android.view.View.OnClickListener mClickListener10;
    private final android.view.View.OnClickListener mClickListener8;
    private final android.view.View.OnClickListener mClickListener7;
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener13;
    private final android.view.View.OnClickListener mClickListener3;

    public MenuCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: index 0 is the scroll root, 1 to 4 are the title, primary text, icon
        // and secondary text, and 5 to 16 are the keypad cards and the frame container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MenuCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked: local ids 0, 1 and 2 for the message,
        // title and input fields.
        super(bindingComponent, root, 3
        );
        this.mScrollRoot = (android.widget.ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mCard10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mCard10.setTag(null);
        this.mCard11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mCard11.setTag(null);
        this.mCard12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mCard12.setTag(null);
        this.mCard13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mCard13.setTag(null);
        this.mFrameContainer = (android.widget.FrameLayout) bindings[14];
        this.mFrameContainer.setTag(null);
        this.mCard15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mCard15.setTag(null);
        this.mCard16 = (androidx.cardview.widget.CardView) bindings[16];
        this.mCard16.setTag(null);
        this.mPrimaryText = (android.widget.TextView) bindings[2];
        this.mPrimaryText.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[3];
        this.mIcon.setTag(null);
        this.mSecondaryText = (android.widget.TextView) bindings[4];
        this.mSecondaryText.setTag(null);
        this.mCard5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mCard5.setTag(null);
        this.mCard6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mCard6.setTag(null);
        this.mCard7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mCard7.setTag(null);
        this.mCard8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mCard8.setTag(null);
        this.mCard9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mCard9.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new callback.ClickListener(this, 1);
        mClickListener11 = new callback.ClickListener(this, 11);
        mClickListener9 = new callback.ClickListener(this, 9);
        mClickListener6 = new callback.ClickListener(this, 6);
        mClickListener4 = new callback.ClickListener(this, 4);
        mClickListener2 = new callback.ClickListener(this, 2);
        mClickListener12 = new callback.ClickListener(this, 12);
        mClickListener10 = new callback.ClickListener(this, 10);
        mClickListener8 = new callback.ClickListener(this, 8);
        mClickListener7 = new callback.ClickListener(this, 7);
        mClickListener5 = new callback.ClickListener(this, 5);
        mClickListener13 = new callback.ClickListener(this, 13);
        mClickListener3 = new callback.ClickListener(this, 3);
        // Sets only the full-rebind bit 0x10, which executeBindings needs before it attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Runs when the handler's message field changes. Only field id 0 sets bit 0x1 and returns
     * true, which lets the base class schedule a rebind; any other id is ignored.
     */
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the field returned by getTitle, using bit 0x2.
     */
    private boolean onChangeItemSubtitle(androidx.databinding.ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the field returned by getInput, using bit 0x4.
     */
    private boolean onChangeItemIcon(androidx.databinding.ObservableField<java.lang.String> ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 0 is the message, 1 the title and 2 the input; an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeItemIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from the icon and sourceId 11 from the frame container, and both clear
        // the input.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                // handlerJavaLangObjectNull is true when the handler is non-null, so a tap with no
                // handler set does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.clearInput();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // sourceIds 2 to 10 come from cards 5 to 13 and append digits 1 to 9, each
                    // digit being the sourceId minus one. For example, card 8 uses listener 5,
                    // which appends 4.
                    handler.appendDigit(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.appendDigit(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.appendDigit(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.appendDigit(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.appendDigit(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.appendDigit(6);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.appendDigit(7);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.appendDigit(8);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.appendDigit(9);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.clearInput();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // sourceId 12, from card 15, appends 0.
                    handler.appendDigit(0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // sourceId 13, from card 16, appends a decimal point.
                    handler.appendDecimalPoint();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 20 is the handler; other ids return false.
        if (20 == variableId) {
            setHandler((app.dialog.DialogHelper.InputDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.dialog.DialogHelper.InputDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x8 marks a new handler. It lies in all three field masks, so all three fields
            // are re-read and re-registered against the new handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a field change that arrives mid-pass sets
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dialog.DialogHelper.InputDialogFragment handler = mHandler;
        java.lang.String itemTitleGet;
        java.lang.String itemIconGet;
        java.lang.String itemSubtitleGet;
        boolean itemIconGetJavaLangObjectNull;

        // 0x1f is any of the five bits; when none is set, every value stays null.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is full rebind, handler or message, and likewise 0x1a and 0x1c for the title
            // and the input. For example, after setHandler only 0x8 is set, and 0x8 lies in all
            // three masks, so all three blocks run.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemTitle;
                if (handler != null) {
                    itemTitle = handler.getMessage();
                } else {
                    itemTitle = null;
                }
                // Registers slot 0 against the current message field so later changes to it reach
                // onChangeItemTitle; with no handler the value passed is null.
                updateRegistration(0, itemTitle);
                if (itemTitle != null) {
                    itemTitleGet = (java.lang.String) itemTitle.get();
                } else {
                    itemTitleGet = null;
                }
            } else {
                itemTitleGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemSubtitle;
                if (handler != null) {
                    itemSubtitle = handler.getTitle();
                } else {
                    itemSubtitle = null;
                }
                // Slot 1 is registered against the getTitle field in the same way.
                updateRegistration(1, itemSubtitle);
                if (itemSubtitle != null) {
                    itemSubtitleGet = (java.lang.String) itemSubtitle.get();
                } else {
                    itemSubtitleGet = null;
                }
            } else {
                itemSubtitleGet = null;
            }
            // 0x1c is full rebind, handler or input.
            long itemIconFlags = dirtyFlags & 0x1cL;
            if (itemIconFlags != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemIcon;
                if (handler != null) {
                    itemIcon = handler.getInput();
                } else {
                    itemIcon = null;
                }
                updateRegistration(2, itemIcon);
                if (itemIcon != null) {
                    itemIconGet = (java.lang.String) itemIcon.get();
                } else {
                    itemIconGet = null;
                }
                // A null input value sets 0x40 in the local copy and a non-null one sets 0x20. The
                // null result also selects the fallback text below.
                itemIconGetJavaLangObjectNull = (itemIconGet) == (null);
                if (itemIconFlags != 0) {
                    if (itemIconGetJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                itemIconGet = null;
                itemIconGetJavaLangObjectNull = false;
            }
        } else {
            itemIconGet = null;
            itemTitleGet = null;
            itemIconGetJavaLangObjectNull = false;
            itemSubtitleGet = null;
        }
        long secondaryTextFlags = dirtyFlags & 0x1cL;
        // Example: with no handler, the input field is null, so itemIconGet is null and the
        // secondary text receives the defaultSecondaryText string instead.
        if (secondaryTextFlags != 0) {
            // a missing value falls back to a string resource
            if (itemIconGetJavaLangObjectNull) {
                itemIconGet = this.mSecondaryText.getResources().getString(com.oblevel.okusuri.R.string.defaultSecondaryText);
            }
        } else {
            itemIconGet = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mTitle shows the handler's getTitle field, not the message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, itemSubtitleGet);
        }
        // The listeners are attached only on a full rebind. They are final and read mHandler when
        // tapped, so a handler set later is used without reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {
            // Cards 5 to 13 get listeners 2 to 10, cards 15 and 16 get 12 and 13, and the frame
            // container gets 11, matching the cases in onClick.
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard10, mClickListener7, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard11, mClickListener8, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard12, mClickListener9, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard13, mClickListener10, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mFrameContainer, mClickListener11, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard15, mClickListener12, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard16, mClickListener13, true);
            // The icon uses a plain setOnClickListener rather than ViewUtils.setOnClick, with
            // listener 1, which clears the input.
            this.mIcon.setOnClickListener(mClickListener1);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard5, mClickListener2, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard6, mClickListener3, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard7, mClickListener4, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard8, mClickListener5, true);
            app.bindingadapters.ui.ViewUtils.setOnClick(this.mCard9, mClickListener6, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mPrimaryText shows the handler's message field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrimaryText, itemTitleGet);
        }
        if (secondaryTextFlags != 0) {
            // Receives either the input value or, when that was null, the fallback string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSecondaryText, itemIconGet);
        }
    }

    // dirty flag: 0x1-0x4 observed fields, 0x8 handler, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

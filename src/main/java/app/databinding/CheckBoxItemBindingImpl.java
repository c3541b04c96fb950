/*
 * Binds a ChoiceItem to a row holding one CheckBox: the checkbox shows the item's text and
 * selected state, and a tap on the row calls select on the item. Pending work is kept as bits in
 * mDirtyFlags: 0x1 when the observed selected flag changes, 0x2 when a new item is set, and 0x4
 * for a full invalidation. executeBindings later reads the item and pushes only the values whose
 * bits are set. The selected flag is watched as local field 0, so flipping it schedules a rebind
 * without setting the item again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.viewmodel2.ChoiceItem;

public class CheckBoxItemBindingImpl extends StateBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final CheckBox mCheckBox;
    // value
    private long mDirtyFlags = -1;
    // OnClickListeners
    @NonNull
    private final OnClickListener mClickCallback;

    public CheckBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 the
        // CheckBox. No included layouts or views found by id are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }
    private CheckBoxItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local observable field slot, used for the item's selected flag.
        super(bindingComponent, root, 1);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCheckBox = (CheckBox) bindings[1];
        this.mCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here because every guard in executeBindings
            // (0x7, 0x6 and 0x4) includes bit 0x4.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the BR id of the bound item variable
        if (21 == variableId) {
            setState((ChoiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeSelectedFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFlag(@Nullable ObservableBoolean object, int fieldId) {
        // Returns true only for fieldId 0, setting bit 0x1 so that the next pass re-reads the flag
        // and updates only the checked state. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * setter
     */
    public void setState(@Nullable ChoiceItem state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the variable change before scheduling the rebind that consumes bit 0x2.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * executeBindings
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoiceItem state = this.state;
        java.lang.String stateGetText = null;
        ObservableBoolean stateSelectedFlag = null;
        boolean stateSelectedFlagGet = false;

        // Example: after the selected flag flips, dirtyFlags is 0x1. This block runs, but the 0x6
        // test fails, so the text is not re-read and only the checked state is set below.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if(state != null) {
                    // read state.getText()
                    stateGetText = state.getText();
                }
            }

                // read state.selectedFlag
                stateSelectedFlag = (state != null) ? state.getSelectedFlag() : null;
            // Re-registers local field 0 on the current item's flag so that later flips of that
            // flag reach onChangeSelectedFlag. With a null item, the slot gets null.
            updateRegistration(0, stateSelectedFlag);
            // read state.selectedFlag.get()
            stateSelectedFlagGet = (stateSelectedFlag != null) ? stateSelectedFlag.get() : false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The row listener is attached only on a full invalidation because mClickCallback
            // never changes.
            mRootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mCheckBox, stateSelectedFlagGet);
        }
        // Text is pushed only when the item is new or everything is invalid. A null item sets null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mCheckBox, stateGetText);

        }
    }

    @Override
    public final void onClick(int id, View callbackArg_0) {
        ChoiceItem state = this.state;
        // trigger action
        if (state != null) {
            // With no item set, a tap does nothing.
            state.select();
        }
    }

}

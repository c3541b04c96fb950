/*
 * Binds one row, a LinearLayout holding a CheckBox and a RadioButton, to a ChoiceOptionItem.
 * setDetailState and changes to the item's answered ObservableBoolean set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and updates only the views they affect.
 * The item's selected state picks which button is shown, while both carry the same text and
 * checked state.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import app.viewmodel2.ChoiceOptionItem;

public class CheckableRowBinding extends BaseDataBinding {
    @Nullable
    @SuppressLint("RestrictedApi")
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 the answered flag fired, 0x2 a new item was set, 0x4 rebind everything. It
     * starts at -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final RadioButton radioButton;

    public CheckableRowBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills a three-slot array with the tagged views, which the private
        // constructor casts as 0 LinearLayout, 1 CheckBox, 2 RadioButton.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds)
        );
    }

    @SuppressLint("RestrictedApi")
    private CheckableRowBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view,
            @NonNull Object[] bindings
    ) {
        // One local observable slot: slot 0, which executeBindings fills with the item's answered
        // flag.
        super(bindingComponent, view, 1);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        checkBox = (CheckBox) bindings[1];
        checkBox.setTag(null);
        radioButton = (RadioButton) bindings[2];
        radioButton.setTag(null);

        setRootTag(view);
        // Marks everything dirty so the first pass fills every view even if no item is ever set.
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 lies in both masks executeBindings tests (0x7 and 0x6),
            // so it alone forces every branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(
            ObservableBoolean ObservableBoolean,
            int fieldId
    ) {
        // Only fieldId 0, the whole-value notice an ObservableBoolean sends on set, dirties the
        // row; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // 21 is the id of the bound item variable
        if (21 == variableId) {
            setDetailState((ChoiceOptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailState(@Nullable ChoiceOptionItem detailState) {
        // Stores the item in the inherited viewModel field; bit 0x2 makes the next pass re-read
        // text, selection and the answered flag.
        this.viewModel = detailState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change during binding sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ObservableBoolean answeredFlag = null;
        boolean checked = false;
        boolean selected = false;
        String choice = null;
        ChoiceOptionItem localViewModel = viewModel;
        boolean checkBoxHidden = false;
        boolean radioButtonHidden = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (localViewModel != null) {
                // read localViewModel.answeredFlag
                answeredFlag = localViewModel.getAnsweredFlag();
            }
            // Re-registering each pass moves the listener to the current item's flag; a null item
            // or flag leaves slot 0 empty and checked false.
            updateRegistration(0, answeredFlag);


            if (answeredFlag != null) {
                // read localViewModel.answeredFlag.get()
                checked = answeredFlag.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (localViewModel != null) {
                // read localViewModel.getChoice()
                choice = localViewModel.getChoice();
                // read localViewModel.isSelected()
                selected = localViewModel.isSelected();
            }

            // read !localViewModel.isSelected()
            checkBoxHidden = !selected;
            // Exactly one button shows: selected true hides the CheckBox and shows the
            // RadioButton, while false, also the null-item case, does the reverse.
            radioButtonHidden = selected;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A 0x1-only pass reaches just these two calls, leaving text and visibility untouched.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, choice);
            ViewUtils.setGone(this.checkBox, checkBoxHidden);

            TextViewBindingAdapter.setText(this.radioButton, choice);
            ViewUtils.setGone(this.radioButton, radioButtonHidden);
        }
    }
}

/*
 * Shows a date picker dialog's title, button labels and optional checkbox, taken from the
 * DatePickerDialogFragment set as pickerValue. The constructor hands the eight id-bearing views to
 * PickerDialogBinding, keeps the two tagged LinearLayouts and calls invalidateAll; setPickerValue
 * sets bit 0x1 and requests a rebind. executeBindings reads and clears the dirty bits under the
 * lock, then copies the fragment's texts and checkbox flag onto the views. Nothing is observed, so
 * later changes inside the fragment show only after another setPickerValue or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import app.bindingadapters.ui.ViewUtils;
import app.dialog.DatePickerHelper;

/**
 * Binds dialog_select_date: the three number pickers, the checkbox, the title and the two buttons;
 * the owning dialog fragment is kept in pickerValue.
 */
public class NumberPickerFormBinding extends PickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 9; slots 0 and 1 are the root and the inner LinearLayout,
        // found by binding tags.
        sViewsWithIds.put(com.oblevel.okusuri.R.id.titleText, 2);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.divider, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.picker1, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.picker2, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.picker3, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.checkBox, 7);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.cancelButton, 8);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.confirmButton, 9);
    }

    /** Bits: 0x1 mPickerValue, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NumberPickerFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NumberPickerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields; the cast slots must follow
        // PickerDialogBinding's parameter order: confirm button, checkbox, picker1, picker2,
        // cancel button, divider, title, picker3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.NumberPicker) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.NumberPicker) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit, which the 0x3 mask covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the variable id this binding accepts for the picker value; other ids return false.
        if (21 == variableId) {
            setPickerValue((DatePickerHelper.DatePickerDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setPickerValue(@Nullable DatePickerHelper.DatePickerDialogFragment pickerValueValue) {
        // Stored before the bit is set, so the rebind reads the new fragment.
        this.mPickerValue = pickerValueValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever sets a dirty bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrently set bit for this pass or
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatePickerHelper.DatePickerDialogFragment pickerValue = mPickerValue;
        String title = null;
        String textPositiveButton = null;
        String textNegativeButton = null;
        boolean showCheckBox = false;
        String checkBoxText = null;
        // The title, the button words and the checkbox come from the dialog fragment; the pickers'
        // ranges and the clicks are set by the fragment itself, which holds the callbacks.
        if ((dirtyFlags & 0x3L) != 0 && pickerValue != null) {
            // The getters run only when a bit is set and a fragment exists; otherwise the locals
            // keep null and false.
            title = pickerValue.getTitle();
            textPositiveButton = pickerValue.getTextPositiveButton();
            textNegativeButton = pickerValue.getTextNegativeButton();
            showCheckBox = pickerValue.getShowCheckBox();
            checkBoxText = pickerValue.getCheckBoxText();
        }
        // With a null fragment this sets all three texts to null and passes false for the
        // checkbox, as after setPickerValue(null).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.confirmButton, textPositiveButton);
            TextViewBindingAdapter.setText(this.cancelButton, textNegativeButton);
            // Visibility follows the fragment's getShowCheckBox, while the label is set either
            // way.
            ViewUtils.setVisible(this.checkBox, showCheckBox);
            TextViewBindingAdapter.setText(this.checkBox, checkBoxText);
        }
    }
}

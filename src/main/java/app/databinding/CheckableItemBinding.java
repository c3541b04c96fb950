/*
 * Binds a ChoiceOptionItem to a row that holds a check box and a radio button, and both show the
 * item's choice text. setData stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later reads the item once and passes its selection flag to the two views in
 * opposite senses: the check box gets true when the item is unselected, and the radio button gets
 * true when it is selected. The only state shared between the setter and the rebind is the long of
 * dirty bits, and it is read and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import app.viewmodel2.ChoiceOptionItem;

public class CheckableItemBinding extends ViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final CheckBox checkBox;
    private final RadioButton radioButton;
    /**
     * Pending-work bits: setData sets 0x1 and invalidateAll sets 0x2. executeBindings swaps the
     * value to 0 under the lock and redraws when either bit falls in its 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // mapBindings returned three slots: 0 is the root, 1 the check box and 2 the radio button.
        // Each tag is cleared once the view is held in a field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.radioButton = (RadioButton) bindings[2];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of ORing, but 0x2 still falls inside the 0x3 mask, so a
                // pending setData change is still redrawn.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. A value that is not a ChoiceOptionItem throws
        // ClassCastException, and any other id returns false.
        if (21 == variableId) {
            setData((ChoiceOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(ChoiceOptionItem Data) {
        this.viewModel = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChoice = null;
        ChoiceOptionItem viewModel = this.viewModel;
        boolean vmChecked = false;
        boolean vmChecked1 = false;

        // With no item, the choice text stays null and vmChecked stays false, so vmChecked1 is
        // true. The check box then gets true and the radio button gets false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.choice
                viewModelChoice = viewModel.getChoice();
                // read viewModel.isSelected
                vmChecked = viewModel.isSelected();
            }
            // read !viewModel.isSelected
            vmChecked1 = !vmChecked;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, viewModelChoice);
            ViewUtils.setGone(this.checkBox, vmChecked1);
            TextViewBindingAdapter.setText(this.radioButton, viewModelChoice);
            ViewUtils.setGone(this.radioButton, vmChecked);
        }
    }
}

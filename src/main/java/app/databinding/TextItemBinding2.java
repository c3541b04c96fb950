/*
 * Binds a MedicineItem to a single text view. The medicine name is set as the text, and then the
 * selected name and a click action are passed to TextViewUtils.setClickableText. setModel stores
 * the item, sets bit 0x1 and requests a rebind. executeBindings then reads the item once and
 * builds the click action from a ClickHandler that is kept in a field and reused across rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import app.viewmodel2.MedicineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TextItemBinding2 extends MedicineViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The handler is created on the first rebind with a non-null model and is retargeted by
     * setValue after that. A handler handed out earlier therefore calls select() on whichever
     * model was bound last.
     */
    private ClickHandler clickHandler;
    private final FrameLayout rootLayout;
    private final TextView textView;
    private long mDirtyFlags = -1L;

    public TextItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and together with setModel's 0x1 it forms the 0x3 mask
                // that executeBindings checks.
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
        // Only variable id 21 is accepted. A value that is not a MedicineItem throws
        // ClassCastException, and any other id returns false.
        if (21 == variableId) {
            setModel((MedicineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MedicineItem Model) {
        this.viewModel = Model;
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
        java.lang.String viewModelSelectedName = null;
        MedicineItem viewModel = this.viewModel;
        java.lang.String viewModelDrugName = null;
        ClickHandler clickableText = null;


        // With a null model, all three values stay null, so null text and a null action are passed
        // to the two text setters below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel::select, reusing the cached handler
            ClickHandler handler = this.clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                this.clickHandler = handler;
            }
            // setValue returns null only for a null value, which this branch excludes, so
            // clickableText is the cached handler itself.
            clickableText = handler.setValue(viewModel);
            // read viewModel.selectedName
            viewModelSelectedName = viewModel.getSelectedName();
            // read viewModel.drugName
            viewModelDrugName = viewModel.getMedicineName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelDrugName);
            TextViewUtils.setClickableText(this.textView, viewModelSelectedName, clickableText);
        }
    }
    /**
     * Adapts a MedicineItem to a Kotlin no-argument function: invoke calls select() on the item
     * that setValue stored last.
     */
    public static class ClickHandler implements Function0 {
        private MedicineItem value;
        public ClickHandler setValue(MedicineItem value) {
            this.value = value; 
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            value.select(); return null; 
        }
    }
}

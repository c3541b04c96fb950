/*
 * Shows a question title and its answer text for one EnqueteItemViewModel. setItem stores the
 * item, marks bit 0x1 and requests a rebind. When the item bit or the full-rebind bit is set,
 * executeBindings reads the item once and writes both texts, passing null to the views when there
 * is no item. No field of the item is registered, so the answer only refreshes when setItem or
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.viewmodel2.EnqueteItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_check_beforehand_question_confirmation: binding_1 shows the question title and binding_2
 * the chosen answer.
 */
public class ItemCheckBeforehandQuestionConfirmationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 mItem, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private EnqueteItemViewModel mItem;

    public ItemCheckBeforehandQuestionConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped in index order: the root layout, the title text and the answer
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCheckBeforehandQuestionConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 21 is the item property, the same id setItem notifies.
        if (21 == variableId) {
            setItem((EnqueteItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setItem(@Nullable EnqueteItemViewModel itemValue) {
        this.mItem = itemValue;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so both texts come from the same object even if
        // setItem runs during the pass.
        EnqueteItemViewModel item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
            androidx.databinding.ObservableField<String> content = item != null ? item.getSelectedChoiceContent() : null;
            Object answer = item != null && item.getAnswer() != null ? item.getAnswer().get() : null;
            // The answer is chosen in this order: the selected choice content if it holds a
            // non-null value, else the label when the answer is a BooleanTypeEnum, else the
            // answer's toString, else null. For example, with no choice content and a
            // BooleanTypeEnum answer, the enum's label is shown.
            String answerText = content != null && content.get() != null ? content.get() : answer instanceof com.oblevel.okusuri.enums.BooleanTypeEnum ? ((com.oblevel.okusuri.enums.BooleanTypeEnum) answer).getLabel()
                    : answer != null ? answer.toString() : null;
            TextViewBindingAdapter.setText(this.mboundView2, answerText);
        }
    }
}

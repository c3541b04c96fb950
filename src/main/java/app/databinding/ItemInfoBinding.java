/*
 * Binds a question item to four text views: the answer or a fixed unanswered text, the note, the
 * question and the number. setItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings reads the item once and derives extra bits from the answered state, and those
 * bits decide whether the answer is read and tested for emptiness. No observable fields are
 * registered, so changes inside an item appear only after setItem or invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.viewmodel2.QuestionItem;

public class ItemInfoBinding extends QuadTextBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes 0), so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-invalidation bit. Mask 3 in executeBindings covers it, just as it
            // covers the item bit 0.
            mDirtyFlags = 1 << 1;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(QuestionItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0 marks a new item; the views are updated on the next executeBindings pass.
            mDirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionItem item = this.item;
        // Mask 3 covers a new item (bit 0) and full invalidation (bit 1). Without one of them, no
        // view is updated.
        long itemFlags = dirtyFlags & 3;
        String firstTextValue = null;
        boolean firstTextGone = false;
        String ItemQuestion;
        String ItemNote;
        String ItemNumber;
        boolean ItemAnswered;
        boolean ItemNoteEmpty;
        if (itemFlags != 0) {
            boolean ItemUnanswered;
            if (item != null) {
                ItemQuestion = item.getQuestion();
                ItemNote = item.getDetail();
                ItemNumber = item.getNumber();
                // A null item counts as answered below, because the default unanswered value is
                // false.
                ItemUnanswered = item.isUnanswered();
            } else {
                ItemQuestion = null;
                ItemNote = null;
                ItemNumber = null;
                ItemUnanswered = false;
            }
            ItemNoteEmpty = android.text.TextUtils.isEmpty(ItemNote);
            ItemAnswered = !ItemUnanswered;
            if (itemFlags != 0) {
                if (ItemAnswered) {
                    // Answered sets bits 3 and 5 (0x28), so the answer is read and its emptiness
                    // tested. Unanswered sets bits 2 and 4 (0x14), which skip both. Example: an
                    // answered item with answer "" gives 0x28 and ItemAnswerEmpty true, so
                    // firstText is hidden.
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }
        } else {
            ItemQuestion = null;
            ItemNote = null;
            ItemNumber = null;
            ItemNoteEmpty = false;
            ItemAnswered = false;
        }

        String ItemAnswer;
        boolean ItemAnswerEmpty;
        if ((dirtyFlags & 0x28L) != 0) {
            if (item != null) {
                ItemAnswer = item.getAnswer();
            } else {
                ItemAnswer = null;
            }
            // Emptiness is tested only under bit 3, that is, only when the item is answered.
            if ((dirtyFlags & 8L) != 0) {
                ItemAnswerEmpty = android.text.TextUtils.isEmpty(ItemAnswer);
            } else {
                ItemAnswerEmpty = false;
            }
        } else {
            ItemAnswer = null;
            ItemAnswerEmpty = false;
        }

        long bindFlags = dirtyFlags & 3;
        if (bindFlags != 0) {
            if (ItemAnswered) {
                // An unanswered item keeps firstTextGone false, so its fixed text stays visible.
                firstTextGone = ItemAnswerEmpty;
            }
            // unanswered items show a fixed text instead of the answer
            firstTextValue = !ItemAnswered ? firstText.getResources().getString(R.string.unanswered) : ItemAnswer;
        }

        if (bindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextValue);
            app.bindingadapters.ui.ViewUtils.setGone(this.firstText, firstTextGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, ItemNote);
            // The note view is hidden whenever the note is null or empty.
            app.bindingadapters.ui.ViewUtils.setGone(this.secondText, ItemNoteEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, ItemQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, ItemNumber);
        }
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The four text views go to the base class, whose firstText to fourthText fields are used
        // below. Local field count 0 matches the empty onFieldChange.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(view);
        // Queues the first full bind. With no item set, this takes the answered path, so firstText
        // gets a null text and is hidden.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): Item.unanswered
        flag 3 (0x8L), flag 5 (0x20L): !Item.unanswered
    flag mapping end*/
}

/*
 * Binds one medical chart question from a MedicalChartQuestionViewModel: static texts, a yes/no
 * radio pair, choice rows, a date row, and free-text and pharmacist inputs whose visibility
 * depends on the question type and the yes/no answer. The item's seven observable fields are
 * registered as local fields 0..6, so a change to any of them reaches onFieldChange and sets the
 * matching dirty bit. setItem sets 0x80 and invalidateAll sets 0x100. executeBindings re-registers
 * the fields when the item or a full rebind is dirty, then updates each group of views by its own
 * mask. Input flows back into the item through radio clicks, the date row and four inverse text
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ui.ListBindings;
import app.bindingadapters.ui.ViewUtils;
import app.viewmodel2.MedicalChartQuestionViewModel;
import com.oblevel.okusuri.enums.BooleanTypeEnum;
import com.oblevel.okusuri.enums.MedicalChartTypeEnum;

/**
 * Binds item_medical_chart: binding_1 shows the question index and label, binding_2 its text; the yes/no pair
 * (binding_3..5) shows for the types with showBoolean, the choices (binding_6, one item_check_box row per
 * ChoiceItem) for the choice types, for the BOOL_ ones once answered yes; the date row (binding_7, value in
 * binding_8) while dateRequired; the free text (binding_9) for TEXT and, once answered yes, BOOL_TEXT and
 * BOOL_CHECK; the pharmacist inputs (binding_10..13) for PHARMACIST answered yes. Texts are two-way.
 */
public class ItemMedicalChartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1..0x40 the observed fields (booleanState, dateRequired, selectedDate, otherText, pharmacyName,
     * pharmacistName, telNumber), 0x80 mItem, 0x100 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RadioGroup yesNoLayout;
    @NonNull
    private final RadioButton yesButton;
    @NonNull
    private final RadioButton noButton;
    @NonNull
    private final LinearLayout choicesLayout;
    @NonNull
    private final LinearLayout dateRow;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final EditText otherText;
    @NonNull
    private final LinearLayout pharmacistLayout;
    @NonNull
    private final EditText pharmacyNameText;
    @NonNull
    private final EditText pharmacistNameText;
    @NonNull
    private final EditText telNumberText;
    @Nullable
    private MedicalChartQuestionViewModel mItem;

    public ItemMedicalChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views are mapped, at indexes 0..13 as they are assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemMedicalChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields; it bounds the slots passed to updateRegistration and
        // accepted by onFieldChange.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.yesNoLayout = (RadioGroup) bindings[3];
        this.yesNoLayout.setTag(null);
        this.yesButton = (RadioButton) bindings[4];
        this.yesButton.setTag(null);
        this.noButton = (RadioButton) bindings[5];
        this.noButton.setTag(null);
        this.choicesLayout = (LinearLayout) bindings[6];
        this.choicesLayout.setTag(null);
        this.dateRow = (LinearLayout) bindings[7];
        this.dateRow.setTag(null);
        this.dateText = (TextView) bindings[8];
        this.dateText.setTag(null);
        this.otherText = (EditText) bindings[9];
        this.otherText.setTag(null);
        this.pharmacistLayout = (LinearLayout) bindings[10];
        this.pharmacistLayout.setTag(null);
        this.pharmacyNameText = (EditText) bindings[11];
        this.pharmacyNameText.setTag(null);
        this.pharmacistNameText = (EditText) bindings[12];
        this.pharmacistNameText.setTag(null);
        this.telNumberText = (EditText) bindings[13];
        this.telNumberText.setTag(null);
        setRootTag(root);
        // Clicks write the answer into the item. The change to booleanState then comes back
        // through onFieldChange as field 0, and the next pass sets both buttons from it.
        this.yesButton.setOnClickListener(v -> answer(BooleanTypeEnum.TRUE));
        this.noButton.setOnClickListener(v -> answer(BooleanTypeEnum.FALSE));
        this.dateRow.setOnClickListener(v -> {
            // Does nothing until an item is set.
            if (mItem != null) mItem.openDatePicker();
        });
        invalidateAll();
    }

    private void answer(BooleanTypeEnum value) {
        if (mItem != null) mItem.setBooleanState(value);
    }

    /** The inverse of a text binding: each edit of the view goes into the item's field. */
    private InverseBindingListener inverse(TextView view, int field) {
        // The listener reads mItem when an edit happens, not when the listener is created, so it
        // follows later setItem calls; an edit made with no item is dropped.
        return () -> {
            MedicalChartQuestionViewModel item = mItem;
            if (item != null) field(item, field).set(TextViewBindingAdapter.getTextString(view));
        };
    }

    /**
     * Maps the numbers used by inverse to the item's text fields: 3 is the other text, 4 the
     * pharmacy name, 5 the pharmacist name, and any other number the telephone number. These match
     * the registration slots in executeBindings.
     */
    private static ObservableField<String> field(MedicalChartQuestionViewModel item, int field) {
        switch (field) {
            case 3: return item.getOtherText();
            case 4: return item.getPharmacyName();
            case 5: return item.getPharmacistName();
            default: return item.getTelNumber();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
        if (21 == variableId) {
            setItem((MedicalChartQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MedicalChartQuestionViewModel itemValue) {
        this.mItem = itemValue;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0..6 return false. Inside that range the id is also the bit; for example,
        // field 3 (otherText) sets 1 << 3 = 0x8.
        if (localFieldId < 0 || localFieldId > 6) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicalChartQuestionViewModel item = this.mItem;
        // With no item nothing is drawn. A set full-rebind bit is put back so the first pass after
        // setItem still installs the text watchers; other bits are dropped, since setItem's 0x80
        // is in every mask.
        if (item == null) {
            synchronized (this) {
                mDirtyFlags |= dirtyFlags & 0x100L;
            }
            return;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Registering the current item's fields in slots 0..6 replaces whatever was in those
            // slots before, so only the bound item's changes trigger rebinds.
            updateRegistration(0, item.getBooleanState());
            updateRegistration(1, item.getDateRequired());
            updateRegistration(2, item.getSelectedDate());
            updateRegistration(3, item.getOtherText());
            updateRegistration(4, item.getPharmacyName());
            updateRegistration(5, item.getPharmacistName());
            updateRegistration(6, item.getTelNumber());
            // The index text and label are joined by one space; for example, "1" and "A" show "1
            // A".
            TextViewBindingAdapter.setText(this.mboundView1, item.getIndexText() + " " + item.getLabel());
            TextViewBindingAdapter.setText(this.mboundView2, item.getText());
            ViewUtils.setVisible(this.yesNoLayout, item.getType().getShowBoolean());
            this.otherText.setHint(item.getHint());
            // Choice rows are rebuilt only when the item or a full rebind is dirty; their
            // visibility is decided further down.
            ListBindings.bindCheckListStates(this.choicesLayout, item.getChoices());
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached once per full rebind; each listener looks up mItem itself, so a new item
            // needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.otherText, null, null, null, inverse(this.otherText, 3));
            TextViewBindingAdapter.setTextWatcher(this.pharmacyNameText, null, null, null, inverse(this.pharmacyNameText, 4));
            TextViewBindingAdapter.setTextWatcher(this.pharmacistNameText, null, null, null, inverse(this.pharmacistNameText, 5));
            TextViewBindingAdapter.setTextWatcher(this.telNumberText, null, null, null, inverse(this.telNumberText, 6));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            MedicalChartTypeEnum type = item.getType();
            // A null answer counts as neither yes nor no and leaves both buttons unchecked.
            boolean yes = item.getBooleanState().get() == BooleanTypeEnum.TRUE;
            CompoundButtonBindingAdapter.setChecked(this.yesButton, yes);
            CompoundButtonBindingAdapter.setChecked(this.noButton, item.getBooleanState().get() == BooleanTypeEnum.FALSE);
            // Choices show when there are any and either the type has no yes/no pair or the answer
            // is yes. For example, a showBoolean type answered no hides them even when choices
            // exist.
            ViewUtils.setVisible(this.choicesLayout, !item.getChoices().isEmpty() && (!type.getShowBoolean() || yes));
            ViewUtils.setVisible(this.otherText, type == MedicalChartTypeEnum.TEXT
                    || (yes && (type == MedicalChartTypeEnum.BOOL_TEXT || type == MedicalChartTypeEnum.BOOL_CHECK)));
            ViewUtils.setVisible(this.pharmacistLayout, yes && type == MedicalChartTypeEnum.PHARMACIST);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // 0x182 is the dateRequired bit (0x2) plus the item and full-rebind bits.
            ViewUtils.setVisible(this.dateRow, item.getDateRequired().get());
        }
        if ((dirtyFlags & 0x184L) != 0) {
            kotlin.Triple date = item.getSelectedDate().get();
            // A chosen date shows its three parts joined by slashes; for example, a Triple of 1, 2
            // and 3 shows "1/2/3". With no date, the unselected string resource is shown.
            TextViewBindingAdapter.setText(this.dateText, date != null
                    ? date.getFirst() + "/" + date.getSecond() + "/" + date.getThird()
                    : getRoot().getResources().getString(com.oblevel.okusuri.R.string.medical_chart_date_unselected));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // If the view already holds this text the adapter leaves it alone, so the field change
            // caused by the user's own typing does not rewrite the view.
            TextViewBindingAdapter.setText(this.otherText, item.getOtherText().get());
        }
        // 0x1f0 covers pharmacy name (0x10), pharmacist name (0x20), telephone (0x40), item and
        // full rebind, so a change to any one of them rewrites all three inputs.
        if ((dirtyFlags & 0x1f0L) != 0) {
            TextViewBindingAdapter.setText(this.pharmacyNameText, item.getPharmacyName().get());
            TextViewBindingAdapter.setText(this.pharmacistNameText, item.getPharmacistName().get());
            TextViewBindingAdapter.setText(this.telNumberText, item.getTelNumber().get());
        }
    }
}

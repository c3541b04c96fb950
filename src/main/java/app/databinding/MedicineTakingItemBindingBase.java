/*
 * Holds the views of a medicine intake row and the intake item they show. A subclass passes the
 * eight views to the constructor, which keeps them in final fields for callers to use directly.
 * The subclass also implements setAlarmData, which sets the protected item field that getAlarmData
 * returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import app.viewmodel2.MedicineIntakeItem;

/**
 * Base binding of item_medicine_alarm_detail: medicine name, amount, usage, filter and status
 * texts, the taken / not-taken check boxes, and the intake item.
 */
public abstract class MedicineTakingItemBindingBase extends ViewDataBinding {
    public final TextView amountText;

    public final TextView medicineNameText;

    public final FrameLayout checkFrame;

    public final AppCompatCheckBox notTakenCheckBox;

    public final TextView statusText;

    public final AppCompatCheckBox takenCheckBox;

    public final TextView filterText;

    public final TextView usageText;

    @Nullable
    protected MedicineIntakeItem item;

    /**
     * The local field count and binding component go to ViewDataBinding unchanged; the views are
     * stored exactly as given.
     */
    protected MedicineTakingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView medicineNameText, FrameLayout checkFrame, AppCompatCheckBox notTakenCheckBox, TextView statusText, AppCompatCheckBox takenCheckBox, TextView filterText, TextView usageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.medicineNameText = medicineNameText;
        this.checkFrame = checkFrame;
        this.notTakenCheckBox = notTakenCheckBox;
        this.statusText = statusText;
        this.takenCheckBox = takenCheckBox;
        this.filterText = filterText;
        this.usageText = usageText;
    }

    /**
     * Implementations store the item and rebind; null is allowed.
     */
    public abstract void setAlarmData(@Nullable MedicineIntakeItem item);

    @Nullable
    public MedicineIntakeItem getAlarmData() {
        // Returns whatever the last setAlarmData stored, or null before any call.
        return item;
    }
}

/*
 * Binds one MedicineIntakeItem to its row: setAlarmData stores the item and dirties the row, and
 * executeBindings copies its name, usage, amount with unit and two content descriptions into the
 * views. The item's status field is observed in slot 0, so a status change only redoes the two
 * check boxes, the status text and its colour. Three views are wired once to listeners that route
 * through onClick to the item's name, taken and not-taken handlers, and isStatusHidden gives the
 * status controls and filterText opposite visibility values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import app.viewmodel2.MedicineIntakeItem;

import com.oblevel.okusuri.enums.AlarmAmountUnitTypeEnum;
import com.oblevel.okusuri.enums.TakingMedicineStatusEnum;

public class MedicineTakingItemBinding extends MedicineTakingItemBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only check_frame lacks a binding tag; it takes slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.check_frame, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    private final android.view.View.OnClickListener clickListenerOne;

    private final android.view.View.OnClickListener clickListenerTwo;

    private final android.view.View.OnClickListener clickListenerThree;

    /**
     * mapBindings fills a 9-slot array that the private constructor unpacks by index.
     */
    public MedicineTakingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MedicineTakingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the item's status field; the indices must stay in step with
        // the layout's tags and sViewsWithIds.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.FrameLayout) bindings[8],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[5],
                (android.widget.TextView) bindings[7],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3]);
        amountText.setTag(null);
        constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        medicineNameText.setTag(null);
        takenCheckBox.setTag(null);
        statusText.setTag(null);
        notTakenCheckBox.setTag(null);
        filterText.setTag(null);
        usageText.setTag(null);
        setRootTag(root);

        // Source ids match onClick: 1 name, 2 not taken, 3 taken.
        clickListenerOne = new ClickListener(this, 2);
        clickListenerTwo = new ClickListener(this, 3);
        clickListenerThree = new ClickListener(this, 1);
        // Forces the first full pass, which also attaches the listeners.
        invalidateAll();
    }

    // fields
    // 0x1: status field, 0x2: item, 0x4: everything
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x4 lies in masks 0x7, 0x6 and 0x4, so every view is recomputed.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.databinding.ObservableField) object, fieldId);
        }

        return false;
    }

    private boolean onChangeData(androidx.databinding.ObservableField data, int fieldId) {
        // A status change sets 0x1, inside 0x7 but not 0x6, so the next pass skips the item's text
        // fields and redoes only status-driven views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // medicineNameText sends 1, notTakenCheckBox 2 and takenCheckBox 3; with no item set a
        // press does nothing.
        switch (sourceId) {
            case 1: {
                MedicineIntakeItem item = this.item;
                if (item != null) {
                    item.onNameClick();
                }

                break;
            }
            case 2: {
                MedicineIntakeItem item = this.item;
                if (item != null) {
                    item.onNotTakenClick();
                }

                break;
            }
            case 3: {
                MedicineIntakeItem item = this.item;
                if (item != null) {
                    item.onTakenClick();
                }

                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean ret = true;
        // Variable id 21 is the item; a wrong type throws ClassCastException and other ids return
        // false.
        if (21 == variableId) {
            setAlarmData((MedicineIntakeItem) value);
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    protected void executeBindings() {
        androidx.databinding.ObservableField<TakingMedicineStatusEnum> data = null;
        TakingMedicineStatusEnum dataValue = null;
        AlarmAmountUnitTypeEnum itemUnit = null;
        java.lang.String notTakenDescription = null;
        long dirtyFlags = 0x0L;
        java.lang.String itemCheckDescription = null;
        java.lang.String itemNameText = null;
        boolean statusValue = false;
        boolean statusIsUnTaken = false;
        java.lang.String statusString = null;
        int statusColor = 0;
        java.lang.String itemAmountText = null;
        boolean itemIsFilterOn = false;
        boolean statusIsTaken = false;
        java.lang.String itemUnitText = null;
        java.lang.String itemUsage = null;

        synchronized (this) {
            // Snapshot and clear under the lock so changes made during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MedicineIntakeItem item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {
            {
                // Item fields and strings are rebuilt only when the item or everything changed.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        itemUnit = item.getAmountUnit();
                        itemIsFilterOn = item.isStatusHidden();
                        itemAmountText = item.getAmount();
                        itemNameText = item.getMedicineName();
                        itemUsage = item.getUsage();
                    }

                    if (itemUnit != null) {
                        itemUnitText = itemUnit.getLabel();
                    }
                    // Both descriptions format the medicine name into string resources;
                    // itemCheckDescription later goes to notTakenCheckBox and notTakenDescription
                    // to takenCheckBox.
                    itemCheckDescription = notTakenCheckBox.getResources().getString(R.string.taking_check_item_description, itemNameText);
                    notTakenDescription = takenCheckBox.getResources().getString(R.string.taking_medicine_checked_text, itemNameText);
                    // Plain concatenation with no separator, for example amount "2" and unit label
                    // "mg" give "2mg".
                    itemAmountText = itemAmountText + itemUnitText;
                }

                // Read on every pass because the check boxes and status text depend on it even
                // when only the field changed.
                if (item != null) {
                    data = item.getStatus();
                }

                // Re-registering each pass keeps slot 0 following the current item's status field.
                updateRegistration(0, data);

                if (data != null) {
                    dataValue = data.get();
                }

                // Any value other than TAKEN and UN_TAKEN, null included, leaves both false.
                statusIsUnTaken = (dataValue) == TakingMedicineStatusEnum.UN_TAKEN;
                statusIsTaken = (dataValue) == TakingMedicineStatusEnum.TAKEN;

                if ((dirtyFlags & 0x7L) != 0) {
                    if (statusIsTaken) {
                        dirtyFlags |= 0x50L;
                    } else {
                        dirtyFlags |= 0x28L;
                    }
                }

                // TAKEN picks the taken string and teal; every other status, null included, picks
                // the taking string and redTheme.
                statusString = statusText.getResources().getString(statusIsTaken ? R.string.taking_medicine_taken : R.string.taking_medicine_taking);
                statusValue = statusIsTaken;
                statusColor = getColorFromResource(statusText, statusIsTaken ? R.color.teal : R.color.redTheme);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(
                    this.amountText,
                    itemAmountText);
            TextViewBindingAdapter.setText(
                    this.medicineNameText,
                    itemNameText);
            // Runs after the plain setText on the same view, so whatever it applies comes last.
            TextViewUtils.setUnderlinedText(
                    this.medicineNameText,
                    itemNameText);
            // A hidden status passes true for both check boxes and statusText and the negation for
            // filterText, so the two groups always get opposite values.
            ViewUtils.setGone(
                    this.takenCheckBox,
                    itemIsFilterOn);
            ViewUtils.setGone(
                    this.statusText,
                    itemIsFilterOn);
            ViewUtils.setGone(
                    this.notTakenCheckBox,
                    itemIsFilterOn);
            ViewUtils.setGone(
                    this.filterText,
                    !itemIsFilterOn);
            TextViewBindingAdapter.setText(
                    this.usageText,
                    itemUsage);
            // Content descriptions are set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                // contentDescription
                this.takenCheckBox.setContentDescription(notTakenDescription);
                // contentDescription
                this.notTakenCheckBox.setContentDescription(itemCheckDescription);
            }
        }
        // Final listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // click
            this.medicineNameText.setOnClickListener(this.clickListenerThree);
            // click
            this.takenCheckBox.setOnClickListener(this.clickListenerTwo);
            // click
            this.notTakenCheckBox.setOnClickListener(this.clickListenerOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both checked states come from the same status: TAKEN checks takenCheckBox, UN_TAKEN
            // checks notTakenCheckBox, anything else leaves both unchecked.
            CompoundButtonBindingAdapter.setChecked(
                    this.takenCheckBox,
                    statusValue);
            TextViewBindingAdapter.setText(
                    this.statusText,
                    statusString);
            this.statusText.setTextColor(
                    statusColor);
            CompoundButtonBindingAdapter.setChecked(
                    this.notTakenCheckBox,
                    statusIsUnTaken);

        }
    }

    public void setAlarmData(MedicineIntakeItem item) {
        // Stores the item, sets 0x2 so its fields are reread and its status re-registered,
        // announces id 21 and requests a rebind.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(21);
        super.requestRebind();
    }
}

/*
 * Binds a dosage entry form to a DosageViewModel. Ten observables of the view model feed two
 * labels, a card, an amount field and five included input rows, and clicks on those views call
 * back into view-model methods. Each observable change sets one bit in a dirty-flag word;
 * executeBindings reads and clears that word, re-reads only the observables whose bits are set and
 * pushes their values into the views. Bit 0x400 marks a new view model and bit 0x800 a full
 * refresh. The included rows are child bindings, so invalidation, pending checks, lifecycle owner
 * and executing are forwarded to them, and text typed into the amount field flows back to the view
 * model through an inverse listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.medicine.search.MedicineData;
import app.viewmodel2.DosageViewModel;
import callback.ClickListener;
import app.bindingadapters.ListBindingAdapter;
import com.oblevel.okusuri.enums.DosingTypeEnum;
import com.oblevel.okusuri.enums.UsageTypeEnum;
import com.oblevel.okusuri.view.cardView.CustomCardView;

import java.util.List;

/**
 * Acts as its own click handler: each ClickListener carries an index, and onClick maps that index
 * to one view-model call, so one method serves all six clickable views.
 */
public class DosageFormBinding extends DosageFormBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 12 bound slots, indexes 0 to 11; slots 7 to 11 hold included layouts
        // rather than plain views of this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] includeNamesLayouts = new String[4];
        int[] includeIdsLayouts = new int[4];
        int[] layoutResIds = new int[4];

        includeNamesLayouts[0] = "include_manual_input_form";
        includeIdsLayouts[0] = 7;
        layoutResIds[0] = R.layout.include_manual_input_form;

        includeNamesLayouts[1] = "include_manual_input_form";
        includeIdsLayouts[1] = 8;
        layoutResIds[1] = R.layout.include_manual_input_form;

        includeNamesLayouts[2] = "include_manual_input_form";
        includeIdsLayouts[2] = 9;
        layoutResIds[2] = R.layout.include_manual_input_form;

        includeNamesLayouts[3] = "include_manual_input_form";
        includeIdsLayouts[3] = 11;
        layoutResIds[3] = R.layout.include_manual_input_form;

        // Slots 7, 8, 9 and 11 are included inside the view at slot 4, the dosage row, and all
        // four use the same include layout.
        sIncludes.setIncludes(4, includeNamesLayouts, includeIdsLayouts, layoutResIds);

        String extraNames = "include_manual_input_form";
        int extraLayout = R.layout.include_manual_input_form;
        // Slot 10, the fifth row, is included inside the view at slot 5, the extra layout, with
        // the same include layout.
        sIncludes.setIncludes(5, new String[]{extraNames}, new int[]{10}, new int[]{extraLayout});

        // No views are bound by id alone, so the id table is null.
        sViewsWithIds = null;
    }

    // Views
    private final LinearLayout rootLayout;
    /**
     * Each view field holds the bindings-array entry of one slot; the
     * IncludeManualInputFormBinding fields are child bindings that receive label, text, value and
     * listener through setters in executeBindings.
     */
    private final TextView dosageLabel;
    private final TextView unitLabel;
    private final CustomCardView durationCard;
    private final LinearLayout dosageRow;
    private final EditText amountInput;
    private final IncludeManualInputFormBinding firstItemRow;
    private final IncludeManualInputFormBinding secondItemRow;
    private final IncludeManualInputFormBinding thirdItemRow;
    private final IncludeManualInputFormBinding fourthItemRow;
    private final LinearLayout extraLayout;
    private final IncludeManualInputFormBinding fifthItemRow;

    // Listeners and Click handlers
    private final View.OnClickListener sixthClickListener;
    /**
     * Listener fields are named by the click index they pass to onClick, not by the view they are
     * attached to; for example fourthItemRow gets the listener with index 6.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener fourthClickListener;
    private final View.OnClickListener fifthClickListener;
    private final View.OnClickListener firstClickListener;

    // Writes edits of the input back to the view model
    private InverseBindingListener inputListener;

    // Dirty flags
    private long mDirtyFlags = -1L;

    public DosageFormBinding(DataBindingComponent view, View root) {
        // mapBindings walks the inflated tree and returns the 12 slot objects, views or included
        // bindings, which the private constructor casts by index.
        this(view, root, ViewDataBinding.mapBindings(view, root, 12, sIncludes, sViewsWithIds));
    }

    private DosageFormBinding(DataBindingComponent view, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable ids, matching cases 0 to 9 in
        // onFieldChange.
        super(view, root, 10);

        // Two-way link for the amount field: on each text change it copies the field's text into
        // the view model's usage-other observable, and drops the text when no view model or
        // observable is set. That set marks bit 0x1 again, so the next pass writes the text back
        // into the field.
        this.inputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputText = TextViewBindingAdapter.getTextString(amountInput);
                DosageViewModel vm = mViewModel;
                if (vm != null) {
                    ObservableField usageOtherLiveData = vm.getUsageOther();
                    if (usageOtherLiveData != null) {
                        usageOtherLiveData.set(inputText);
                    }
                }
            }
        };

        // Initialize views from bindings
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.dosageLabel = (TextView) bindings[1];
        this.dosageLabel.setTag(null);
        this.unitLabel = (TextView) bindings[2];
        this.unitLabel.setTag(null);
        this.durationCard = (CustomCardView) bindings[3];
        this.durationCard.setTag(null);
        this.dosageRow = (LinearLayout) bindings[4];
        this.dosageRow.setTag(null);
        this.firstItemRow = (IncludeManualInputFormBinding) bindings[7];
        // setContainedBinding registers the included row as a child of this binding.
        setContainedBinding(this.firstItemRow);
        this.secondItemRow = (IncludeManualInputFormBinding) bindings[8];
        setContainedBinding(this.secondItemRow);
        this.thirdItemRow = (IncludeManualInputFormBinding) bindings[9];
        setContainedBinding(this.thirdItemRow);
        this.fourthItemRow = (IncludeManualInputFormBinding) bindings[11];
        setContainedBinding(this.fourthItemRow);
        this.extraLayout = (LinearLayout) bindings[5];
        this.extraLayout.setTag(null);
        this.fifthItemRow = (IncludeManualInputFormBinding) bindings[10];
        setContainedBinding(this.fifthItemRow);
        this.amountInput = (EditText) bindings[6];
        this.amountInput.setTag(null);

        // setRootTag stores this binding on the root view so it can be found from that view.
        setRootTag(root);

        // Initialize click listeners
        this.sixthClickListener = new ClickListener(this, 6);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.fourthClickListener = new ClickListener(this, 4);
        this.fifthClickListener = new ClickListener(this, 5);
        this.firstClickListener = new ClickListener(this, 1);

        // Runs after every field above is assigned, so the first rebind sees complete state; it
        // replaces the initial all-ones flag word with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: earlier bits can be dropped because 0x800 alone is part of
            // every mask that reads an observable or sets the fixed values.
            this.mDirtyFlags = 0x800L;
        }

        // Invalidate nested bindings
        this.firstItemRow.invalidateAll();
        this.secondItemRow.invalidateAll();
        this.thirdItemRow.invalidateAll();
        this.fifthItemRow.invalidateAll();
        this.fourthItemRow.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first, then each child row; any pending row makes this
            // binding pending too.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Also check nested bindings
        if (this.firstItemRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondItemRow.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItemRow.hasPendingBindings()) {
            return true;
        }
        if (this.fifthItemRow.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItemRow.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Child rows get the same owner so their own observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        // Set lifecycle owner for nested bindings
        this.firstItemRow.setLifecycleOwner(lifecycleOwner);
        this.secondItemRow.setLifecycleOwner(lifecycleOwner);
        this.thirdItemRow.setLifecycleOwner(lifecycleOwner);
        this.fifthItemRow.setLifecycleOwner(lifecycleOwner);
        this.fourthItemRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable; each case sets
        // bit 1 << id, so id 0 gives 0x1 and id 9 gives 0x200.
        switch (localFieldId) {
            case 0:
                return markDirtyDose((ObservableField) object, fieldId);
            case 1:
                return markDirtyAmount((ObservableField) object, fieldId);
            case 2:
                return markDirtyOptions((androidx.databinding.ObservableMap) object, fieldId);
            case 3:
                return markDirtyDuration((ObservableField) object, fieldId);
            case 4:
                return markDirtyNote((ObservableField) object, fieldId);
            case 5:
                return markDirtyEnabled((ObservableField) object, fieldId);
            case 6:
                return markDirtyLabel((ObservableField) object, fieldId);
            case 7:
                return markDirtyFlag((ObservableBoolean) object, fieldId);
            case 8:
                return markDirtyTitle((ObservableField) object, fieldId);
            case 9:
                return markDirtyUnit((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole observable, marks the bit; any other property id
     * returns false and asks for no rebind.
     */
    private boolean markDirtyDose(ObservableField notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is the dosing observable; its bit 0x2 feeds both the dosing section (mask 0xc02)
     * and the total-amount section (mask 0xd02).
     */
    private boolean markDirtyAmount(ObservableField notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 is the picker-state map that the options lists are read from.
     */
    private boolean markDirtyOptions(androidx.databinding.ObservableMap notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyDuration(ObservableField notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyNote(ObservableField notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyEnabled(ObservableField notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyLabel(ObservableField notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyFlag(ObservableBoolean notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyTitle(ObservableField notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 is the daily-dose text; its bit 0x200 together with 0x400 and 0x800 forms mask
     * 0xe00.
     */
    private boolean markDirtyUnit(ObservableField notificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // 21 is the variable id this layout uses for its view model; any other id is left alone
        // and false tells the caller it was not taken.
        if (21 == variableId) {
            setViewModel((DosageViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DosageViewModel viewModel) {
        // The new view model sets bit 0x400, which is in every observable mask, so each observable
        // is read from it and re-registered on the next pass; notifyPropertyChanged reports
        // variable 21 to listeners of this binding.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // updated set new bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Initialize fields
        boolean unitLabelGone = false;
        List optionsList1 = null;
        List optionsList2 = null;
        String usageOtherText = null;
        String summaryText = null;
        String medicineName = null;
        String usageLabel = null;
        boolean usageIsNotOther = false;
        String dailyDoseLabel = null;
        String dosageText = null;
        String dosingLabelText = null;
        boolean dosingLabelIsNull = false;
        String dosingTypeLabel = null;
        boolean dosingTypeIsNull = false;
        ObservableField dosingObservable = null;
        DosingTypeEnum dosingType = null;

        DosageViewModel viewModel = mViewModel;

        // 0xfff covers bits 0x1 to 0x800; the higher bits are set only inside this method to
        // record which null case was taken.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Handle usage other text
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField usageOtherObservable = null;
                if (viewModel != null) {
                    usageOtherObservable = viewModel.getUsageOther();
                }
                // updateRegistration moves slot 0 to this observable; passing null when there is
                // no view model drops the old listener.
                updateRegistration(0, usageOtherObservable);
                if (usageOtherObservable != null) {
                    usageOtherText = (String) usageOtherObservable.get();
                }
            }

            // Handle dosing observable
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    dosingObservable = viewModel.getDosing();
                }
                updateRegistration(1, dosingObservable);
                if (dosingObservable != null) {
                    dosingType = (DosingTypeEnum) dosingObservable.get();
                }
                if (dosingType != null) {
                    dosingTypeLabel = dosingType.getLabel();
                }
                // Branch bits for the dosing type: 0x4000 when it is present, 0x8000 when null;
                // 0x4000 later allows the fixed-total lookup.
                dosingTypeIsNull = dosingType == null;
                if ((dirtyFlags & 0xc02L) != 0) {
                    dirtyFlags |= dosingTypeIsNull ? 0x8000L : 0x4000L;
                }
            }

            // Handle picker options
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableMap pickerState = null;
                if (viewModel != null) {
                    pickerState = viewModel.getPickerState();
                }
                updateRegistration(2, pickerState);
                if (pickerState != null) {
                    // Both lists are read with the same optionsKey string; the first goes to the
                    // duration card's errors, the second to the first row's options, and both stay
                    // null without a map.
                    optionsList1 = (List) pickerState.get(this.durationCard.getResources().getString(R.string.optionsKey));
                    optionsList2 = (List) pickerState.get(this.getRoot().getResources().getString(R.string.optionsKey));
                }
            }

            // Handle summary
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField summaryObservable = null;
                if (viewModel != null) {
                    summaryObservable = viewModel.getSummary();
                }
                updateRegistration(3, summaryObservable);
                if (summaryObservable != null) {
                    summaryText = (String) summaryObservable.get();
                }
            }

            // Handle dosage info
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField dosageInfoObservable = null;
                if (viewModel != null) {
                    dosageInfoObservable = viewModel.getDosageInfo();
                }
                updateRegistration(4, dosageInfoObservable);
                MedicineData dosageInfo = null;
                if (dosageInfoObservable != null) {
                    dosageInfo = (MedicineData) dosageInfoObservable.get();
                }
                // Without dosage info, or without a view model, the medicine name stays null and
                // the first row's value is cleared.
                if (dosageInfo != null) {
                    medicineName = dosageInfo.getMedicineName();
                }
            }

            // Handle usage
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField usageObservable = null;
                if (viewModel != null) {
                    usageObservable = viewModel.getUsage();
                }
                updateRegistration(5, usageObservable);
                UsageTypeEnum usage = null;
                if (usageObservable != null) {
                    usage = (UsageTypeEnum) usageObservable.get();
                }
                // A null usage is not OTHER either, so the amount field is hidden unless the usage
                // is exactly OTHER.
                usageIsNotOther = usage != UsageTypeEnum.OTHER;
                usageLabel = usage != null ? usage.getLabel() : null;
            }

            // Handle daily dose label
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField dailyDoseLabelObservable = null;
                if (viewModel != null) {
                    dailyDoseLabelObservable = viewModel.getDailyDoseLabel();
                }
                updateRegistration(6, dailyDoseLabelObservable);
                if (dailyDoseLabelObservable != null) {
                    dailyDoseLabel = (String) dailyDoseLabelObservable.get();
                }
            }

            // Handle expanded state
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableBoolean expandedFlag = null;
                if (viewModel != null) {
                    expandedFlag = viewModel.getExpanded();
                }
                updateRegistration(7, expandedFlag);
                // A missing expanded flag counts as false, so the unit label is gone until
                // expanded becomes true.
                unitLabelGone = !(expandedFlag != null ? expandedFlag.get() : false);
            }

            // Handle dosing label
            if ((dirtyFlags & 0xd02L) != 0) {
                ObservableField dosingLabelObservable = null;
                if (viewModel != null) {
                    dosingLabelObservable = viewModel.getDosingLabel();
                }
                updateRegistration(8, dosingLabelObservable);
                if (dosingLabelObservable != null) {
                    dosingLabelText = (String) dosingLabelObservable.get();
                }
                dosingLabelIsNull = dosingLabelText == null;
                if ((dirtyFlags & 0xd02L) != 0) {
                    // Branch bits for the dosing label: 0x1000 when it has a value, 0x2000 when
                    // null.
                    dirtyFlags |= dosingLabelIsNull ? 0x2000L : 0x1000L;
                }
            }

            // Handle daily dose text
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField dailyDoseTextObservable = null;
                if (viewModel != null) {
                    dailyDoseTextObservable = viewModel.getDailyDoseText();
                }
                updateRegistration(9, dailyDoseTextObservable);
                if (dailyDoseTextObservable != null) {
                    dosageText = (String) dailyDoseTextObservable.get();
                }
            }
        }

        // Dosing type for the total amount row and its unit
        boolean dosingTypeNotNull = false;
        // Block runs when the type or the label branch bit is set; the type is read again because
        // a label change alone (bit 0x100) does not run the dosing section above.
        boolean shouldFixTotal = false;
        if ((dirtyFlags & 0x5000L) != 0) {
            if (viewModel != null) {
                dosingObservable = viewModel.getDosing();
            }
            updateRegistration(1, dosingObservable);
            if (dosingObservable != null) {
                dosingType = (DosingTypeEnum) dosingObservable.get();
            }
            // True only when the 0x4000 branch bit is set, a type exists and that type reports a
            // fixed total; otherwise false.
            shouldFixTotal = (dirtyFlags & 0x4000L) != 0 && dosingType != null ? dosingType.getShouldFixTotalAmount() : false;
            if ((dirtyFlags & 0x1000L) != 0) {
                dosingTypeNotNull = dosingType != null;
                // Unit branch bits: 0x20000 takes the type's own unit, 0x10000 the ORAL unit; both
                // are reached only with a non-null label.
                dirtyFlags |= dosingTypeNotNull ? 0x20000L : 0x10000L;
            }
        }

        long dosingDirtyFlags = dirtyFlags & 0xc02L;
        // The read-only state is applied only when dosing is dirty, and a null type never locks
        // the total row.
        if (dosingDirtyFlags == 0 || dosingTypeIsNull) {
            shouldFixTotal = false;
        }

        // Without a dosing type the oral unit is used
        String unitText = (dirtyFlags & 0x20000L) != 0 && dosingType != null ? dosingType.getUnit() : null;
        // The ORAL unit is fetched only for the case of a label with no dosing type.
        String oralUnitText = (dirtyFlags & 0x10000L) != 0 ? DosingTypeEnum.ORAL.getUnit() : null;
        String totalAmountText;
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: label 2 with no dosing type gives 2 followed by the ORAL unit; with a type,
            // that type's unit is appended instead.
            if (!dosingTypeNotNull) {
                unitText = oralUnitText;
            }
            totalAmountText = dosingLabelText + unitText;
        } else {
            totalAmountText = null;
        }
        long dosingLabelDirtyFlags = dirtyFlags & 0xd02L;
        // A null label shows an empty total; when neither dosing nor label changed the text is
        // left null and is not applied.
        if (dosingLabelDirtyFlags != 0) {
            if (dosingLabelIsNull) {
                totalAmountText = "";
            }
        } else {
            totalAmountText = null;
        }

        // Set the title
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.dosageLabel, summaryText);
        }

        // Static labels, hints and listeners
        if ((dirtyFlags & 0x800L) != 0) {
            this.unitLabel.setOnClickListener(this.firstClickListener);
            this.firstItemRow.setLabel(this.getRoot().getResources().getString(R.string.firstItemLabel));
            this.firstItemRow.setText(this.getRoot().getResources().getString(R.string.firstItemHint));
            IncludeManualInputFormBinding firstInput = this.firstItemRow;
            Boolean enabled = Boolean.TRUE;
            firstInput.setEnabled(enabled);
            this.firstItemRow.setClickListener(this.secondClickListener);
            this.secondItemRow.setLabel(this.getRoot().getResources().getString(R.string.secondItemLabel));
            this.secondItemRow.setText(this.getRoot().getResources().getString(R.string.secondItemHint));
            this.secondItemRow.setEnabled(enabled);
            this.secondItemRow.setClickListener(this.thirdClickListener);
            this.thirdItemRow.setLabel(this.getRoot().getResources().getString(R.string.thirdItemLabel));
            this.thirdItemRow.setEnabled(enabled);
            this.thirdItemRow.setClickListener(this.fourthClickListener);
            this.fourthItemRow.setLabel(this.getRoot().getResources().getString(R.string.fourthItemLabel));
            this.fourthItemRow.setText(this.getRoot().getResources().getString(R.string.fourthItemHint));
            this.fourthItemRow.setEnabled(enabled);
            this.fourthItemRow.setClickListener(this.sixthClickListener);
            this.fifthItemRow.setLabel(this.getRoot().getResources().getString(R.string.fifthItemLabel));
            this.fifthItemRow.setText(this.getRoot().getResources().getString(R.string.fifthItemHint));
            this.fifthItemRow.setEnabled(enabled);
            this.fifthItemRow.setClickListener(this.fifthClickListener);
            // Only the inverse listener is given; the before, on and after hooks are null, so each
            // edit just reaches inputListener.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.inputListener);
        }

        // Set visibility
        if ((dirtyFlags & 0xc80L) != 0) {
            // Gone when the expanded flag is false or missing.
            ViewUtils.setGone(this.unitLabel, unitLabelGone);
        }

        // Set options
        if ((dirtyFlags & 0xc04L) != 0) {
            ListBindingAdapter.setErrors(this.durationCard, optionsList1);
            this.firstItemRow.setOptions(optionsList2);
        }

        if ((dirtyFlags & 0xc10L) != 0) {
            this.firstItemRow.setValue(medicineName);
        }

        if (dosingDirtyFlags != 0) {
            // Both depend on the dosing bit: the second row shows the type's label and the fourth
            // row becomes read-only when the type fixes the total.
            this.secondItemRow.setValue(dosingTypeLabel);
            this.fourthItemRow.setReadOnly(shouldFixTotal);
        }

        if ((dirtyFlags & 0xc40L) != 0) {
            // The third row takes its text from the daily-dose label (bit 0x40) and its value from
            // the daily-dose text (bit 0x200), each refreshed on its own.
            this.thirdItemRow.setText(dailyDoseLabel);
        }

        if ((dirtyFlags & 0xe00L) != 0) {
            this.thirdItemRow.setValue(dosageText);
        }

        if (dosingLabelDirtyFlags != 0) {
            this.fourthItemRow.setValue(totalAmountText);
        }

        if ((dirtyFlags & 0xc20L) != 0) {
            this.fifthItemRow.setValue(usageLabel);
            ViewUtils.setGone(this.amountInput, usageIsNotOther);
        }

        if ((dirtyFlags & 0xc01L) != 0) {
            // Pushes the usage-other text into the field, the direction opposite to inputListener.
            TextViewBindingAdapter.setText(this.amountInput, usageOtherText);
        }

        // Execute nested bindings
        ViewDataBinding.executeBindingsOn(this.firstItemRow);
        ViewDataBinding.executeBindingsOn(this.secondItemRow);
        ViewDataBinding.executeBindingsOn(this.thirdItemRow);
        ViewDataBinding.executeBindingsOn(this.fifthItemRow);
        ViewDataBinding.executeBindingsOn(this.fourthItemRow);
    }

    @Override
    public final void onClick(int clickIndex, View executeBindingsOn) {
        switch (clickIndex) {
            case 1:
                DosageViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.decreaseDosing();
                }
                break;
            case 2:
                DosageViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.decreaseUsageOther();
                }
                break;
            case 3:
                DosageViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.decreaseUsage();
                }
                break;
            case 4:
                DosageViewModel viewModel4 = mViewModel;
                if (viewModel4 != null) {
                    viewModel4.decreaseDailyDose();
                }
                break;
            case 5:
                DosageViewModel viewModel5 = mViewModel;
                if (viewModel5 != null) {
                    viewModel5.decreaseDay();
                }
                break;
            case 6:
                DosageViewModel viewModel6 = mViewModel;
                if (viewModel6 != null) {
                    viewModel6.requestTotalAmount();
                }
                break;
        }
    }
}

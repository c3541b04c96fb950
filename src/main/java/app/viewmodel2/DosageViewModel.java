/*
 * Holds the editable state of one medicine entry in a dosage form and turns it into two
 * comma-separated record lines. The view binds to the observable fields. A change to dosing, daily
 * dose, usage or dosing label runs a callback that rechecks whether every required field is
 * filled. Dosing and daily dose changes also refresh a derived label or text. The listener hears
 * about validity flips and about row taps, each tagged with the zero-based entry index.
 * buildRecord needs the fields that validity checks, because the builders throw when those fields
 * are null.
 */
package app.viewmodel2;

import kotlin.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.bindingadapters.ui.ObservableBindings;
import app.bindingadapters.ui.StringUtils;
import app.medicine.search.MedicineData;

import com.oblevel.okusuri.enums.DailyDoseTypeEnum;
import com.oblevel.okusuri.enums.DosingTypeEnum;
import com.oblevel.okusuri.enums.UsageTypeEnum;

import kotlin.jvm.internal.Intrinsics;

public final class DosageViewModel {
    /**
     * Unit label shown next to the daily dose. It starts at a fixed default and is replaced by the
     * chosen dosing type's label.
     */
    private final ObservableField<String> dailyDoseLabel;
    private final ObservableBoolean expanded;
    private final ObservableField<String> summary;
    private final ObservableField<MedicineData> dosageInfo;
    private final ObservableField<DosingTypeEnum> dosing;
    /**
     * Amount text paired with its unit type. The first element is written verbatim into both the
     * display text and the record line.
     */
    private final ObservableField<Pair<String, DailyDoseTypeEnum>> dailyDose;
    /**
     * Derived display text: the amount followed directly by the unit label with no separator, so
     * amount "2" and label "U" give "2U".
     */
    private final ObservableField<String> dailyDoseText;
    private final ObservableField<UsageTypeEnum> usage;
    private final ObservableField<String> usageOther;
    private final ObservableField<String> dosingLabel;
    /**
     * True only when dosageInfo, dosing, dailyDose, usage and dosingLabel are all non-null; kept
     * up to date by updateValidity.
     */
    private final ObservableBoolean valid;
    /**
     * One-based entry number used in the summary and in both record lines; every listener call
     * passes it minus one.
     */
    private int dayNumber;
    private final androidx.databinding.ObservableMap pickerState;
    private final DosageListener listener;

    public DosageViewModel(DosageListener listener, int day) {
        Intrinsics.checkNotNullParameter(listener, "delegate");
        this.listener = listener;
        this.expanded = new ObservableBoolean();
        this.summary = new ObservableField<>();
        this.dosageInfo = new ObservableField<>();
        this.dosing = new ObservableField<>();
        this.dailyDose = new ObservableField<>();
        this.dailyDoseLabel = new ObservableField<>("1日量");
        this.dailyDoseText = new ObservableField<>();
        this.usage = new ObservableField<>();
        this.usageOther = new ObservableField<>();
        this.dosingLabel = new ObservableField<>();
        this.valid = new ObservableBoolean();
        this.pickerState = new androidx.databinding.ObservableArrayMap();
        // Runs after summary is created, because it writes the summary text.
        setDayNumber(day);
        // Each callback rechecks validity. No callback is registered on dosageInfo, so setting it
        // alone is reflected only at the next change of one of these four fields.
        ObservableBindings.addRunnableCallbackOn(this.dosing, () -> refreshDailyDoseLabel(this));
        ObservableBindings.addRunnableCallbackOn(this.dailyDose, () -> refreshDailyDoseText(this));
        ObservableBindings.addRunnableCallbackOn(this.usage, () -> refreshUsage(this));
        ObservableBindings.addRunnableCallbackOn(this.dosingLabel, () -> refreshDosingLabel(this));
    }

    private static final void refreshDailyDoseLabel(DosageViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateValidity();
        DosingTypeEnum dosing = viewModel.dosing.get();
        if (dosing != null) {
            // A null dosing keeps the last label instead of restoring the default.
            viewModel.dailyDoseLabel.set(dosing.getDailyDosingUnitLabel());
        }
    }

    private static final void refreshDailyDoseText(DosageViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateValidity();
        Pair dailyDose = viewModel.dailyDose.get();
        if (dailyDose != null) {
            ObservableField<String> observableField = viewModel.dailyDoseText;
            Object f10 = dailyDose.getFirst();
            // The cast and getLabel expect the pair to carry a unit; a pair whose second element
            // is null would throw here.
            String label = ((DailyDoseTypeEnum) dailyDose.getSecond()).getLabel();
            observableField.set(f10 + label);
        }
    }

    private static final void refreshUsage(DosageViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateValidity();
    }

    private static final void refreshDosingLabel(DosageViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.updateValidity();
    }

    private void updateValidity() {
        MedicineData medicineData = this.dosageInfo.get();
        boolean valid = medicineData != null && this.dosing.get() != null &&
                this.dailyDose.get() != null && this.usage.get() != null &&
                this.dosingLabel.get() != null;
        // Comparing first means the listener fires only on a real flip. For example, filling usage
        // while dosing is still null leaves valid false and stays silent.
        if (this.valid.get() != valid) {
            this.valid.set(valid);
            this.listener.onValidityChanged();
        }
    }

    public final void decreaseDay() {
        // Passes the zero-based index: an entry built with day 0 has dayNumber 1 and reports 0.
        this.listener.onDayChanged(this.dayNumber - 1);
    }

    public final void setDayNumber(int day) {
        // Converts the zero-based day to the one-based number shown, so day 2 gives summary text
        // ending in "(3)".
        this.dayNumber = day + 1;
        this.summary.set("お薬の情報(" +
                this.dayNumber + ')');
    }

    public final String buildRecord() {
        // The dose line ends with a newline and the usage line does not, so the result is exactly
        // two lines with no trailing break.
        return buildDoseLine() + buildUsageLine();
    }

    public final String buildDoseLine() {
        MedicineData medicineData = this.dosageInfo.get();
        // Throws if no medicine is set, as do the dailyDose checks below, so call this only once
        // valid is true.
        Intrinsics.checkNotNull(medicineData);
        // Manually entered medicines write 1 as the sixth field and leave the seventh empty. For
        // example, dayNumber 1, name "X", amount "2" and unit "U" give "201,1,X,2,U,1,,2".
        if (medicineData.isManualInput()) {
            int i10 = this.dayNumber;
            MedicineData medicineData2 = this.dosageInfo.get();
            Intrinsics.checkNotNull(medicineData2);
            String medicineName = StringUtils.normalizeLines(medicineData2.getMedicineName(), true, false, 2, null);
            Pair amountUnitPair = this.dailyDose.get();
            Intrinsics.checkNotNull(amountUnitPair);
            Object f10 = amountUnitPair.getFirst();
            Pair amountUnitPair2 = this.dailyDose.get();
            Intrinsics.checkNotNull(amountUnitPair2);
            String unitName = ((DailyDoseTypeEnum) amountUnitPair2.getSecond()).getLabel();
            return "201," + i10 + ',' + medicineName + ',' + f10 + ',' + unitName + ',' + 1 + ",," + 2 + '\n';
        }
        int dayNumber = this.dayNumber;
        MedicineData medicineData3 = this.dosageInfo.get();
        Intrinsics.checkNotNull(medicineData3);
        String medicineName2 = StringUtils.normalizeLines(medicineData3.getMedicineName(), true, false, 2, null);
        Pair amountUnitPair3 = this.dailyDose.get();
        Intrinsics.checkNotNull(amountUnitPair3);
        Object dose = amountUnitPair3.getFirst();
        Pair amountUnitPair4 = this.dailyDose.get();
        Intrinsics.checkNotNull(amountUnitPair4);
        String doseUnit = ((DailyDoseTypeEnum) amountUnitPair4.getSecond()).getLabel();
        MedicineData medicineData4 = this.dosageInfo.get();
        Intrinsics.checkNotNull(medicineData4);
        String yjCode = medicineData4.getYjCode();
        // Medicines that are not manual input write 4 and then the medicine's yjCode in those two
        // fields, with the other fields the same as the manual line.
        String line = "201," + dayNumber + ',' + medicineName2 + ',' + dose + ',' + doseUnit + ',' + 4 + ',' + yjCode + ',' + 2 + '\n';
        return line;
    }

    public final String buildUsageLine() {
        String usageName;
        // For OTHER, the free text replaces the label; if no text was entered, the OTHER label
        // itself is written.
        if (this.usage.get() == UsageTypeEnum.OTHER) {
            usageName = this.usageOther.get();
            if (usageName == null) {
                UsageTypeEnum usageType = this.usage.get();
                Intrinsics.checkNotNull(usageType);
                usageName = usageType.getLabel();
            }
        } else {
            UsageTypeEnum usageType2 = this.usage.get();
            Intrinsics.checkNotNull(usageType2);
            usageName = usageType2.getLabel();
        }

        Intrinsics.checkNotNull(usageName);
        String dosingLabel = this.dosingLabel.get();
        DosingTypeEnum dosingUnit = this.dosing.get();
        Intrinsics.checkNotNull(dosingUnit);
        String unit = dosingUnit.getUnit();
        DosingTypeEnum dosingCode = this.dosing.get();
        Intrinsics.checkNotNull(dosingCode);
        String code = dosingCode.getCode();
        // Produces "301," then dayNumber, usage name, dosingLabel, the dosing unit and code, 1, an
        // empty field and 2, with no trailing newline.
        return "301," + this.dayNumber + ',' +
                usageName + ',' +
                dosingLabel + ',' +
                unit + ',' +
                code + ',' +
                1 + ',' +
                "" + ',' +
                2;
    }

    public final ObservableField<Pair<String, DailyDoseTypeEnum>> getDailyDose() {
        return this.dailyDose;
    }

    public final ObservableField<String> getDailyDoseLabel() {
        return this.dailyDoseLabel;
    }

    public final ObservableField<String> getDailyDoseText() {
        return this.dailyDoseText;
    }

    public final ObservableBoolean getExpanded() {
        return this.expanded;
    }

    public final ObservableField<DosingTypeEnum> getDosing() {
        return this.dosing;
    }

    public final ObservableBoolean getValid() {
        return this.valid;
    }

    public final androidx.databinding.ObservableMap getPickerState() {
        return this.pickerState;
    }

    public final ObservableField<String> getSummary() {
        return this.summary;
    }

    public final ObservableField<MedicineData> getDosageInfo() {
        return this.dosageInfo;
    }

    public final ObservableField<String> getDosingLabel() {
        return this.dosingLabel;
    }

    public final ObservableField<String> getUsageOther() {
        return this.usageOther;
    }

    public final ObservableField<UsageTypeEnum> getUsage() {
        return this.usage;
    }

    /**
     * Which listener method each tap handler reaches is set only by these bodies; this one calls
     * onDoseChanged with the zero-based index.
     */
    public final void decreaseDailyDose() {
        this.listener.onDoseChanged(this.dayNumber - 1);
    }

    // DosageFormBinding: the delete word (unitLabel, shown while there are several medicines).
    public final void decreaseDosing() {
        // Calls onDailyDoseChanged with the zero-based index.
        this.listener.onDailyDoseChanged(this.dayNumber - 1);
    }

    // DosageFormBinding: the dosing form row (secondItemRow).
    public final void decreaseUsage() {
        this.listener.onDosingChanged(this.dayNumber - 1);
    }

    public final void recordAnswer() {
        // Passes the current medicine, which is still null if none has been chosen.
        this.listener.onRecordChanged(this.dayNumber - 1, this.dosageInfo.get());
    }

    /**
     * DosageFormBinding's click on the medicine row (the first item row) hands the record on.
     */
    public final void decreaseUsageOther() {
        recordAnswer();
    }

    /**
     * The total amount (fourthItemRow) is requested only when no dosing is chosen or the chosen
     * dosing does not fix it.
     */
    public final void requestTotalAmount() {
        DosingTypeEnum dosingType = this.dosing.get();
        // A null dosing counts as not fixing the amount, so the request goes through; only a
        // chosen dosing whose getShouldFixTotalAmount is true suppresses it.
        if (dosingType == null || !dosingType.getShouldFixTotalAmount()) {
            this.listener.onUsageChanged(this.dayNumber - 1);
        }
    }

    /**
     * Callbacks receive the zero-based entry index (dayNumber minus one), except
     * onValidityChanged, which the model calls only when valid flips.
     */
    public interface DosageListener {
        void onDailyDoseChanged(int index);

        void onDosingChanged(int index);

        void onUsageChanged(int index);

        void onDayChanged(int index);

        void onDoseChanged(int index);

        void onValidityChanged();

        void onRecordChanged(int index, MedicineData dosageInfo);
    }
}

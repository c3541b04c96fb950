/*
 * Backs the manual pharmacy entry screen. It keeps the dispensing date, pharmacy, pharmacist,
 * hospital, department, prescribing doctor and memo in LiveData tied to SavedStateHandle keys, so
 * the values come back when the process is recreated. It also derives a flag that is true only
 * when the pharmacy and hospital names are both non-blank. Dialog requests and navigation go out
 * as event objects posted to SingleEventLiveData fields, and the dialogs write back into the date
 * or memo through ResultCallback lambdas. submit checks the fields and turns them into the
 * comma-separated jahis text plus a memo record, then posts either a ScrollViewEvent on the
 * EventBus or a MoveToManualInputMedicineEvent.
 */
package com.oblevel.okusuri.ui.medicineNotebook.register.manualInput;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import callback.ResultCallback;

import com.oblevel.okusuri.enums.MemoTypeEnum;
import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.Triple;

import event.ScrollViewEvent;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.livedata.SingleEventLiveData;

import org.greenrobot.eventbus.EventBus;

import app.bindingadapters.ui.DateExtensionsKt;
import app.bindingadapters.ui.LiveDataExtensionsKt;
import app.bindingadapters.ui.StringUtils;

/**
 * 薬局入力画面のViewModelクラス
 */
public final class ManualInputPharmacyViewModel extends BaseViewModel {

    /**
     * Payload that submit posts only when it finds no errors: the patient from saved state, the
     * built jahis lines and the memo record, which stays empty when no memo was accepted.
     */
    public static final class MoveToManualInputMedicineEvent {

        private final Patient patient;
        private final String jahis;
        private final String memo;

        public Patient getPatient() {
            return patient;
        }

        public String getJahis() {
            return jahis;
        }

        public String getMemo() {
            return memo;
        }

        public MoveToManualInputMedicineEvent(Patient patient, String jahis, String memo) {
            this.patient = patient;
            this.jahis = jahis;
            this.memo = memo;
        }

        @NonNull
        @Override
        public String toString() {
            return "MoveToManualInputMedicineEvent(patient=" + patient + ", jahis=" + jahis + ", memo=" + memo + ')';
        }

        /**
         * Value equality over all three fields, so two events built from the same input compare
         * equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MoveToManualInputMedicineEvent))
                return false;
            MoveToManualInputMedicineEvent that = (MoveToManualInputMedicineEvent) other;
            if (!patient.equals(that.patient)) return false;
            if (!jahis.equals(that.jahis)) return false;
            return memo.equals(that.memo);
        }

        @Override
        public int hashCode() {
            // Combines the same fields that equals compares with the usual 31 multiplier, so equal
            // events get equal hashes.
            int result = patient.hashCode();
            result = 31 * result + jahis.hashCode();
            return 31 * result + memo.hashCode();
        }
    }


    /**
     * Request for the memo editor, carrying the memo type, the current memo text and the callback
     * that showMemoEdit wires to updateMemo.
     */
    public static final class ShowMemoEditDialogEvent {

        private final MemoTypeEnum memoType;
        private final String memo;
        private final ResultCallback result;

        public MemoTypeEnum getMemoType() {
            return memoType;
        }

        public String getMemo() {
            return memo;
        }

        public ResultCallback getResult() {
            return result;
        }

        public ShowMemoEditDialogEvent(MemoTypeEnum memoType, String memo, ResultCallback result) {
            this.memoType = memoType;
            this.memo = memo;
            this.result = result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowMemoEditDialogEvent(memoType=" + memoType + ", memo=" + memo + ", result=" + this.result + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMemoEditDialogEvent))
                return false;
            ShowMemoEditDialogEvent that = (ShowMemoEditDialogEvent) other;
            // memoType is an enum, so an identity check is enough here.
            if (memoType != that.memoType) return false;
            if (!memo.equals(that.memo)) return false;
            return this.result.equals(that.result);
        }

        @Override
        public int hashCode() {
            int result = memoType.hashCode();
            result = 31 * result + memo.hashCode();
            return 31 * result + this.result.hashCode();
        }
    }


    /**
     * Request for a year, month and day picker. showBirthdayDialog fills it from the dispensing
     * date, and its callback expects a Triple, which updateDispensingDate writes back.
     */
    public static final class ShowBirthdaySelectDialogEvent {

        private final int selectedYear;
        private final int selectedMonth;
        private final int selectedDay;
        private final int maxYear;
        private final ResultCallback result;

        public int getSelectedYear() {
            return selectedYear;
        }

        public int getSelectedMonth() {
            return selectedMonth;
        }

        public int getSelectedDay() {
            return selectedDay;
        }

        public int getMaxYear() {
            return maxYear;
        }

        public ResultCallback getResult() {
            return result;
        }

        public ShowBirthdaySelectDialogEvent(int selectedYear, int selectedMonth, int selectedDay, int maxYear, ResultCallback result) {
            this.selectedYear = selectedYear;
            this.selectedMonth = selectedMonth;
            this.selectedDay = selectedDay;
            this.maxYear = maxYear;
            this.result = result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowBirthdaySelectDialogEvent(selectedYear=" + selectedYear + ", selectedMonth=" + selectedMonth + ", selectedDay=" + selectedDay + ", maxYear=" + maxYear + ", result=" + this.result + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowBirthdaySelectDialogEvent))
                return false;
            ShowBirthdaySelectDialogEvent that = (ShowBirthdaySelectDialogEvent) other;
            if (selectedYear != that.selectedYear) return false;
            if (selectedMonth != that.selectedMonth) return false;
            if (selectedDay != that.selectedDay) return false;
            if (maxYear != that.maxYear) return false;
            return this.result.equals(that.result);
        }

        @Override
        public int hashCode() {
            // For example, year 1, month 2, day 3 and maxYear 0 give 33, then 1026, then 31806;
            // the last step multiplies that by 31 and adds the callback's hash.
            int result = selectedYear;
            result = 31 * result + selectedMonth;
            result = 31 * result + selectedDay;
            result = 31 * result + maxYear;
            return 31 * result + this.result.hashCode();
        }
    }

    /**
     * 初期化済みフラグ
     */
    private final MutableLiveData initialized;

    /**
     * 調剤日
     */
    private final MutableLiveData dispensingDate;
    /**
     * 薬局名
     */
    private final MutableLiveData pharmacyName;
    /**
     * 薬剤師名
     */
    private final MutableLiveData pharmacistName;
    /**
     * 病院名
     */
    private final MutableLiveData hospitalName;

    /**
     * 診療科名
     */
    private final MutableLiveData department;
    /**
     * 処方医名
     */
    private final MutableLiveData prescribingDoctor;
    /**
     * メモ
     */
    private final MutableLiveData memo;

    /**
     * 薬局名と病院名の両方が入力されたかどうかを監視
     */
    private final MediatorLiveData pharmacyAndHospitalFilled;

    /**
     * Written only by notifyPatient. patientEventLiveData is the same object typed as LiveData, so
     * callers get a type without setters.
     */
    private final SingleEventLiveData patientEvent;
    private final LiveData patientEventLiveData;

    /**
     * Year, 1-based month and day of month, taken once when this instance is built. It is reused
     * for the default dispensing date and for the memo record's date, so both use the day of
     * construction.
     */
    private final Triple today;

    /**
     * Required. It is read from saved state and passed on unchanged by notifyPatient and in the
     * move event.
     */
    private final Patient patient;

    /**
     * birthdayDialog and the other LiveData twins below point at the same objects as their
     * SingleEventLiveData partners; only this class posts to them.
     */
    private final SingleEventLiveData birthdayDialogEvent;
    private final LiveData birthdayDialog;

    private final SingleEventLiveData memoEditEvent;
    private final LiveData memoEditDialog;

    /**
     * 次画面への遷移イベント
     */
    private final SingleEventLiveData moveEvent;
    private final LiveData moveEventLiveData;

    public ManualInputPharmacyViewModel(@NonNull SavedStateHandle savedState) {
        super();

        // requireNonNull makes a missing KEY_PATIENT fail construction at once with a
        // NullPointerException.
        final Patient patient = (Patient) savedState.get("KEY_PATIENT");
        this.patient = Objects.requireNonNull(patient);

        // Defaults to false, so a fresh handle runs the first-time setup below. The flag itself is
        // saved, so recreation skips that setup.
        this.initialized = savedState.getLiveData("KEY_INITIALIZED", false);

        // Has no default, so the value stays null until the first-time block sets it. The
        // requireValue calls in showBirthdayDialog and submit depend on this.
        this.dispensingDate = savedState.getLiveData("KEY_DISPENSING_DATE");
        this.pharmacyName = savedState.getLiveData("KEY_PHARMACY_NAME", "");
        this.pharmacistName = savedState.getLiveData("KEY_PHARMACIST_NAME", "");
        this.hospitalName = savedState.getLiveData("KEY_HOSPITAL_NAME", "");
        this.department = savedState.getLiveData("KEY_DEPARTMENT", "");
        this.prescribingDoctor = savedState.getLiveData("KEY_PRESCRIBING_DOCTOR", "");
        this.memo = savedState.getLiveData("KEY_MEMO", "");

        this.pharmacyAndHospitalFilled = new MediatorLiveData();
        // Each source gets an observer that rereads both fields, so a change in either one
        // recomputes the shared flag.
        this.pharmacyAndHospitalFilled.addSource(pharmacyName, this.createNameObserver());
        this.pharmacyAndHospitalFilled.addSource(hospitalName, this.createNameObserver());

        final Calendar calendar = new GregorianCalendar();
        // Calendar.MONTH counts from zero, hence the +1: January reads as 0 and is stored as 1.
        this.today = new Triple(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));

        // The date defaults to today only on first creation; otherwise a date the user picked and
        // saved would be replaced on recreation.
        if (!Boolean.TRUE.equals(this.initialized.getValue())) {

            this.dispensingDate.setValue(DateExtensionsKt.toSlashString(today));

            this.initialized.setValue(true);
        }

        birthdayDialogEvent = new SingleEventLiveData();
        birthdayDialog = birthdayDialogEvent;

        memoEditEvent = new SingleEventLiveData();
        memoEditDialog = memoEditEvent;

        moveEvent = new SingleEventLiveData();
        moveEventLiveData = moveEvent;

        patientEvent = new SingleEventLiveData();
        patientEventLiveData = patientEvent;
    }

    /**
     * Callback target for the date picker. A null result leaves the date unchanged. It uses
     * setValue, so the callback has to run on the main thread.
     */
    private static void updateDispensingDate(ManualInputPharmacyViewModel viewModel, Triple result) {
        if (result == null) return;

        viewModel.dispensingDate.setValue(DateExtensionsKt.toSlashString(result));
    }

    /**
     * Callback target for the memo editor. normalizeComma runs with false here, the same flag
     * submit uses for the memo, while name fields use true.
     */
    private static void updateMemo(ManualInputPharmacyViewModel viewModel, String input) {
        final String sanitizeResult = StringUtils.normalizeComma(input, false);

        viewModel.memo.setValue(sanitizeResult);
    }

    @NonNull
    private Observer createNameObserver() {
        // The emitted value is ignored, because validateNames reads both sources itself.
        return value -> ManualInputPharmacyViewModel.validateNames(ManualInputPharmacyViewModel.this, (String) value);
    }

    /**
     * Sets the flag to false as soon as the pharmacy or hospital name is null or blank after
     * trimming, and to true otherwise. For example, pharmacy "A" with hospital "  " trims to an
     * empty hospital name and gives false.
     */
    private static void validateNames(ManualInputPharmacyViewModel viewModel, String it) {
        MutableLiveData filled = viewModel.pharmacyAndHospitalFilled;
        // 薬局名 病院名 の入力チェック
        final MutableLiveData[] fields = {viewModel.pharmacyName, viewModel.hospitalName};
        boolean allFilled = true;

        for (MutableLiveData field : Arrays.asList(fields)) {
            final String value = (String) field.getValue();
            final String trimmed = value != null ? StringsKt.trim((CharSequence) value).toString() : null;
            if (trimmed == null || StringsKt.isBlank(trimmed)) {
                allFilled = false;
                break;
            }
        }

        filled.setValue(allFilled);
    }

    @NonNull
    public LiveData getMemoEditDialog() {
        return memoEditDialog;
    }

    @NonNull
    public LiveData getBirthdayDialog() {
        return birthdayDialog;
    }

    /**
     * Uses postValue, so observers get the patient on a later main-thread pass.
     */
    public void notifyPatient() {
        this.patientEvent.postValue(patient);
    }

    /**
     * Splits the dispensing date on "/" and reads the first three parts as integers. Fewer than
     * three parts throw IndexOutOfBoundsException, and a part that is not a number throws
     * NumberFormatException. The picked Triple comes back through updateDispensingDate.
     */
    public void showBirthdayDialog() {
        final String value = (String) LiveDataExtensionsKt.requireValue(dispensingDate);
        final List parts = StringsKt.split(value, new String[]{"/"}, false, 0);

        this.birthdayDialogEvent.postValue(new ShowBirthdaySelectDialogEvent(
                Integer.parseInt((String) parts.get(0)),
                Integer.parseInt((String) parts.get(1)),
                Integer.parseInt((String) parts.get(2)),
                -100,
                result -> ManualInputPharmacyViewModel.updateDispensingDate(ManualInputPharmacyViewModel.this, (Triple) result))
        );
    }

    /**
     * Every argument except errorLabel is the error-map key for one field. errorLabel becomes the
     * single message stored under each key that fails. Errors are cleared first, so only this
     * run's problems remain.
     */
    public void submit(
            @NonNull String pharmacyError,
            @NonNull String pharmacistError,
            @NonNull String doctorErrorKey,
            @NonNull String hospitalErrorKey,
            @NonNull String departmentErrorKey,
            @NonNull String noteErrorKey,
            @NonNull String errorLabel) {

        // エラーを初期化
        this.getErrors().clear();

        // 調剤日レコードを生成
        String jahis = "5,"
            + DateExtensionsKt.toCompactString((String) LiveDataExtensionsKt.requireValue(dispensingDate))
            + ",2\n";

        // 薬局名を追加
        String pharmacyName = (String) this.pharmacyName.getValue();
        // A null value is skipped, and so is an empty value after normalizeComma. Special
        // characters add an error under pharmacyError and leave the record out; otherwise one line
        // starting with 11 is added. With pharmacy "A" alone, the date line is followed by
        // 11,A,,,,,,,2 and a newline.
        if (pharmacyName != null) {
            pharmacyName = StringUtils.normalizeComma(pharmacyName, true);

            if (pharmacyName != null && pharmacyName.length() != 0) {
                if (StringUtils.hasSpecialChars(pharmacyName)) {
                    this.getErrors().put(pharmacyError, Collections.singletonList(errorLabel));
                } else {
                    jahis += "11," + pharmacyName + ",,,,,,,2\n";
                }
            }
        }
        // 薬剤師名を追加
        String pharmacistName = (String) this.pharmacistName.getValue();
        // Same pattern as the pharmacy block, keyed by pharmacistError, and it adds a line
        // starting with 15.
        if (pharmacistName != null) {
            pharmacistName = StringUtils.normalizeComma(pharmacistName, true);

            if (pharmacistName != null && pharmacistName.length() != 0) {
                if (StringUtils.hasSpecialChars(pharmacistName)) {
                    this.getErrors().put(pharmacistError, Collections.singletonList(errorLabel));
                } else {
                    jahis += "15," + pharmacistName + ",,2\n";
                }
            }
        }
        // 病院名を追加
        String hospitalName = (String) this.hospitalName.getValue();
        // Same pattern again, keyed by hospitalErrorKey, and it adds a line starting with 51.
        if (hospitalName != null) {
            hospitalName = StringUtils.normalizeComma(hospitalName, true);

            if (hospitalName != null && hospitalName.length() != 0) {
                if (StringUtils.hasSpecialChars(hospitalName)) {
                    this.getErrors().put(hospitalErrorKey, Collections.singletonList(errorLabel));
                } else {
                    jahis += "51," + hospitalName + ",,,,2\n";
                }
            }
        }
        // 処方医・診療科を追加
        String prescribingDoctorName = (String) prescribingDoctor.getValue();
        if (prescribingDoctorName != null) {
            prescribingDoctorName = StringUtils.normalizeComma(prescribingDoctorName, true);
        }
        // Turning null into empty keeps the length checks and concatenation below free of null.
        // The department value is handled the same way.
        if (prescribingDoctorName == null) {
            prescribingDoctorName = "";
        }

        String departmentName = (String) department.getValue();
        if (departmentName != null) {
            departmentName = StringUtils.normalizeComma(departmentName, true);
        }
        if (departmentName == null) {
            departmentName = "";
        }

        // Doctor and department share one record, written when either is non-empty; an empty side
        // leaves a blank field, so department D alone gives 55,,D,2. Because of the else-if, a bad
        // doctor name hides any department error in the same run.
        if (prescribingDoctorName.length() > 0 || departmentName.length() > 0) {
            if (StringUtils.hasSpecialChars(prescribingDoctorName)) {
                this.getErrors().put(doctorErrorKey, Collections.singletonList(errorLabel));
            } else if (StringUtils.hasSpecialChars(departmentName)) {
                this.getErrors().put(departmentErrorKey, Collections.singletonList(errorLabel));
            } else {
                jahis += "55," + prescribingDoctorName + "," + departmentName + ",2\n";
            }
        }

        // メモレコードを生成
        final String memo = (String) this.memo.getValue();
        String memoRecord = "";
        // The memo record has no trailing newline and is dated with today, not with the dispensing
        // date. It travels apart from jahis and stays empty when the memo is blank or rejected.
        if (memo != null) {
            final String sanitizedMemo = StringUtils.normalizeComma(memo, false);

            if (sanitizedMemo != null && sanitizedMemo.length() != 0) {
                if (StringUtils.hasSpecialChars(sanitizedMemo)) {
                    this.getErrors().put(noteErrorKey, Collections.singletonList(errorLabel));
                } else {
                    memoRecord = "601," + sanitizedMemo + "," + DateExtensionsKt.toCompactString(today);
                }
            }
        }

        // Any error stops navigation: a ScrollViewEvent goes to the default EventBus instead, and
        // no move event is posted.
        if (!this.getErrors().isEmpty()) {
            EventBus.getDefault().post(new ScrollViewEvent());
        } else {
            MoveToManualInputMedicineEvent event = new MoveToManualInputMedicineEvent(patient, jahis, memoRecord);
            this.moveEvent.postValue(event);
        }
    }

    /**
     * requireValue on memo relies on the empty-string default from saved state. The edited text
     * comes back through updateMemo.
     */
    public void showMemoEdit() {
        this.memoEditEvent.postValue(new ShowMemoEditDialogEvent(
                MemoTypeEnum.MANUAL_INPUT,
                (String) LiveDataExtensionsKt.requireValue(this.memo),
                result -> ManualInputPharmacyViewModel.updateMemo(ManualInputPharmacyViewModel.this, (String) result))
        );
    }

    public MutableLiveData getDepartment() {
        return department;
    }

    public MutableLiveData getDispensingDate() {
        return dispensingDate;
    }

    public MediatorLiveData getPharmacyAndHospitalFilled() {
        return pharmacyAndHospitalFilled;
    }

    public MutableLiveData getHospitalName() {
        return hospitalName;
    }

    public MutableLiveData getMemo() {
        return memo;
    }

    /**
     * Typed view of moveEvent; submit is its only producer, and only on success.
     */
    public LiveData getMoveEvent() {
        return moveEventLiveData;
    }

    public LiveData getPatientEvent() {
        return patientEventLiveData;
    }

    public MutableLiveData getPharmacistName() {
        return pharmacistName;
    }

    public MutableLiveData getPharmacyName() {
        return pharmacyName;
    }

    public MutableLiveData getPrescribingDoctor() {
        return prescribingDoctor;
    }

    // ManualInputPharmacyBinding2 reads the fields under its own names, in the order of submit's keys:
    // dosage = pharmacy, price = pharmacist, memo input = hospital (getHospitalName), quantity = department,
    // date = doctor; name is the dispensing date (picked), title the memo (edited through the card).
    public MutableLiveData getName() { return dispensingDate; }

    /**
     * Returns the same object as getPharmacyName, so writes through either getter change the same
     * saved-state value.
     */
    public MutableLiveData getDosage() { return pharmacyName; }

    public MutableLiveData getPrice() { return pharmacistName; }

    public MutableLiveData getQuantity() { return department; }

    public MutableLiveData getDate() { return prescribingDoctor; }

    /**
     * Exposes memo only as LiveData, so changes go through showMemoEdit and its callback.
     */
    public LiveData getTitle() { return memo; }

    /**
     * The same mediator as getPharmacyAndHospitalFilled, true only when both trimmed names are
     * non-blank.
     */
    public LiveData getSubmitEnabled() { return pharmacyAndHospitalFilled; }

    /**
     * Opens the date picker for the dispensing date.
     */
    public void onNameClick() { showBirthdayDialog(); }

    public void onCardClick() { showMemoEdit(); }

    /**
     * Posts the patient event through notifyPatient.
     */
    public void onCancelClick() { notifyPatient(); }

    /**
     * Passes the keys straight to submit in the same order, so each key's field pairing stays as
     * submit defines it.
     */
    public void onSubmitClick(String pharmacyError, String pharmacistError, String doctorErrorKey, String hospitalErrorKey,
                              String departmentErrorKey, String noteErrorKey, String errorLabel) {
        submit(pharmacyError, pharmacistError, doctorErrorKey, hospitalErrorKey, departmentErrorKey, noteErrorKey, errorLabel);
    }

    /**
     * Single shared instance of Companion, which has no members; its private constructor limits
     * creation to this class's own code.
     */
    public static final ManualInputPharmacyViewModel.Companion COMPANION = new ManualInputPharmacyViewModel.Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}

package com.oblevel.okusuri.ui.medicineAlarm.register

import app.alarm.AlarmSchedule
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback as Callback
import com.oblevel.okusuri.enums.AlarmAmountUnitTypeEnum
import com.oblevel.okusuri.enums.AlarmRegisterFlowTypeEnum
import com.oblevel.okusuri.enums.ManualTypeEnum
import com.oblevel.okusuri.enums.UsageTypeEnum
import com.oblevel.okusuri.rest.dto.base.MedicineAlarm
import com.oblevel.okusuri.rest.dto.base.SioriMedicineFilterParameter
import com.oblevel.okusuri.rest.dto.request.MedicineAlarmRegisterParam
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import event.ScrollViewEvent
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import org.greenrobot.eventbus.EventBus
import app.repository.MedicineAlarmUseCase
import app.bindingadapters.ui.StringUtils
import app.bindingadapters.ui.isBefore
import app.bindingadapters.ui.parseHyphenDate
import app.bindingadapters.ui.requireValue
import app.bindingadapters.ui.toCalendar
import app.bindingadapters.ui.toHyphenString
import util.hasDuplicates
import util.minimum
import util.plusDays
import util.sortedByTime
import util.today

/**
 * ViewModel for the medicine alarm registration screen, handling
 * both new alarm creation and existing alarm editing. Manages
 * alarm schedule state including date range, usage, daily dose,
 * and a list of alarm times. Communicates completion results via
 * a finish event carrying the register mode (register, edit, or delete).
 */
class MedicineAlarmRegisterViewModel(
    savedState: SavedStateHandle,
    private val repository: MedicineAlarmUseCase
) : BaseViewModel() {

    /**
     * The medicine name is mandatory in the saved state. Without it, construction throws.
     */
    val medicineName = savedState.get<String>(KEY_MEDICINE_NAME)!!
    private val medicineId = savedState.get<Int>(KEY_MEDICINE_ID)
    /**
     * A missing patient name becomes "" and a missing existing-alarm flag means a new
     * registration. Patient id stays nullable and is checked at each use.
     */
    val patientName = savedState.get<String>(KEY_PATIENT_NAME)?: ""
    val patientId = savedState.get<Int>(KEY_PATIENT_ID)
    val flowType = savedState.getLiveData<AlarmRegisterFlowTypeEnum>(KEY_ALARM_REGISTER_FLOW_TYPE)
    val isExistingAlarm = savedState.get<Boolean>(KEY_IS_EXISTING_ALARM)?: false
    private val searchParameter = savedState.get<SioriMedicineFilterParameter>(KEY_SEARCH_MEDICINE_SIORI_PARAMETER)

    private val initialized = savedState.getLiveData(KEY_INITIALIZED, false)
    private val sioriParameter = savedState.getLiveData<SioriMedicineFilterParameter>(KEY_SIORI_MEDICINE_PARAMETER)
    private val startDate = savedState.getLiveData<Triple<Int, Int, Int>>(KEY_START_DATE)
    private val endDate = savedState.getLiveData<Triple<Int, Int, Int>>(KEY_END_DATE)
    val startDateText = MediatorLiveData<String?>().apply { value = "" }
    val endDateText = MediatorLiveData<String?>().apply { value = "" }
    val isInfinitePeriod = savedState.getLiveData(KEY_IS_INFINITE_PERIOD, false)
    val usage = savedState.getLiveData<String>(KEY_USAGE)
    val dailyDose = savedState.getLiveData<Pair<String, AlarmAmountUnitTypeEnum>>(KEY_DAILY_DOSE)
    private val alarmList = savedState.getLiveData<List<String>>(KEY_ALARM_LIST)

    val alarmTimes = ObservableList<String>()
    private val hasAlreadySentRequest = savedState.getLiveData(KEY_HAS_ALREADY_SENT_REQUEST, false)
    val canSubmit = MediatorLiveData<Boolean>().apply { value = false }

    private val startDateDialog = SingleEventLiveData<ShowDateDialogEvent>()
    val startDateDialogEvents: LiveData<ShowDateDialogEvent> = startDateDialog

    private val endDateDialog = SingleEventLiveData<ShowDateDialogEvent>()
    val endDateDialogEvents: LiveData<ShowDateDialogEvent> = endDateDialog

    private val manualInputEvents = SingleEventLiveData<ShowManualInputMedicineDialogEvent>()
    val manualInputEventsLive: LiveData<ShowManualInputMedicineDialogEvent> = manualInputEvents

    private val alarmTimeEvents = SingleEventLiveData<ShowEditAlarmTimeEvent>()

    /** Live data for showing the alarm time editor dialog. */
    val getAlarmTimeEvents: LiveData<ShowEditAlarmTimeEvent> = alarmTimeEvents

    private val messageEvents = SingleEventLiveData<BaseEvent>()

    /** Live data for notifying that an alarm time is already in the list. */
    val getMessageEvents: LiveData<BaseEvent> = messageEvents

    private val invalidPeriodEvents = SingleEventLiveData<BaseEvent>()

    /** Live data for indicating that the selected period is invalid. */
    val getInvalidPeriodEvents: LiveData<BaseEvent> = invalidPeriodEvents

    private val infinitePeriodChangedEvents = SingleEventLiveData<Callback<Boolean>>()

    /** Live data for confirmation before deleting the alarm. */
    val getInfinitePeriodChangedEvents: LiveData<Callback<Boolean>> = infinitePeriodChangedEvents

    private val clearEvents = SingleEventLiveData<Callback<Boolean>>()

    /** Live data for confirmation before submitting the alarm. */
    val getClearEvents: LiveData<Callback<Boolean>> = clearEvents

    private val finishEvents = SingleEventLiveData<FinishAlarmRegisterEvent>()

    /** Live data for signaling that alarm registration/edit/deletion is finished. */
    val getFinishEvents: LiveData<FinishAlarmRegisterEvent> = finishEvents

    /** Defines the possible modes of the register flow. */
    enum class RegisterMode {
        REGISTER,
        EDIT,
        DELETE,
    }

    /**
     * Event signaling that alarm registration/edit/deletion is complete.
     * @property type the mode of operation completed
     * @property alarms the resulting alarm schedule
     */
    data class FinishAlarmRegisterEvent(val type: RegisterMode, val alarms: AlarmSchedule)

    /**
     * Event to open a date picker dialog.
     * @property selectedYear initially selected year
     * @property selectedMonth initially selected month
     * @property selectedDay initially selected day
     * @property minDate minimum selectable date
     * @property maxDate maximum selectable date
     * @property checkBoxText label for an optional checkbox
     * @property result callback to apply the selected date
     * @property isChecked initial state of the optional checkbox
     * @property checkBoxResult callback when checkbox state changes
     */
    data class ShowDateDialogEvent(
        val selectedYear: Int,
        val selectedMonth: Int,
        val selectedDay: Int,
        val minDate: Triple<Int, Int, Int>,
        val maxDate: Triple<Int, Int, Int>,
        val checkBoxText: String = "",
        val result: Callback<Triple<Int, Int, Int>>,
        val isChecked: Boolean = false,
        val checkBoxResult: Callback<Boolean>? = null
    )

    /**
     * Event to open a dialog for editing an alarm time.
     * @property time the current alarm time value
     * @property result callback to apply the edited time
     */
    data class ShowEditAlarmTimeEvent(
        val time: String,
        val result: Callback<String>
    )

    /**
     * Event to open a manual input dialog for medicine properties.
     * @property manualType the type of manual input dialog
     * @property text optional pre-filled text
     * @property enumItem label for the selected enum item
     * @property result callback to apply the selected pair of value and label
     */
    data class ShowManualInputMedicineDialogEvent(
        val manualType: ManualTypeEnum,
        val text: String?,
        val enumItem: String,
        val result: Callback<Pair<String?, String?>>
    )

    private suspend fun saveAlarm(startDate: String, endDate: String?): List<app.medicine.model.MedicineMeasure> {
        val usage = usage.requireValue()
        /**
         * A daily dose must already be set. canSubmit guards the button, but a direct call without
         * a dose throws here.
         */
        val dailyDose = dailyDose.value !!
        val flowType = flowType.requireValue()
        /**
         * Existing alarms are updated by medicine id. New ones are registered by medicine name
         * along with the current siori parameter.
         */
        if (isExistingAlarm) {
            val alarm = MedicineAlarm(
                startsOn = startDate,
                finishesOn = endDate,
                usage = usage,
                amount = dailyDose.first,
                amountUnit = dailyDose.second,
                alarmTimes = alarmTimes,
                registerFlowType = flowType
            )
            // Both ids must be present for an update. A missing one throws.
            return repository.updateAlarm(patientId!!, medicineId!!, alarm)
        } else {
            val param = MedicineAlarmRegisterParam(
                medicineName = medicineName,
                startsOn = startDate,
                finishesOn = endDate,
                usage = usage,
                amount = dailyDose.first,
                amountUnit = dailyDose.second,
                alarmTimes = alarmTimes,
                registerFlowType = flowType,
                sioriMedicineFilterParameter = sioriParameter.value
            )
            return repository.registerAlarm(patientId!!, param)
        }
    }

    private fun setStartDateToToday() {
        startDate.postValue(today())
    }

    private fun initialize() {
        if (isExistingAlarm) {
            loadExistingAlarm()
        } else {
            setStartDateToToday()
            loadMedicineDefaults()
        }
        // This reads the flow type passed in at launch. For an existing alarm, the loaded flow
        // type is posted later by the coroutine.
        if (flowType.value == AlarmRegisterFlowTypeEnum.MANUAL && searchParameter != null) {
            sioriParameter.postValue(searchParameter)
        }
    }

    private fun canSubmit(): Boolean {
        // An end date is required only when the period is finite. Usage and dose amount must be
        // non-blank, there must be at least one time with no duplicates, and no registration may
        // be in flight.
        return startDate.value != null &&
                (isInfinitePeriod.value == false && endDate.value != null || isInfinitePeriod.value == true) &&
                usage.value != null && usage.value!!.isNotBlank() &&
                dailyDose.value != null && dailyDose.value!!.first.isNotBlank() &&
                alarmTimes.isNotEmpty() && !alarmTimes.hasDuplicates() &&
                flowType.value != null && hasAlreadySentRequest.value == false
    }

    /**
     * Sorting after every add or replace changes positions, so indices handed to editAlarmTime are
     * valid only for the current order.
     */
    private fun sortAlarmTimes() {
        alarmTimes.replaceItems(alarmTimes.sortedByTime())
    }

    private fun isEndDateValid(): Boolean {
        if (alarmTimes.hasDuplicates()) {
            return false
        }
        if (isInfinitePeriod.requireValue()) {
            return true
        } else if (endDate.requireValue().toCalendar().isBefore(startDate.requireValue().toCalendar())) {
            invalidPeriodEvents.postValue(BaseEvent.Default)
            return false
        } else {
            return true
        }
    }

    private fun addAlarmTime(newTime: String) {
        // On a duplicate, the list is left unchanged and only the message event fires.
        if (!alarmTimes.contains(newTime)) {
            alarmTimes.add(newTime)
            sortAlarmTimes()
        } else {
            messageEvents.postValue(BaseEvent.Default)
        }
    }

    private fun replaceAlarmTime(index: Int, newTime: String) {
        val timeExists = alarmTimes.indexOf(newTime)
        // Reassigning the same time to its own slot is allowed. Only a match at a different index
        // is treated as a duplicate.
        if (timeExists != -1 && timeExists != index) {
            messageEvents.postValue(BaseEvent.Default)
        } else {
            alarmTimes[index] = newTime
            sortAlarmTimes()
        }
    }

    private fun onDeleteConfirmed(isDelete: Boolean) {
        if (!isDelete) return
        viewModelScope.launch(coroutineContext) {
            // Without both ids, the delete is skipped and no finish event is posted.
            val patientId = patientId ?: return@launch
            val medicineId = medicineId ?: return@launch
            val deferred = repository.deleteAndReloadAlarms(patientId, medicineId)
            // Preferences are read after the delete completes, so the finish event carries the
            // reloaded alarms together with the current preferences.
            val preferralLead = repository.loadPreferences()
            finishEvents.postValue(FinishAlarmRegisterEvent(RegisterMode.DELETE, AlarmSchedule(deferred, preferralLead)))
        }
    }

    private fun onSaveConfirmed(isClear: Boolean) {
        if (!isClear) return
        submitAlarms()
    }

    private fun publishAlarmList() {
        // This holds the live list as of the pause, for restoreAlarmList to copy back.
        alarmList.value = alarmTimes
    }

    private fun restoreAlarmList() {
        alarmList.value?.let {
            alarmTimes.replaceItems(it)
        }
    }

    private fun setEndDate(value: Triple<Int, Int, Int>?) {
        // A null date from the picker keeps the previous value.
        if (value == null) return
        endDate.value = value
    }

    private fun setStartDate(value: Triple<Int, Int, Int>?) {
        if (value == null) return
        startDate.value = value
    }

    private fun setInfinitePeriod(isInfinite: Boolean) {
        isInfinitePeriod.postValue(isInfinite)
    }

    private fun applyDailyDose(inputValue: Pair<String?, String?>) {
        val typeLabel = inputValue.second
        // This stops when the unit label is null or blank. For null, the comparison is null !=
        // false, which is true. The dose is left unchanged.
        if (typeLabel?.isBlank() != false) return
        // A missing amount becomes "". canSubmit rejects that through isNotBlank.
        val value = inputValue.first ?: ""
        dailyDose.postValue(Pair(value, AlarmAmountUnitTypeEnum.getEnumWithLabel(typeLabel)))
    }

    private fun applyUsageSelection(inputValue: Pair<String?, String?>) {
        val usagesEnums = UsageTypeEnum.values()
        val usageLabels = ManualTypeEnum.USAGE.list !!
        // The selected label's position in ManualTypeEnum.USAGE.list picks the UsageTypeEnum at
        // the same index, so both must keep the same order. A label absent from the list gives
        // index -1, and the array access throws.
        val usageEnum = usagesEnums[usageLabels.indexOf(inputValue.second)]
        usage.postValue(usageEnum.label)
    }

    private fun loadMedicineDefaults() {
        viewModelScope.launch(coroutineContext) {
            val patientId = patientId ?: return@launch
            val medicineAlarmDefault = repository.fetchDefaultAlarm(patientId, medicineId)
            if (medicineAlarmDefault.usage != null) {
                val usageEnum = UsageTypeEnum.getEnum(medicineAlarmDefault.usage)
                // In the MEDICAL_NOTEBOOK flow, an OTHER usage keeps the server's raw text. Every
                // other case is normalised to the enum's label.
                val usage = if (usageEnum == UsageTypeEnum.OTHER && flowType.value == AlarmRegisterFlowTypeEnum.MEDICAL_NOTEBOOK) {
                    medicineAlarmDefault.usage
                } else {
                    usageEnum.label
                }
                usage.let { this@MedicineAlarmRegisterViewModel.usage.postValue(it) }
                // Only as many default times as usageEnum.take are kept. If take is 3 and five
                // defaults come back, the first three remain.
                alarmTimes.replaceItems(medicineAlarmDefault.alarmTimes.take(usageEnum.take))
            } else {
                // With no default usage, at most one default time is used.
                medicineAlarmDefault.alarmTimes.take(1).let { alarmTimes.replaceItems(it) }
            }
            medicineAlarmDefault.sioriMedicineFilterParameter?.let { sioriParameter.postValue(it) }
        }
    }

    private fun loadExistingAlarm() {
        viewModelScope.launch(coroutineContext) {
            val patientId = patientId ?: return@launch
            val medicineId = medicineId ?: return@launch
            val existingAlarm = repository.fetchMedicineAlarm(patientId, medicineId)
            startDate.postValue(existingAlarm.startsOn.parseHyphenDate())
            if (existingAlarm.finishesOn != null) {
                endDate.postValue(existingAlarm.finishesOn.parseHyphenDate())
            } else {
                isInfinitePeriod.postValue(true)
            }
            usage.postValue(existingAlarm.usage)
            dailyDose.postValue(Pair(existingAlarm.amount, AlarmAmountUnitTypeEnum.getEnum(existingAlarm.amountUnit.type)))
            // This appends rather than replaces. It runs only on the first initialize, while the
            // list is otherwise filled by defaults or restore.
            alarmTimes.addAll(existingAlarm.alarmTimes)
            flowType.postValue(existingAlarm.registerFlowType)
        }
    }

    // Names the register layout's binding reads.
    val previewAmount get() = dailyDose
    val errorMessages get() = errors
    val allDay get() = isInfinitePeriod
    val titleLabel get() = medicineName
    val isUpdateMode get() = isExistingAlarm
    // A plain text the binding reads once, above the medicine's name: the patient's, which the screen is opened with and
    // nothing else reads (the dose is the fourth form's, from previewAmount, and loads only after the first resume).
    val amountText get() = patientName
    val titleText get() = usage
    val selectedItems get() = alarmTimes
    val enabled get() = canSubmit
    val note get() = startDateText
    val subtitle get() = endDateText
    fun onPrimaryClick() = editAlarmTime(0)
    fun onUpdateClick() = onClearRequested()
    fun onRegisterClick() = submitAlarms()
    /** A row of the alarm-time list removes its time. */
    fun onDeleteAlarmTime(index: Int) {
        alarmTimes.removeAt(index)
    }

    /**
     * Returns the first alarm time in the list, or null if empty.
     */
    fun getFirstAlarmTime(): String? = alarmTimes.firstOrNull()

    /**
     * Sets an end date error message to display on the UI.
     * @param endDateErrorKey the key of the end date field
     * @param errorLabel the error message text
     */
    fun setEndDateError(endDateErrorKey: String, errorLabel: String) {
        errors[endDateErrorKey] = listOf(errorLabel)
        // Posts a scroll event on the default bus so the screen can bring the error into view.
        EventBus.getDefault().post(ScrollViewEvent())
    }

    /**
     * Deletes the given alarm in the repository.
     * @param index alarm to delete
     */
    fun deleteAlarm(index: Int) {
        viewModelScope.launch(coroutineContext) {
            repository.dismissAlarm(index)
        }
    }

    /**
     * Opens the alarm time editor dialog with a default time.
     */
    fun onAddAlarmTime() {
        // New times open the editor preset to 8:00. A duplicate of an existing time is rejected in
        // addAlarmTime.
        alarmTimeEvents.postValue(ShowEditAlarmTimeEvent("8:00") { newTime ->
            addAlarmTime(newTime)
        })
    }

    /**
     * Shows a confirmation before deleting the alarm.
     */
    fun onInfinitePeriodToggled() {
        infinitePeriodChangedEvents.postValue(Callback { isDeleteConfirmed -> onDeleteConfirmed(isDeleteConfirmed) })
    }

    /**
     * Shows a confirmation before submitting the alarm.
     */
    fun onClearRequested() {
        clearEvents.postValue(Callback { isClearConfirmed -> onSaveConfirmed(isClearConfirmed) })
    }

    /**
     * Opens the alarm time editor dialog for the specified index.
     * @param index index of the alarm time to edit
     */
    fun editAlarmTime(index: Int) {
        // The index is captured when the dialog opens. The callback writes to whatever sits at
        // that index when it returns.
        val currentTime = alarmTimes[index]
        alarmTimeEvents.postValue(ShowEditAlarmTimeEvent(currentTime) { updatedTime ->
            replaceAlarmTime(index, updatedTime)
        })
    }

    /**
     * Shows the manual input dialog for the daily dose and unit type.
     */
    fun showDailyDoseInput() {
        val dailyDoseValue = dailyDose.value?.first ?: ""
        // With no dose yet, the unit preselected in the dialog is TABLET.
        val unitType = dailyDose.value?.second ?: AlarmAmountUnitTypeEnum.TABLET
        manualInputEvents.postValue(ShowManualInputMedicineDialogEvent(ManualTypeEnum.DAILY_DOSE_ALARM, dailyDoseValue, unitType.label) { applyDailyDose(it) })
    }

    /**
     * Shows the date picker for selecting the end date of the medication period.
     * Uses the start date as the minimum, or today if the start date has already passed.
     */
    fun showEndDateDialog() {
        val selectedStartDate = startDate.requireValue()
        val todaysDate = today()
        // A stored end date is preselected only while the period is finite. Otherwise the picker
        // opens on its minimum date.
        val selectedEndDate = if (endDate.value != null && !isInfinitePeriod.requireValue()) {
            endDate.requireValue()
        } else {
            null
        }
        val calSetDate: Triple<Int, Int, Int>
        val calMinDate: Triple<Int, Int, Int>
        val calMaxDate: Triple<Int, Int, Int>
        // When the start date is before minimum(), the picker is anchored to today instead of the
        // stored start. In both branches the window spans 120 days, e.g. a start on day 10 allows
        // ends up to day 130.
        if (selectedStartDate.toCalendar().isBefore(minimum())) {
            calMinDate = todaysDate
            calSetDate = selectedEndDate?: todaysDate
            calMaxDate = todaysDate.plusDays(120)
        } else {
            calMinDate = selectedStartDate
            calSetDate = selectedEndDate?: selectedStartDate
            calMaxDate = selectedStartDate.plusDays(120)
        }
        val isInfinitePeriod = isInfinitePeriod.requireValue()
        endDateDialog.postValue(ShowDateDialogEvent(
            calSetDate.first,
            calSetDate.second,
            calSetDate.third,
            calMinDate,
            calMaxDate,
            result = Callback { setEndDate(it) },
            isChecked = isInfinitePeriod,
            checkBoxResult = Callback { setInfinitePeriod(it) }
        ))
    }

    /**
     * Shows the date picker for selecting the start date of the medication period.
     * The minimum selectable date is today.
     */
    fun showStartDateDialog() {
        val selectedStartDate = startDate.requireValue()
        val todaysDate = today()
        // A start earlier than minimum() is shown as today, and the choice is limited to today
        // through today plus 31 days.
        val calSetDate = if (selectedStartDate.toCalendar().isBefore(minimum())) {
            todaysDate
        } else {
            selectedStartDate
        }
        val calMinDate = todaysDate
        val calMaxDate = todaysDate.plusDays(31)
        startDateDialog.postValue(ShowDateDialogEvent(
            calSetDate.first,
            calSetDate.second,
            calSetDate.third,
            calMinDate,
            calMaxDate,
            result = Callback { setStartDate(it) }
        ))
    }

    /**
     * Shows the manual input dialog for selecting the usage type.
     */
    fun showUsageInput() {
        // With no usage chosen, the dialog preselects MORNING_NOON_EVENING.
        val usageValue = usage.value ?: UsageTypeEnum.MORNING_NOON_EVENING.label
        manualInputEvents.postValue(ShowManualInputMedicineDialogEvent(ManualTypeEnum.USAGE, null, usageValue) { applyUsageSelection(it) })
    }

    /**
     * Validates the form and submits the alarm registration or edit.
     * Prevents double submission via the [hasAlreadySentRequest] flag.
     */
    fun submitAlarms() {
        errors.clear()
        // This returns quietly on duplicate times. The invalid-period event is posted only when
        // the end date falls before the start date.
        if (!isEndDateValid()) return
        if (hasAlreadySentRequest.value == true) return
        // Only a new registration sets the in-flight flag, so an edit can be sent again while a
        // delete or edit result is pending. Because canSubmit observes this flag, the submit state
        // turns false as soon as it is set.
        if (!isExistingAlarm) hasAlreadySentRequest.value = true
        viewModelScope.launch(coroutineContext) {
            val startDate = startDate.requireValue()
            val endDate = if (isInfinitePeriod.requireValue()) {
                null
            } else {
                endDate.requireValue()
            }
            // A failed save clears the in-flight flag so the user can retry, then rethrows so the
            // failure still reaches the coroutine's context.
            val savedAlarms = try {
                saveAlarm(startDate.toHyphenString(), endDate?.toHyphenString())
            } catch (e: Exception) {
                hasAlreadySentRequest.postValue(false)
                throw e
            }
            // The finish event is posted only after the save succeeds. A thrown save never reaches
            // here.
            val preferralLead = repository.loadPreferences()
            val type = if (isExistingAlarm) {
                RegisterMode.EDIT
            } else {
                RegisterMode.REGISTER
            }
            finishEvents.postValue(FinishAlarmRegisterEvent(type, AlarmSchedule(savedAlarms, preferralLead)))
        }
    }

    init {
        // A null date gives null text, not the initial "".
        startDateText.addSource(startDate) { startDateText.value = it?.let { StringUtils.formatJapaneseDate(it) } }
        endDateText.addSource(endDate) { endDateText.value = it?.let { StringUtils.formatJapaneseDate(it) } }
        // Each input that canSubmit() reads is a source here, so a new condition there needs its
        // own addSource.
        canSubmit.addSource(startDate) { canSubmit.value = canSubmit() }
        canSubmit.addSource(endDate) { canSubmit.value = canSubmit() }
        canSubmit.addSource(isInfinitePeriod) { canSubmit.value = canSubmit() }
        canSubmit.addSource(usage) { canSubmit.value = canSubmit() }
        canSubmit.addSource(dailyDose) { canSubmit.value = canSubmit() }
        canSubmit.addSource(alarmTimes) { canSubmit.value = canSubmit() }
        canSubmit.addSource(flowType) { canSubmit.value = canSubmit() }
        canSubmit.addSource(hasAlreadySentRequest) { canSubmit.value = canSubmit() }
    }

    /**
     * The first resume loads defaults or the existing alarm. Later resumes rebuild the alarm times
     * from saved state, because alarmTimes itself lives outside the SavedStateHandle.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (initialized.value != true) {
            initialize()
            // postValue applies on the main thread later, so initialized reads false until then.
            initialized.postValue(true)
        } else {
            restoreAlarmList()
        }
    }

    /**
     * Pairs with restoreAlarmList in onResume. Whatever is in alarmTimes at pause is what comes
     * back after process recreation.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        publishAlarmList()
    }

    companion object {
        const val KEY_MEDICINE_NAME = "KEY_MEDICINE_NAME"
        const val KEY_MEDICINE_ID = "KEY_MEDICINE_ID"
        const val KEY_PATIENT_NAME = "KEY_PATIENT_NAME"
        const val KEY_PATIENT_ID = "KEY_PATIENT_ID"
        const val KEY_ALARM_REGISTER_FLOW_TYPE = "KEY_ALARM_REGISTER_FLOW_TYPE"
        const val KEY_IS_EXISTING_ALARM = "KEY_IS_EXISTING_ALARM"
        const val KEY_SEARCH_MEDICINE_SIORI_PARAMETER = "KEY_SEARCH_MEDICINE_SIORI_PARAMETER"
        const val KEY_INITIALIZED = "KEY_INITIALIZED"
        const val KEY_SIORI_MEDICINE_PARAMETER = "KEY_SIORI_MEDICINE_PARAMETER"
        const val KEY_START_DATE = "KEY_START_DATE"
        const val KEY_END_DATE = "KEY_END_DATE"
        const val KEY_IS_INFINITE_PERIOD = "KEY_IS_INFINITE_PERIOD"
        const val KEY_USAGE = "KEY_USAGE"
        const val KEY_DAILY_DOSE = "KEY_DAILY_DOSE"
        const val KEY_ALARM_LIST = "KEY_ALARM_LIST"
        const val KEY_HAS_ALREADY_SENT_REQUEST = "KEY_HAS_ALREADY_SENT_REQUEST"
    }

}

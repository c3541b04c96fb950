/*
 * Backs a day-by-day list of medicine intake schedules for one selected patient. Entry goes one of
 * two ways. If the saved patient id and alarm time are both non-zero, loadPatients opens that
 * alarm's day and remembers its time for scrolling. Otherwise the view falls back to today and the
 * current or first patient. Both paths feed into shared state: dateLabel holds the shown date, and
 * schedules holds time headers with their medicine rows. The list callbacks save through the
 * repository, then update the matching row in place and check whether the day is fully recorded.
 * Dialogs, toasts, scrolling and web pages are sent to the view as one-shot events.
 */
package com.oblevel.okusuri.ui.home.medicineAlarmList

import app.alarm.AlarmSchedule
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import com.oblevel.okusuri.enums.TakingMedicineStatusEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.TakingMedicineMemoParam
import com.oblevel.okusuri.rest.dto.request.TakingMedicineParam
import com.oblevel.okusuri.rest.dto.response.TakingMedicineSchedule
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import datetime.DateUtil
import app.viewmodel2.AlarmTimeItem
import app.viewmodel2.LabeledAction
import app.viewmodel2.MedicineIntakeItem
import kotlinx.coroutines.launch
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.MedicineAlarmUseCase
import app.repository.TakingMedicineRepository
import app.repository.TopRepository
import app.bindingadapters.ui.calendarToSlashString
import app.bindingadapters.ui.formatTime
import app.bindingadapters.ui.isAfter
import app.bindingadapters.ui.parseSlashCalendar
import app.bindingadapters.ui.replaceHyphenWithSlash
import app.bindingadapters.ui.requireValue
import java.util.GregorianCalendar

/**
 * Acts as the listener for alarm header rows, medicine rows and the "today" action. The item
 * objects it builds in toScheduleItems call back into it.
 */
class MedicineAlarmViewModel(
    savedState: SavedStateHandle,
    private val model: TakingMedicineRepository,
    private val cacheModel: TopRepository,
    private val medicineAlarmModel: MedicineAlarmUseCase,
) : BaseViewModel(), AlarmTimeItem.AlarmListener, MedicineIntakeItem.IntakeListener,
    LabeledAction.ActionCallback {

    /**
     * Keys into the SavedStateHandle, so the alarm entry data and list scroll state survive
     * recreation of the ViewModel.
     */
    companion object {
        private const val KEY_PATIENT_ID = "KEY_PATIENT_ID"
        private const val KEY_ALARM_TIME = "KEY_ALARM_TIME"
        private const val KEY_LAYOUT_MANAGER_STATE = "KEY_LAYOUT_MANAGER_STATE"
    }

    /**
     * selected is the index of the current patient in patients, or -1 if no name matches. result
     * receives the tapped index in the same list of names.
     */
    data class ShowSelectPatientDialogEvent(
        val selected: Int,
        val patients: List<String>,
        val result: ResultCallback<Int>
    )

    data class ShowMemoEditDialogEvent(
        val date: String,
        val time: String,
        val memo: String?,
        val result: ResultCallback<String>
    )

    data class ShowMedicineTakenToastEvent(
        val status: TakingMedicineStatusEnum
    )

    data class MoveToSioriWebPageEvent(
        val name: String,
        val url: String,
    )

    /**
     * Last patient list fetched from the cache. Its indices line up with the names offered in the
     * patient choice dialog.
     */
    private val patients = ObservableList<Patient>()
    val selectedPatient = MutableLiveData<Patient?>()
    val dateLabel = MutableLiveData<String>()
    val isToday = MutableLiveData<Boolean>()
    /** The list binding hides the "today" button while today is shown. */
    val emptyFlag get() = isToday
    /**
     * Each pair is a time header and that time's medicine rows. The list is replaced on every
     * load, and its items are changed in place by the status and memo callbacks.
     */
    val schedules = ObservableList<Pair<AlarmTimeItem, List<MedicineIntakeItem>>>()
    /**
     * A non-zero patientId together with a non-zero alarmTime marks an entry from an alarm.
     * loadPatients resets both to zero once it has used them.
     */
    val patientId = savedState.getLiveData<Int>(KEY_PATIENT_ID, 0)
    val alarmTime = savedState.getLiveData<Long>(KEY_ALARM_TIME, 0L)
    /**
     * Time string of the alarm schedule to scroll to. loadPatients sets it and
     * scrollToPendingSchedule clears it.
     */
    private var pendingScheduleTime: String? = null

    /**
     * Layout manager state kept for restoring the list position when there is no alarm target.
     */
    private var layoutState: Parcelable? =
        savedState.get(KEY_LAYOUT_MANAGER_STATE)
    private val _patientChoice = SingleEventLiveData<ShowSelectPatientDialogEvent>()
    val patientChoice: LiveData<ShowSelectPatientDialogEvent> = _patientChoice
    private val _patientSelected = SingleEventLiveData<BaseEvent>()
    val patientSelected: LiveData<BaseEvent> = _patientSelected
    private val _memoEdit = SingleEventLiveData<ShowMemoEditDialogEvent>()
    val memoEdit: LiveData<ShowMemoEditDialogEvent> = _memoEdit
    private val _completion = SingleEventLiveData<BaseEvent>()
    val completion: LiveData<BaseEvent> = _completion
    private val _medicineTakenToast = SingleEventLiveData<ShowMedicineTakenToastEvent>()
    val medicineTakenToast: LiveData<ShowMedicineTakenToastEvent> = _medicineTakenToast
    private val _record = SingleEventLiveData<AlarmSchedule>()
    val record: LiveData<AlarmSchedule> = _record
    private val _patientUpdate = SingleEventLiveData<Patient>()
    val patientUpdate: LiveData<Patient> = _patientUpdate
    private val _schedule =
        SingleEventLiveData<ObservableList<Pair<AlarmTimeItem, List<MedicineIntakeItem>>>>()
    val schedule: LiveData<ObservableList<Pair<AlarmTimeItem, List<MedicineIntakeItem>>>> =
        _schedule
    private val _scroll = SingleEventLiveData<Int>()
    val scroll: LiveData<Int> = _scroll
    private val _layoutStateEvent = SingleEventLiveData<Parcelable>()
    val layoutStateUpdate: LiveData<Parcelable> =
        _layoutStateEvent
    private val _reload = SingleEventLiveData<BaseEvent>()
    val reload: LiveData<BaseEvent> = _reload
    private val _webPage = SingleEventLiveData<MoveToSioriWebPageEvent>()
    val webPage: LiveData<MoveToSioriWebPageEvent> = _webPage
    private val _webPage1 = SingleEventLiveData<String>()
    val webPage1: LiveData<String> = _webPage1
    private val _toastEvent = SingleEventLiveData<BaseEvent>()
    val toast: LiveData<BaseEvent> = _toastEvent

    /**
     * Both values are posted rather than set, so selectedPatient.value is not updated until the
     * main thread handles the post.
     */
    private fun showPatient(patient: Patient) {
        selectedPatient.postValue(patient)
        _patientUpdate.postValue(patient)
    }

    /**
     * Every row for a date that isAfter today's calendar is built disabled, so future days are
     * shown but cannot be edited. Rows for today and past days stay enabled. Each medicine row
     * also carries its schedule's time, which lets callbacks find its header.
     */
    private fun toScheduleItems(schedules: List<TakingMedicineSchedule>): List<Pair<AlarmTimeItem, List<MedicineIntakeItem>>> {
        val cal = dateLabel.requireValue().parseSlashCalendar()
        val disabled = cal.isAfter(DateUtil.todayCalendar())
        return schedules.map { schedule ->
            val time = AlarmTimeItem(
                this,
                schedule.scheduleId,
                schedule.scheduledTime,
                schedule.memo,
                disabled
            )
            val medicines =
                schedule.medicines.map { medicine ->
                    MedicineIntakeItem(
                        this,
                        schedule.scheduledTime,
                        medicine.medicineId,
                        medicine.name,
                        medicine.status,
                        medicine.usage,
                        medicine.amount,
                        medicine.amountUnit,
                        medicine.sioriMedicineFilterParameter,
                        disabled
                    )
                }
            Pair(time, medicines)
        }
    }

    // Posts the completion event once for today when no medicine is left unrecorded
    private fun checkAllRecorded() {
        if (isToday.value != true) return
        // The stored stamp for this patient and date makes the completion event fire only once per
        // day. A single UNRECORDED medicine in any schedule stops the check. The stamp is written
        // after the event is posted.
        viewModelScope.launch(coroutineContext) {
            val id = selectedPatient.requireValue().id
            val date = dateLabel.requireValue()
            if (cacheModel.getMedicineAlarmStamp(id, date)) return@launch
            for (pair in schedules) {
                for (item in pair.second) {
                    if (item.getStateObservable().get() == TakingMedicineStatusEnum.UNRECORDED) {
                        return@launch
                    }
                }
            }
            _completion.postValue(BaseEvent.Add)
            cacheModel.insertMedicineAlarmStamp(id, date)
        }
    }

    private fun findScheduleByTime(scheduleTime: String): Pair<AlarmTimeItem, List<MedicineIntakeItem>>? {
        return schedules.firstOrNull { it.first.scheduleTime == scheduleTime }
    }

    /**
     * If the saved patient id is missing from the fetched list, the view falls back to today and
     * the first patient. Otherwise the alarm's epoch milliseconds are split into a date label and
     * a time string. For an alarm on an earlier day, dateLabel becomes that day, isToday becomes
     * false and the alarm's time waits in pendingScheduleTime.
     */
    private fun loadPatients() {
        viewModelScope.launch(coroutineContext) {
            val patients = cacheModel.fetchPatients()
            this@MedicineAlarmViewModel.patients.replaceItems(patients)

            val targetId = patientId.value
            val patient = patients.find { it.id == targetId }
            if (patient == null) {
                setToday(true)
                showPatient(patients[0])
            } else {
                val cal = GregorianCalendar().apply {
                    timeInMillis = alarmTime.requireValue()
                }
                val date = cal.calendarToSlashString()
                pendingScheduleTime = cal.formatTime()
                dateLabel.postValue(date)
                isToday.postValue(date == DateUtil.todayString())
                showPatient(patient)
            }
            // Clearing both values means the next onStart takes the normal path and does not
            // reopen the alarm's day.
            patientId.postValue(0)
            alarmTime.postValue(0L)
        }
    }

    /**
     * Keeps the current patient when it is still in the refreshed list, matched by id. Otherwise
     * it takes the first patient.
     */
    private fun selectInitialPatient() {
        viewModelScope.launch(coroutineContext) {
            val patients = cacheModel.fetchPatients()
            this@MedicineAlarmViewModel.patients.replaceItems(patients)
            val selectedId = selectedPatient.value?.id
            val patient = if (selectedId == null) {
                this@MedicineAlarmViewModel.patients[0]
            } else {
                this@MedicineAlarmViewModel.patients.firstOrNull { it.id == selectedId }
                    ?: this@MedicineAlarmViewModel.patients[0]
            }
            showPatient(patient)
        }
    }

    /**
     * Does nothing until a date label exists. The fetch uses dateLabel as it is at launch time, so
     * callers must change the date first.
     */
    fun loadSchedules(patient: Patient, reloadAlarms: Boolean = false) {
        if (dateLabel.value.isNullOrEmpty()) return
        viewModelScope.launch(coroutineContext) {
            setLoading(true)
            val schedules =
                (model.getTakingMedicineSchedules(patient.id, dateLabel.requireValue()) as com.oblevel.okusuri.rest.dto.response.TakingMedicineSchedules).takingMedicineSchedules
            // An empty result clears the rows, so no rows from the previous date or patient
            // remain.
            if (schedules.isEmpty()) {
                this@MedicineAlarmViewModel.schedules.clear()
            } else {
                this@MedicineAlarmViewModel.schedules.replaceItems(toScheduleItems(schedules))
            }

            // Posts the same list instance that was just filled, not a copy.
            _schedule.postValue(this@MedicineAlarmViewModel.schedules)
            setLoading(false)
            // When asked, it also rebuilds the alarm schedule from all schedules plus the stored
            // preferences. Any exception there leaves the previous alarm data as it was.
            if (reloadAlarms) {
                try {
                    val all = medicineAlarmModel.fetchAllSchedules()
                    val prefs = medicineAlarmModel.loadPreferences()
                    _record.postValue(AlarmSchedule(all, prefs))
                } catch (e: Exception) {
                    // alarm info is left unchanged when it cannot be loaded
                }
            }
        }
    }

    /**
     * The reload event is posted even when no patient is selected yet.
     */
    fun reloadScheduleList(reloadAlarms: Boolean = false) {
        selectedPatient.value?.let { loadSchedules(it, reloadAlarms) }
        _reload.postValue(BaseEvent.Add)
    }

    /**
     * Applies only while today is shown. If the date has changed since dateLabel was set, for
     * example after the app resumes past midnight, it moves to the new date and reloads.
     */
    fun ensureToday() {
        if (isToday.value != true) return
        val today = DateUtil.todayString()
        if (dateLabel.value != today) {
            dateLabel.value = today
            reloadScheduleList()
        }
    }


    fun clearLayoutState() {
        layoutState = null
    }

    fun saveLayoutState(parcelable: Parcelable?) {
        layoutState = parcelable
    }

    fun requestToast() {
        _toastEvent.postValue(BaseEvent.Add)
    }

    /**
     * The current patient is matched by name, not id. The new-patient entry is added only while
     * there are 10 or fewer patients. For example, with patients A, B and C and B selected, items
     * are A, B, C and the label, and selected is 1. Tapping index 3 asks for a new patient.
     * Tapping 0 to 2 shows that patient.
     */
    fun showNewPatientChoice(newPatientLabel: String) {
        if (patients.isEmpty()) return
        val items = mutableListOf<String>()
        var selected = -1
        patients.forEachIndexed { index, patient ->
            if (selectedPatient.requireValue().name == patient.name) selected = index
            items.add(patient.name)
        }
        items.apply { if (patients.size < 11) add(newPatientLabel) }
        _patientChoice.postValue(
            ShowSelectPatientDialogEvent(selected, items) { which ->
                if (items[which] == newPatientLabel) {
                    _patientSelected.postValue(BaseEvent.Add)
                } else {
                    showPatient(patients[which])
                }
            }
        )
    }

    /**
     * dateLabel is set directly rather than posted, so reloadScheduleList reads the new date
     * straight away. This means it must run on the main thread.
     */
    fun moveToNextDay() {
        val date = DateUtil.shiftDate(dateLabel.requireValue(), 1)
        dateLabel.value = date
        isToday.postValue(date == DateUtil.todayString())
        reloadScheduleList()
    }

    fun moveToPreviousDay() {
        val date = DateUtil.shiftDate(dateLabel.requireValue(), -1)
        dateLabel.value = date
        isToday.postValue(date == DateUtil.todayString())
        reloadScheduleList()
    }

    // Only offered while another day than today is shown
    fun createTodayAction(label: String): LabeledAction? {
        return if (isToday.value == true) null else LabeledAction(label, this)
    }

    /**
     * With isAlarmTransition true, only the date is set and no reload starts here.
     */
    fun setToday(isAlarmTransition: Boolean) {
        val today = DateUtil.todayString()
        dateLabel.value = today
        isToday.postValue(true)
        if (!isAlarmTransition) {
            reloadScheduleList()
        }
    }

    /**
     * Asks the alarm use case to dismiss the alarm for the given patient id, in the background.
     */
    fun resetStatus(patientId: Int) {
        viewModelScope.launch(coroutineContext) {
            medicineAlarmModel.dismissAlarm(patientId)
        }
    }

    private fun restoreLayoutState() {
        layoutState?.let { _layoutStateEvent.postValue(it) }
    }

    // Each schedule takes one header row plus one row per medicine
    fun scrollToPendingSchedule() {
        val targetTime = pendingScheduleTime
        if (targetTime == null) {
            restoreLayoutState()
            return
        }
        var position = 0
        for (pair in schedules) {
            if (pair.first.scheduleTime == targetTime) {
                if (position != 0) _scroll.postValue(position)
                break
            }
            position += pair.second.size + 1
        }
        pendingScheduleTime = null
    }

    /**
     * The alarm path wins whenever both saved values are non-zero. Otherwise dateLabel is filled
     * only if empty, so a day the user moved to survives a restart of the view.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (patientId.requireValue() != 0 && alarmTime.requireValue() != 0L) {
            loadPatients()
            return
        }
        if (dateLabel.value == null) {
            setToday(true)
        }
        selectInitialPatient()
    }

    /**
     * The local row changes only after the save call returns. The completion check then runs
     * against the updated rows.
     */
    override fun updateStatus(scheduleTime: String, id: Int, takenStatus: TakingMedicineStatusEnum) {
        viewModelScope.launch(coroutineContext) {
            model.saveTakingMedicine(id, TakingMedicineParam(takenStatus))
            _medicineTakenToast.postValue(ShowMedicineTakenToastEvent(takenStatus))
            val schedules = findScheduleByTime(scheduleTime)
            val medicine = schedules?.second?.firstOrNull { it.getId() == id }
            medicine?.setStatus(takenStatus)
            checkAllRecorded()
        }
    }

    /**
     * Does not save by itself. It opens the memo dialog with the shown date, and saveMemo runs
     * only when the dialog returns text.
     */
    override fun onSave(id: Int, scheduleTime: String, memo: String?) {
        val date = dateLabel.requireValue().replaceHyphenWithSlash()
        val resultCallback = ResultCallback<String> {
            saveMemo(id, scheduleTime, it)
        }
        _memoEdit.postValue(ShowMemoEditDialogEvent(date, scheduleTime, memo, resultCallback))
    }

    private fun saveMemo(id: Int, scheduleTime: String, input: String) {
        val param =
            TakingMedicineMemoParam(if (input.isEmpty()) "" else input)
        viewModelScope.launch(coroutineContext) {
            model.saveTakingMedicineMemo(id, param)
            // The header row for the schedule time gets the new memo text once the save call
            // returns.
            findScheduleByTime(scheduleTime)?.first?.setValue(input)
        }
    }

    /**
     * A single bulk save covers the whole schedule. Every medicine row under that time is then
     * shown as TAKEN locally before the completion check.
     */
    override fun onRemove(scheduleId: Int, scheduleTime: String) {
        viewModelScope.launch(coroutineContext) {
            model.saveTakingMedicineBulk(scheduleId)
            findScheduleByTime(scheduleTime)?.second?.forEach {
                it.setStatus(TakingMedicineStatusEnum.TAKEN)
            }
            checkAllRecorded()
        }
    }

    /**
     * Called by the "today" action. Unlike the alarm path, it reloads the list.
     */
    override fun invoke() {
        setToday(false)
    }

    /**
     * Medicines without a filter only send their name. Medicines with a filter get a URL whose
     * query key comes from the filter's code type and whose value is the filter's code.
     */
    override fun onItemSelected(item: MedicineIntakeItem) {
        val filter = item.filter
        if (filter == null) {
            _webPage1.postValue(item.medicineName)
            return
        }
        val queryKey =  filter.codeType.urlQueryKey
        val url =
            "https://api.medicine-guide.example/webview/siori/medicines?$queryKey=${filter.code}"
        _webPage.postValue(MoveToSioriWebPageEvent(item.medicineName, url))
    }
}

/*
 * Holds the home screen's bottom-menu state and turns taps, back presses, launching intents and
 * resume checks into a selected tab or a one-shot event for the screen to observe. The tab,
 * patient, alarm patient id, alarm time and initial-alarm flag live in the SavedStateHandle, so
 * they are restored with the screen's saved state. Tab changes to the notebook or alarm tabs first
 * read settings from DataStoreRepository in a coroutine. Alarm schedules come from
 * MedicineAlarmScheduleRepository, and loading3 plus the saved initial flag link onAlarmLoading,
 * fetchAlarmList and syncAlarms, which onScreenResumed calls in that order.
 */
package com.oblevel.okusuri.ui.home

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.alarm.AlarmSchedule
import app.bindingadapters.ui.requireValue
import app.livedata.ObservableList
import app.livedata.SingleEventLiveData
import app.repository.DataStoreRepository
import app.repository.MedicineAlarmScheduleRepository
import app.viewmodel2.BottomMenuItem
import com.oblevel.okusuri.enums.BottomMenuTypeEnum
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.ui.base.BaseViewModel
import com.oblevel.okusuri.ui.base.BaseViewModel.BaseEvent
import kotlinx.coroutines.launch

class HomeViewModel(
    savedState: SavedStateHandle,
    private val topModel: DataStoreRepository,
    private val alarmModel: MedicineAlarmScheduleRepository,
) : BaseViewModel() {

    /**
     * Set only when handleIntent switches tabs from an intent and cleared through
     * setNeedsFragmentReload; as a plain field it is not kept in the saved state.
     */
    var fromIntent = false

    /**
     * One item per enum constant, in declaration order.
     */
    val bottomMenuItems = ObservableList<BottomMenuItem>().apply {
        addAll(BottomMenuTypeEnum.values().map { BottomMenuItem(it) }.toList())
    }

    /**
     * Defaults to PrimaryCare, so a fresh saved state starts on that tab.
     */
    val bottomMenu = savedState.getLiveData<BottomMenuTypeEnum>(
        KEY_BOTTOM_MENU,
        BottomMenuTypeEnum.PrimaryCare
    )
    val patient = savedState.getLiveData<Patient>(KEY_PATIENT)
    val alarmPatientId = savedState.getLiveData<Int?>(KEY_ALARM_PATIENT_ID)
    val alarmTime = savedState.getLiveData<Long?>(KEY_ALARM_TIME)
    /**
     * Null until the first fetchAlarmList call stores !loading; onAlarmLoading then consumes a
     * true value once.
     */
    private val initialAlarmSetting = savedState.getLiveData<Boolean?>(KEY_INITIAL_ALARM_SETTING)
    /**
     * Starts true, so navigating to MedicineAlarm posts no medicine event until a false value has
     * been posted here.
     */
    private val loading3 = MutableLiveData(true)

    /**
     * Carries the requested tab when getSettings reports false, instead of switching to it.
     */
    private val bottomMenuSignal = SingleEventLiveData<BottomMenuTypeEnum?>()
    val bottomMenuEvents: LiveData<BottomMenuTypeEnum?> = bottomMenuSignal

    private val alarmErrorSignal = SingleEventLiveData<BaseEvent>()
    val alarmErrorEvents: LiveData<BaseEvent> = alarmErrorSignal

    private val notebookSignal = SingleEventLiveData<BaseEvent>()
    val notebookEvents: LiveData<BaseEvent> = notebookSignal

    private val patientErrorSignal = SingleEventLiveData<BaseEvent>()
    val patientErrorEvents: LiveData<BaseEvent> = patientErrorSignal

    private val alarmListSignal = SingleEventLiveData<List<Any>>()
    val alarmListEvents: LiveData<List<Any>> = alarmListSignal

    private val medicineSignal = SingleEventLiveData<BaseEvent>()
    val medicineEvents: LiveData<BaseEvent> = medicineSignal

    private val settingSignal = SingleEventLiveData<AlarmSchedule>()
    val settingEvents: LiveData<AlarmSchedule> = settingSignal

    private val sendPrescriptionSignal = SingleEventLiveData<BaseEvent>()
    val sendPrescriptionEvents: LiveData<BaseEvent> = sendPrescriptionSignal

    /**
     * Any failure yields an empty list, which fetchAlarmList treats like having no schedules:
     * nothing is posted.
     */
    private suspend fun loadAlarmSchedules() = try {
        alarmModel.syncAlarmSchedules()
    } catch (e: Exception) {
        emptyList()
    }

    fun showMedicineNotebook() {
        bottomMenu.postValue(BottomMenuTypeEnum.MedicineNotebook)
    }

    /**
     * Works only on the PrimaryCare tab. Example: checkDevice false, fetchList true; if
     * getDeviceSettings is true, fetchAlarmList(true) returns false, so the legacy setting is read
     * and a false value posts the notebook event.
     */
    fun syncAlarms(
        checkDevice: Boolean,
        fetchList: Boolean,
    ) {
        val menu = bottomMenu.requireValue()
        if (menu != BottomMenuTypeEnum.PrimaryCare) {
            return
        }
        // With checkDevice true the flag is stored as true and the device-setting check below is
        // skipped.
        if (checkDevice) {
            updateAlarmFlag(true)
        }
        viewModelScope.launch(coroutineContext) {
            if (!checkDevice) {
                val enabled = topModel.getDeviceSettings() as Boolean
                if (!enabled) {
                    patientErrorSignal.postValue(BaseEvent.Default)
                    return@launch
                }
            }
            // A true result means the list load has started, which ends this run without the
            // legacy check.
            if (fetchAlarmList(fetchList)) {
                return@launch
            }

            val enabled = topModel.getLegacySettings() as Boolean
            if (!enabled) {
                notebookSignal.postValue(BaseEvent.Default)
            }
        }
    }

    /**
     * On PrimaryCare the back key emits the base singleEvent; on any other tab it returns to
     * PrimaryCare.
     */
    fun toggleHome() {
        val menu = bottomMenu.value
        if (menu == BottomMenuTypeEnum.PrimaryCare) {
            singleEvent.postValue(BaseEvent.Default)
        } else {
            bottomMenu.postValue(BottomMenuTypeEnum.PrimaryCare)
        }
    }

    /**
     * Only MedicineAlarm and MedicineNotebook intents change state; every other menu value, or
     * none, is ignored.
     */
    fun handleIntent(intent: Intent) {
        val extras = intent.extras
        val menu = if (Build.VERSION.SDK_INT >= 33) {
            extras?.getSerializable(KEY_BOTTOM_MENU, BottomMenuTypeEnum::class.java)
        } else {
            @Suppress("DEPRECATION") extras?.getSerializable(KEY_BOTTOM_MENU) as? BottomMenuTypeEnum
        }
        when (menu) {
            BottomMenuTypeEnum.MedicineAlarm -> {
                // Bundle.getInt and getLong return 0 for a missing key, so these are null only
                // when the extras are null.
                val alarmPatientId2 = intent.extras?.getInt(KEY_ALARM_PATIENT_ID)
                val alarmTime2 = intent.extras?.getLong(KEY_ALARM_TIME)
                if (alarmPatientId2 != null && alarmTime2 != null) {
                    fromIntent = true
                    // setValue is synchronous and must run on the main thread; the id and time are
                    // set before bottomMenu so that tab's observers see them.
                    this.alarmPatientId.value = alarmPatientId2
                    this.alarmTime.value = alarmTime2
                    bottomMenu.value = BottomMenuTypeEnum.MedicineAlarm
                }
            }
            BottomMenuTypeEnum.MedicineNotebook -> {
                val patient = if (Build.VERSION.SDK_INT >= 33) {
                    intent.extras?.getParcelable(KEY_PATIENT, Patient::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.extras?.getParcelable<Parcelable>(KEY_PATIENT) as? Patient
                }
                // A notebook intent without a Patient leaves the tab and fromIntent unchanged.
                if (patient != null) {
                    fromIntent = true
                    this.patient.value = patient
                    bottomMenu.value = BottomMenuTypeEnum.MedicineNotebook
                }
            }
            else -> {}
        }
    }

    fun onAlarmLoading(loading: Boolean) {
        loading3.postValue(loading)
        // This runs at most once per saved state, because the flag is set to false when the load
        // is launched, and set back to true only if the schedules cannot be loaded.
        if (initialAlarmSetting.value == true && loading) {
            initialAlarmSetting.postValue(false)
            viewModelScope.launch(coroutineContext) {
                val scheduleList = try {
                    alarmModel.syncAlarmSchedules()
                } catch (e: Exception) {
                    // Restoring true lets the next onAlarmLoading(true) call retry the load.
                    initialAlarmSetting.postValue(true)
                    return@launch
                }
                // The saved setting is read only after the sync succeeds, and both go out together
                // as one AlarmSchedule.
                val setting = alarmModel.loadDataStoreValue()
                settingSignal.postValue(AlarmSchedule(scheduleList, setting))
            }
        }
    }

    /**
     * Selecting the current tab does nothing. PrimaryCare and MyPage switch at once; the notebook
     * and alarm tabs first check getSettings.
     */
    fun navigateTo(
        nextBottomMenu: BottomMenuTypeEnum,
    ) {
        val menu = bottomMenu.requireValue()
        if (menu == nextBottomMenu) {
            return
        }
        when (nextBottomMenu) {
            BottomMenuTypeEnum.PrimaryCare, BottomMenuTypeEnum.MyPage -> {
                bottomMenu.postValue(nextBottomMenu)
            }
            BottomMenuTypeEnum.MedicineNotebook -> {
                viewModelScope.launch(coroutineContext) {
                    val enabled = topModel.getSettings() as Boolean
                    if (!enabled) {
                        bottomMenuSignal.postValue(nextBottomMenu)
                        return@launch
                    }
                    // A true notification setting shows the alarm error instead of opening the
                    // notebook.
                    val error = topModel.getNotificationSettings() as Boolean
                    if (error) {
                        alarmErrorSignal.postValue(BaseEvent.Default)
                    } else {
                        bottomMenu.postValue(nextBottomMenu)
                    }
                }
            }
            BottomMenuTypeEnum.MedicineAlarm -> {
                viewModelScope.launch(coroutineContext) {
                    val enabled = topModel.getSettings() as Boolean
                    if (!enabled) {
                        bottomMenuSignal.postValue(nextBottomMenu)
                        return@launch
                    }
                    bottomMenu.postValue(nextBottomMenu)
                    // Reads the last applied loading value; a postValue still pending from
                    // onAlarmLoading may not be visible yet.
                    val loading = loading3.requireValue()
                    if (!loading) {
                        medicineSignal.postValue(BaseEvent.Default)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Saves the value in a coroutine; callers get no result or error.
     */
    fun requestAlarm(value: Int) {
        viewModelScope.launch(coroutineContext) {
            alarmModel.saveDataStoreValue(value)
        }
    }

    fun updateAlarmFlag(enabled: Boolean) {
        viewModelScope.launch(coroutineContext) {
            topModel.setSettings(enabled)
        }
    }

    fun refreshAlarms() {
        viewModelScope.launch(coroutineContext) {
            topModel.enableSettings()
        }
    }

    // Returns true when not loading, after starting to post the non-empty schedule list.
    fun fetchAlarmList(loading: Boolean): Boolean {
        // Example: the first call with loading false stores true, which a later
        // onAlarmLoading(true) consumes to send the schedules and setting.
        if (initialAlarmSetting.value == null) {
            initialAlarmSetting.postValue(!loading)
        }
        loading3.postValue(loading)
        if (loading) {
            return false
        }
        // The result is true once this coroutine is launched, before any schedules arrive.
        viewModelScope.launch(coroutineContext) {
            loadAlarmSchedules().takeIf {
                it.isNotEmpty()
            }?.let {
                alarmListSignal.postValue(it)
            }
        }
        return true
    }

    /**
     * navigateTo runs only after clearSettings returns, so its settings reads follow the clear.
     */
    fun setBottomMenu(bottomMenu: BottomMenuTypeEnum) {
        viewModelScope.launch(coroutineContext) {
            topModel.clearSettings()
            navigateTo(bottomMenu)
        }
    }

    /** The bottom menu cells, as HomeActivity names them. */
    val alarmList: ObservableList<BottomMenuItem> get() = bottomMenuItems

    /** The checks run on resume, which always follows. */
    fun initialize(intent: Intent, notificationEnabled: Boolean) = handleIntent(intent)

    fun handleNewIntent(intent: Intent) = handleIntent(intent)

    /** fetchAlarmList and onAlarmLoading take whether exact alarms may be scheduled. */
    fun onScreenResumed(notificationEnabled: Boolean, exactAlarmAllowed: Boolean) {
        // onAlarmLoading runs before syncAlarms; both post to loading3, and syncAlarms may then
        // reach fetchAlarmList with the same value.
        onAlarmLoading(exactAlarmAllowed)
        syncAlarms(notificationEnabled, exactAlarmAllowed)
    }

    fun onBackKeyPressed() = toggleHome()

    fun onBottomMenuClicked(menu: BottomMenuTypeEnum) = navigateTo(menu)

    fun onMedicineNotebookTermsAccepted(menu: BottomMenuTypeEnum?) {
        menu?.let { setBottomMenu(it) }
    }

    /** After the device credential check the notebook opens. */
    fun onDeviceAuthenticated() = showMedicineNotebook()

    /**
     * Passing true skips the device-setting check and stores the flag as true; an unset loading3
     * falls back to true, so fetchAlarmList returns false and the legacy check runs.
     */
    fun onPushNotificationDialogClosed(notificationEnabled: Boolean) = syncAlarms(true, loading3.value ?: true)

    fun setNotificationPermissionChecked(checked: Boolean) = updateAlarmFlag(checked)

    /** "Send a prescription?" Yes: not suggested again, and the pharmacy tab starts the sending flow. */
    fun sendPrescription() {
        // refreshAlarms works in a coroutine while the event posts at once, so the observer may
        // run before enableSettings finishes.
        refreshAlarms()
        sendPrescriptionSignal.postValue(BaseEvent.Default)
    }

    fun onAlarmsScheduled(count: Int) = requestAlarm(count)

    /** A tab switched to by an intent is built anew, with the intent's arguments. */
    fun needsFragmentReload() = fromIntent

    /**
     * Clearing it after the tab is rebuilt means later tab changes do not rebuild it again.
     */
    fun setNeedsFragmentReload(reload: Boolean) {
        fromIntent = reload
    }

    /**
     * These keys name both the intent extras read by handleIntent and the SavedStateHandle
     * entries.
     */
    companion object {
        const val KEY_BOTTOM_MENU = "KEY_BOTTOM_MENU"
        const val KEY_PATIENT = "KEY_PATIENT"
        const val KEY_ALARM_PATIENT_ID = "KEY_ALARM_PATIENT_ID"
        const val KEY_ALARM_TIME = "KEY_ALARM_TIME"
        const val KEY_INITIAL_ALARM_SETTING = "KEY_INITIAL_ALARM_SETTING"
    }
}

/*
 * Gathers the medicine-alarm endpoints, a local alarm-time database and stored preferences behind
 * one class for a patient's alarms. Calls that change or list schedules (delete, register, update,
 * list all) take alarmSchedules from the response and pass them through
 * alarmTimeDatabase.getPrescriptionParams, so callers get that converted result instead of the raw
 * response. Reads of a single alarm, defaults and settings return the API result directly, and
 * preference calls go only to DataStorePreferences.
 */
package app.repository

import app.api.MedicineAlarmApi
import app.api.MedicineAlarmDefaultApi
import app.api.MedicineAlarmRegisterApi
import app.api.MedicineAlarmSettingApi
import app.api.MedicineAlarmUpdateApi
import app.settings.DataStorePreferences
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.base.MedicineAlarm
import com.oblevel.okusuri.rest.dto.request.MedicineAlarmRegisterParam
import kotlinx.coroutines.flow.first

class MedicineAlarmUseCase(
    private val medicineAlarmSchedulesApi: app.api.ScheduledAlarmListApi,
    private val medicineAlarmSettingApi: MedicineAlarmSettingApi,
    private val medicineAlarmDefaultApi: MedicineAlarmDefaultApi,
    private val medicineAlarmRegisterApi: MedicineAlarmRegisterApi,
    private val medicineAlarmGetApi: MedicineAlarmApi,
    private val medicineAlarmPatchApi: MedicineAlarmUpdateApi,
    private val medicineAlarmDeleteApi: app.api.MedicineAlarmSchedulesApi,
    private val alarmTimeDatabase: app.cache.AlarmTimeDatabase,
    private val dataStorePreferences: DataStorePreferences
): LoadingGuard() {
    /**
     * Here run only scopes the block and returns its last expression; it adds no loading handling.
     * The result is whatever getPrescriptionParams produces from the schedules returned by the
     * delete call.
     */
    suspend fun deleteAndReloadAlarms(patientId: Int, id: Int) = run {
        val response = medicineAlarmDeleteApi.deleteMedicineAlarmSchedules(patientId, id)
        alarmTimeDatabase.getPrescriptionParams(response.alarmSchedules)
    }

    suspend fun fetchMedicineAlarm(patientId: Int, id: Int) =
        medicineAlarmGetApi.getMedicineAlarm(patientId, id)

    /**
     * medicineId may be null, and it is passed unchanged to the default-alarm request.
     */
    suspend fun fetchDefaultAlarm(patientId: Int, medicineId: Int?): com.oblevel.okusuri.rest.dto.response.MedicineAlarmDefault {
        return medicineAlarmDefaultApi.getMedicineAlarmDefault(patientId, medicineId)
    }

    suspend fun fetchAllSchedules() = run {
        val response = medicineAlarmSchedulesApi.listScheduledAlarms()
        val schedules = response.alarmSchedules
        alarmTimeDatabase.getPrescriptionParams(schedules)
    }

    suspend fun fetchAlarmSetting(patientId: Int) =
        medicineAlarmSettingApi.fetchAlarmSetting(patientId)

    /**
     * first() suspends until the preferences flow emits, then takes that one snapshot and stops
     * collecting.
     */
    suspend fun loadPreferences() =
        dataStorePreferences.preferencesFlow().first()

    suspend fun registerAlarm(patientId: Int, param: MedicineAlarmRegisterParam) = run {
        val response = medicineAlarmRegisterApi.registerMedicineAlarm(patientId, param)
        alarmTimeDatabase.getPrescriptionParams(response.alarmSchedules)
    }

    suspend fun dismissAlarm(patientId: Int) {
        dataStorePreferences.markDismissed(patientId)
    }

    suspend fun updateAlarm(patientId: Int, id: Int, alarm: MedicineAlarm) = run {
        val response = medicineAlarmPatchApi.updateAlarmedMedicine(patientId, id, alarm)
        alarmTimeDatabase.getPrescriptionParams(response.alarmSchedules)
    }
}

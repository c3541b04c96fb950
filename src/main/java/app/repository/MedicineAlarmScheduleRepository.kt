/*
 * Fetches the scheduled alarm list from the API and passes it to the local alarm-time store's
 * getPrescriptionParams, which produces the result of syncAlarmSchedules. Preferences are read as
 * a single snapshot and written one value at a time.
 */
package app.repository

import app.api.ScheduledAlarmListApi
import app.cache.AlarmTimeDatabase
import app.settings.DataStorePreferences
import com.oblevel.okusuri.model.base.LoadingGuard
import kotlinx.coroutines.flow.first

class MedicineAlarmScheduleRepository(
    private val medicineAlarmSchedulesApi: ScheduledAlarmListApi,
    private val alarmTimeDatabase: AlarmTimeDatabase,
    private val dataStorePreferences: DataStorePreferences
) : LoadingGuard() {
    suspend fun getAlarmTime() = alarmTimeDatabase.getAlarmTimes()

    /**
     * first() suspends until the settings flow emits, then returns that one value rather than
     * watching for later changes.
     */
    suspend fun loadDataStoreValue() = dataStorePreferences.observeAlarmSettings.first()

    suspend fun syncAlarmSchedules() =
        medicineAlarmSchedulesApi.listScheduledAlarms().alarmSchedules.let { alarmSchedules ->
            alarmTimeDatabase.getPrescriptionParams(alarmSchedules)
        }

    suspend fun saveDataStoreValue(day: Int) {
        dataStorePreferences.setMedicineAlarmRegisterCount(day)
    }
}

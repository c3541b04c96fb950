/*
 * Supplies the MedicineAlarmUseCase from the scheduled-alarm list, setting, default, register,
 * MedicineAlarmApi, update and schedules API clients. It also takes the local AlarmTimeDatabase
 * and preferences. resolve only forwards these to provideMedicineAlarmUseCase and returns the
 * checked result, holding no state of its own.
 */
package adapters;

import app.api.MedicineAlarmDefaultApi;
import app.api.MedicineAlarmRegisterApi;
import app.api.MedicineAlarmApi;
import app.api.ScheduledAlarmListApi;
import app.api.MedicineAlarmSettingApi;
import app.api.MedicineAlarmSchedulesApi;
import app.api.MedicineAlarmUpdateApi;
import app.cache.AlarmTimeDatabase;
import app.repository.MedicineAlarmUseCase;
import app.settings.DataStorePreferences;

public abstract class MedicineAlarmRepositoryResolver implements dagger.internal.Factory {
    public static MedicineAlarmUseCase resolve(RepositoryModule module,
                                       ScheduledAlarmListApi scheduleUpcomingListApi,
                                       MedicineAlarmSettingApi settingApi,
                                       MedicineAlarmDefaultApi defaultSettingApi,
                                       MedicineAlarmRegisterApi registerApi,
                                       MedicineAlarmApi removeApi,
                                       MedicineAlarmUpdateApi updateApi,
                                       MedicineAlarmSchedulesApi stampApi,
                                       AlarmTimeDatabase alarmTimeDatabase,
                                       DataStorePreferences dataStorePreferences) {
        // The nine dependencies are forwarded positionally, and types such as MedicineAlarmApi
        // arrive under names like removeApi. Rely on types and order when rewiring, and expect
        // NullPointerException if the provider yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMedicineAlarmUseCase(scheduleUpcomingListApi, settingApi, defaultSettingApi, registerApi, removeApi, updateApi, stampApi, alarmTimeDatabase, dataStorePreferences));
    }
}

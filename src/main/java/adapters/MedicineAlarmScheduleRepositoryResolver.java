package adapters;

import app.api.ScheduledAlarmListApi;
import app.cache.AlarmTimeDatabase;
import app.repository.MedicineAlarmScheduleRepository;
import app.settings.DataStorePreferences;

public abstract class MedicineAlarmScheduleRepositoryResolver implements dagger.internal.Factory {
    /**
     * Combines the schedule API with the local AlarmTimeDatabase and preferences. The provider's
     * result passes through dagger.internal.Preconditions.checkNotNullFromProvides before return.
     */
    public static MedicineAlarmScheduleRepository resolve(RepositoryModule module, ScheduledAlarmListApi medicineAlarmScheduleApi, AlarmTimeDatabase alarmTimeDatabase, DataStorePreferences dataStorePreferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMedicineAlarmScheduleRepository(medicineAlarmScheduleApi, alarmTimeDatabase, dataStorePreferences));
    }
}

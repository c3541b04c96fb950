package adapters;

import api.MedicineAlarmScheduleApi;
import app.cache.AlarmTimeDatabase;
import app.repository.MedicineAlarmScheduleRepository;
import app.settings.DataStorePreferences;

public abstract class MedicineAlarmScheduleRepositoryResolver implements Y7.b_2 {
    /**
     * Combines the schedule API with the local AlarmTimeDatabase and preferences. The provider's
     * result passes through Y7.e_2.e before return.
     */
    public static MedicineAlarmScheduleRepository resolve(RepositoryModule module, MedicineAlarmScheduleApi medicineAlarmScheduleApi, AlarmTimeDatabase alarmTimeDatabase, DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideMedicineAlarmScheduleRepository(medicineAlarmScheduleApi, alarmTimeDatabase, dataStorePreferences));
    }
}

package adapters;

import api.MedicineAlarmDefaultSettingApi;
import app.api.MedicineAlarmRegisterApi;
import api.MedicineAlarmRemoveApi;
import api.MedicineAlarmScheduleApi;
import app.api.MedicineAlarmSettingApi;
import api.MedicineAlarmStampApi;
import app.api.MedicineAlarmUpdateApi;
import app.cache.AlarmTimeDatabase;
import repository.MedicineAlarmRepository;
import app.settings.DataStorePreferences;

public abstract class MedicineAlarmRepositoryResolver implements Y7.b_2 {
    /**
     * Each alarm operation has its own API: schedule, setting, default setting, register, remove,
     * update and stamp. The parameter named scheduleUpcomingListApi is a MedicineAlarmScheduleApi.
     * All nine arguments keep the provider's order.
     */
    public static MedicineAlarmRepository resolve(RepositoryModule module,
                                       MedicineAlarmScheduleApi scheduleUpcomingListApi,
                                       MedicineAlarmSettingApi settingApi,
                                       MedicineAlarmDefaultSettingApi defaultSettingApi,
                                       MedicineAlarmRegisterApi registerApi,
                                       MedicineAlarmRemoveApi removeApi,
                                       MedicineAlarmUpdateApi updateApi,
                                       MedicineAlarmStampApi stampApi,
                                       AlarmTimeDatabase alarmTimeDatabase,
                                       DataStorePreferences dataStorePreferences) {
        return Y7.e_2.e(module.provideMedicineAlarmRepository(scheduleUpcomingListApi, settingApi, defaultSettingApi, registerApi, removeApi, updateApi, stampApi, alarmTimeDatabase, dataStorePreferences));
    }
}

package K1;

import app.repository.MedicineAlarmScheduleRepository;

import com.oblevel.okusuri.service.alarm.AlarmSetBroadcastReceiver;

/**
 * Sets the injected field of AlarmSetBroadcastReceiver (its members injector).
 */
public final class k_2 {
    private k_2() {
    }

    public static void a(AlarmSetBroadcastReceiver instance, MedicineAlarmScheduleRepository alarmModel) {
        instance.alarmModel = alarmModel;
    }
}

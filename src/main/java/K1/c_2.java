package K1;

import app.repository.MedicineAlarmScheduleRepository;

import com.oblevel.okusuri.service.alarm.AlarmBroadcastReceiver;

/**
 * Sets the injected field of AlarmBroadcastReceiver (its members injector).
 */
public final class c_2 {
    private c_2() {
    }

    public static void a(AlarmBroadcastReceiver instance, MedicineAlarmScheduleRepository alarmModel) {
        instance.alarmModel = alarmModel;
    }
}

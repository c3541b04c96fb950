/*
 * Offers one static setter that stores the repository in the receiver's alarmModel field, and a
 * private constructor so no instance of this holder can exist.
 */
package K1;

import app.repository.MedicineAlarmScheduleRepository;

import com.oblevel.okusuri.service.alarm.AlarmSetBroadcastReceiver;

/**
 * Sets the injected field of AlarmSetBroadcastReceiver (its members injector).
 */
public final class AlarmSetBroadcastReceiver_MembersInjector {
    private AlarmSetBroadcastReceiver_MembersInjector() {
    }

    public static void injectAlarmModel(AlarmSetBroadcastReceiver instance, MedicineAlarmScheduleRepository alarmModel) {
        instance.alarmModel = alarmModel;
    }
}

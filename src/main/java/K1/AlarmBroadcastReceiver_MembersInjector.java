/*
 * Holds only a static setter that writes the given repository into the receiver's alarmModel
 * field; the private constructor keeps the class from being instantiated.
 */
package K1;

import app.repository.MedicineAlarmScheduleRepository;

import com.oblevel.okusuri.service.alarm.AlarmBroadcastReceiver;

/**
 * Sets the injected field of AlarmBroadcastReceiver (its members injector).
 */
public final class AlarmBroadcastReceiver_MembersInjector {
    private AlarmBroadcastReceiver_MembersInjector() {
    }

    public static void injectAlarmModel(AlarmBroadcastReceiver instance, MedicineAlarmScheduleRepository alarmModel) {
        instance.alarmModel = alarmModel;
    }
}

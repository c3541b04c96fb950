package di;

import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingActivity;

/**
 * Hilt's per-screen injector for MedicineAlarmSettingActivity (the generated MedicineAlarmSettingActivity_GeneratedInjector): the
 * activity component implements it, and HiltInjectedActivity casts its generated component to it.
 */
public interface MedicineAlarmSettingActivityInjector {
    void injectMedicineAlarmSettingActivity(MedicineAlarmSettingActivity activity);
}

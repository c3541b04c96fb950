package alarmlistinjector;

import com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmFragment;

/**
 * Hilt's per-screen injector for MedicineAlarmFragment (the generated MedicineAlarmFragment_GeneratedInjector): the
 * fragment component implements it, and MedicineAlarmListFragmentBase casts its generated component to it.
 */
public interface MedicineAlarmFragmentInjector {
    void injectMedicineAlarmFragment(MedicineAlarmFragment fragment);
}

/*
 * Declares one method that receives a MedicineAlarmDefaultTimeEditActivity instance to configure.
 */
package app.alarm2;

import com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditActivity;

public interface DefaultTimeEditInjector {

    public abstract void configureDefaultTime(MedicineAlarmDefaultTimeEditActivity target);
}

package j2

/**
 * Hilt's view model key for MedicineAlarmSettingViewModel (com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel): true marks it as a Hilt view model.
 */
object f_2 {
    @JvmStatic
    fun a(): Boolean = true
}

package j2

/**
 * Hilt's view model key for MedicineAlarmSettingViewModel (com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel): true marks it as a Hilt view model.
 */
object MedicineAlarmSettingViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

package k2

/**
 * Hilt's view model key for MedicineAlarmRegisterViewModel (com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel): true marks it as a Hilt view model.
 */
object MedicineAlarmRegisterViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

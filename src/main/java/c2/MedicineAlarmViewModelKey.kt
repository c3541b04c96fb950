package c2

/**
 * Hilt's view model key for MedicineAlarmViewModel (com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel): true marks it as a Hilt view model.
 */
object MedicineAlarmViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

package L2

/**
 * Hilt's view model key for MedicineAlarmDefaultTimeEditViewModel (com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel): true marks it as a Hilt view model.
 */
object MedicineAlarmDefaultTimeEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

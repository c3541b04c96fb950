package L2

/**
 * Hilt's view model key for MedicineAlarmDefaultTimeEditViewModel (com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel): true marks it as a Hilt view model.
 */
object f_2 {
    @JvmStatic
    fun a(): Boolean = true
}

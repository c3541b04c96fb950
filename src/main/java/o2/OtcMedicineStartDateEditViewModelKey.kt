package o2

/**
 * Hilt's view model key for OtcMedicineStartDateEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel): true marks it as a Hilt view model.
 */
object j_2 {
    @JvmStatic
    fun a(): Boolean = true
}

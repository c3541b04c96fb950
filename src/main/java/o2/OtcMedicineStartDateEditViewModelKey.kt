package o2

/**
 * Hilt's view model key for OtcMedicineStartDateEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel): true marks it as a Hilt view model.
 */
object OtcMedicineStartDateEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

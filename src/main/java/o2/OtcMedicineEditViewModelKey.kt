package o2

/**
 * Hilt's view model key for OtcMedicineEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel): true marks it as a Hilt view model.
 */
object OtcMedicineEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

package o2

/**
 * Hilt's view model key for PrescriptionMedicineEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel): true marks it as a Hilt view model.
 */
object PrescriptionMedicineEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

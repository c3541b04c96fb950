package o2

/**
 * Hilt's view model key for PrescriptionPharmacyEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel): true marks it as a Hilt view model.
 */
object PrescriptionPharmacyEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

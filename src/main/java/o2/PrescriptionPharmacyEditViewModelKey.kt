package o2

/**
 * Hilt's view model key for PrescriptionPharmacyEditViewModel (com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel): true marks it as a Hilt view model.
 */
object A_2 {
    @JvmStatic
    fun a(): Boolean = true
}

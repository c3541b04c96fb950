package q2

/**
 * Hilt's view model key for PrescriptionMedicineRegisterViewModel (com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel): true marks it as a Hilt view model.
 */
object PrescriptionMedicineRegisterViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

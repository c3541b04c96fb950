package l2

/**
 * Hilt's view model key for MedicineNotebookAutoRegistrationRequestViewModel (com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel): true marks it as a Hilt view model.
 */
object d_2 {
    @JvmStatic
    fun a(): Boolean = true
}

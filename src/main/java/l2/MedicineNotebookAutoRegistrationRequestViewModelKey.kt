package l2

/**
 * Hilt's view model key for MedicineNotebookAutoRegistrationRequestViewModel (com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookAutoRegistrationRequestViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

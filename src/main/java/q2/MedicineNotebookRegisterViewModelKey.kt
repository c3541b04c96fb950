package q2

/**
 * Hilt's view model key for MedicineNotebookRegisterViewModel (com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookRegisterViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

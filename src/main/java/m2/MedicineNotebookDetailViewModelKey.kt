package m2

/**
 * Hilt's view model key for MedicineNotebookDetailViewModel (com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookDetailViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

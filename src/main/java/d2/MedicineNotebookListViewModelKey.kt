package d2

/**
 * Hilt's view model key for MedicineNotebookListViewModel (com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookListViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

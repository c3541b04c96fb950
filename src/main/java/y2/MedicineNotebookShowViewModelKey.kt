package y2

/**
 * Hilt's view model key for MedicineNotebookShowViewModel (com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookShowViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

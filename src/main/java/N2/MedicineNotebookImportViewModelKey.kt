package N2

/**
 * Hilt's view model key for MedicineNotebookImportViewModel (com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookImportViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

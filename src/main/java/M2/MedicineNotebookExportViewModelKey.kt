package M2

/**
 * Hilt's view model key for MedicineNotebookExportViewModel (com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookExportViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

package M2

/**
 * Hilt's view model key for MedicineNotebookExportViewModel (com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel): true marks it as a Hilt view model.
 */
object f_2 {
    @JvmStatic
    fun a(): Boolean = true
}

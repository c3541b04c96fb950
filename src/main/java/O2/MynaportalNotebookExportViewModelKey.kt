package O2

/**
 * Hilt's view model key for MynaportalNotebookExportViewModel (com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel): true marks it as a Hilt view model.
 */
object f_2 {
    @JvmStatic
    fun a(): Boolean = true
}

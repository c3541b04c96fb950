package O2

/**
 * Hilt's view model key for MynaportalNotebookExportViewModel (com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel): true marks it as a Hilt view model.
 */
object MynaportalNotebookExportViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

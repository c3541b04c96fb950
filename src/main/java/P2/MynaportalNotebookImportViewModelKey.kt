package P2

/**
 * Hilt's view model key for MynaportalNotebookImportViewModel (com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel): true marks it as a Hilt view model.
 */
object MynaportalNotebookImportViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

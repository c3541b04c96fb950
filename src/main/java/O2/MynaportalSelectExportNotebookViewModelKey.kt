package O2

/**
 * Hilt's view model key for MynaportalSelectExportNotebookViewModel (com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel): true marks it as a Hilt view model.
 */
object MynaportalSelectExportNotebookViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

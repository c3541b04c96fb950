package P2

/**
 * Hilt's view model key for MynaportalNotebookImportViewModel (com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel): true marks it as a Hilt view model.
 */
object f_2 {
    @JvmStatic
    fun a(): Boolean = true
}

package y2

/**
 * Hilt's view model key for MedicineNotebookShowViewModel (com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel): true marks it as a Hilt view model.
 */
object f_2 {
    @JvmStatic
    fun a(): Boolean = true
}

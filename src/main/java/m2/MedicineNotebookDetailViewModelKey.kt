package m2

/**
 * Hilt's view model key for MedicineNotebookDetailViewModel (com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel): true marks it as a Hilt view model.
 */
object d_2 {
    @JvmStatic
    fun a(): Boolean = true
}

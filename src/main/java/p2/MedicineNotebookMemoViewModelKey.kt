package p2

/**
 * Hilt's view model key for MedicineNotebookMemoViewModel (com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookMemoViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

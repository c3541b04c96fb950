package n2

/**
 * Hilt's view model key for MedicineNotebookDetailPageViewModel (com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel): true marks it as a Hilt view model.
 */
object MedicineNotebookDetailPageViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

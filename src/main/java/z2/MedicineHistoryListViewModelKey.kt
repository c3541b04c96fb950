package z2

/**
 * Hilt's view model key for MedicineHistoryListViewModel (com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel): true marks it as a Hilt view model.
 */
object MedicineHistoryListViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

package B2

/**
 * Hilt's view model key for MedicineSearchViewModel (com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel): true marks it as a Hilt view model.
 */
object MedicineSearchViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

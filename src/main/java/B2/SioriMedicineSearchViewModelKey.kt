package B2

/**
 * Hilt's view model key for SioriMedicineSearchViewModel (com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel): true marks it as a Hilt view model.
 */
object SioriMedicineSearchViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

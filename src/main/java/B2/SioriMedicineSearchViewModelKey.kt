package B2

/**
 * Hilt's view model key for SioriMedicineSearchViewModel (com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel): true marks it as a Hilt view model.
 */
object i_2 {
    @JvmStatic
    fun a(): Boolean = true
}

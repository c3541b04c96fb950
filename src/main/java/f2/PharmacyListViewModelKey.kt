package f2

/**
 * Hilt's view model key for PharmacyListViewModel (com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel): true marks it as a Hilt view model.
 */
object PharmacyListViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

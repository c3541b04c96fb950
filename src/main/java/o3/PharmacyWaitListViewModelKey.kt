package o3

/**
 * Hilt's view model key for PharmacyWaitListViewModel (com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel): true marks it as a Hilt view model.
 */
object PharmacyWaitListViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

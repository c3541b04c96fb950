package T2

/**
 * Hilt's view model key for PharmacyManageViewModel (com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel): true marks it as a Hilt view model.
 */
object PharmacyManageViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

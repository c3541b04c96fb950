package T2

/**
 * Hilt's view model key for PharmacyManageViewModel (com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel): true marks it as a Hilt view model.
 */
object f_2 {
    @JvmStatic
    fun a(): Boolean = true
}

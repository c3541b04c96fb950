package g3

/**
 * Hilt's view model key for RegisterPharmacyViewModel (com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel): true marks it as a Hilt view model.
 */
object RegisterPharmacyViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

package u2

/**
 * Hilt's view model key for MynaportalConfirmRegistrationViewModel (com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel): true marks it as a Hilt view model.
 */
object MynaportalConfirmRegistrationViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

package u2

/**
 * Hilt's view model key for MynaportalPatientSelectViewModel (com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel): true marks it as a Hilt view model.
 */
object MynaportalPatientSelectViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

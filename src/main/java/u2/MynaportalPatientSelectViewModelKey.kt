package u2

/**
 * Hilt's view model key for MynaportalPatientSelectViewModel (com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel): true marks it as a Hilt view model.
 */
object i_2 {
    @JvmStatic
    fun a(): Boolean = true
}

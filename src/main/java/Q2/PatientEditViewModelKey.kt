package Q2

/**
 * Hilt's view model key for PatientEditViewModel (com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel): true marks it as a Hilt view model.
 */
object PatientEditViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

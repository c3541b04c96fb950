package Q2

/**
 * Hilt's view model key for PatientRegisterViewModel (com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel): true marks it as a Hilt view model.
 */
object PatientRegisterViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

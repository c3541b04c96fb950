package Q2

/**
 * Hilt's view model key for PatientRegisterViewModel (com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel): true marks it as a Hilt view model.
 */
object p_2 {
    @JvmStatic
    fun a(): Boolean = true
}

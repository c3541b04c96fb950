package Q2

/**
 * Hilt's view model key for PatientEditViewModel (com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel): true marks it as a Hilt view model.
 */
object i_2 {
    @JvmStatic
    fun a(): Boolean = true
}

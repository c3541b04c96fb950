package Y2

/**
 * Hilt's view model key for PrequestionnairePatientStartViewModel (com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel): true marks it as a Hilt view model.
 */
object PrequestionnairePatientStartViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

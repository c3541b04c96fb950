package X2

/**
 * Hilt's view model key for PrequestionnaireDescriptionViewModel (com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel): true marks it as a Hilt view model.
 */
object PrequestionnaireDescriptionViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

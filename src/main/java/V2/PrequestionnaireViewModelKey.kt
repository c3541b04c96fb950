package V2

/**
 * Hilt's view model key for PrequestionnaireViewModel (com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel): true marks it as a Hilt view model.
 */
object PrequestionnaireViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

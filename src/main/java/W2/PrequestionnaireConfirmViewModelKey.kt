package W2

/**
 * Hilt's view model key for PrequestionnaireConfirmViewModel (com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel): true marks it as a Hilt view model.
 */
object PrequestionnaireConfirmViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

package Z2

/**
 * Hilt's view model key for PrequestionnaireTypeSelectViewModel (com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel): true marks it as a Hilt view model.
 */
object PrequestionnaireTypeSelectViewModelKey {
    @JvmStatic
    fun provide(): Boolean = true
}

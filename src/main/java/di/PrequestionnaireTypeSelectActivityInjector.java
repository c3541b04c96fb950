package di;

import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectActivity;

/**
 * Hilt's per-screen injector for PrequestionnaireTypeSelectActivity (the generated PrequestionnaireTypeSelectActivity_GeneratedInjector): the
 * activity component implements it, and InjectedActivityBase casts its generated component to it.
 */
public interface PrequestionnaireTypeSelectActivityInjector {
    void injectActivity(PrequestionnaireTypeSelectActivity activity);
}

package app.hilt;

import com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireActivity;

/**
 * Hilt's per-screen injector for PrequestionnaireActivity (the generated PrequestionnaireActivity_GeneratedInjector): the
 * activity component implements it, and PrequestionnaireBaseActivity casts its generated component to it.
 */
public interface PrequestionnaireInjector {
    void injectPrequestionnaireActivity(PrequestionnaireActivity activity);
}

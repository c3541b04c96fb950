package app.hilt.confirm;

import com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmActivity;

/**
 * Hilt's per-screen injector for PrequestionnaireConfirmActivity (the generated PrequestionnaireConfirmActivity_GeneratedInjector): the
 * activity component implements it, and PrequestionnaireConfirmBaseActivity casts its generated component to it.
 */
public interface PrequestionnaireConfirmInjector {
    void injectPrequestionnaireConfirmActivity(PrequestionnaireConfirmActivity activity);
}

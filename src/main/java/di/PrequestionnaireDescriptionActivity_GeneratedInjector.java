package di;

import com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionActivity;

/**
 * Hilt's per-screen injector for PrequestionnaireDescriptionActivity (the generated PrequestionnaireDescriptionActivity_GeneratedInjector): the
 * activity component implements it, and InjectableActivity casts its generated component to it.
 */
public interface PrequestionnaireDescriptionActivity_GeneratedInjector {
    void injectPrequestionnaireDescriptionActivity(PrequestionnaireDescriptionActivity activity);
}

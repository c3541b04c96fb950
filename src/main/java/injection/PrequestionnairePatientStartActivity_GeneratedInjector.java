package injection;

import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartActivity;

/**
 * Hilt's per-screen injector for PrequestionnairePatientStartActivity (the generated PrequestionnairePatientStartActivity_GeneratedInjector): the
 * activity component implements it, and InjectableActivity casts its generated component to it.
 */
public interface PrequestionnairePatientStartActivity_GeneratedInjector {
    void injectPrequestionnairePatientStartActivity(PrequestionnairePatientStartActivity activity);
}

package injection;

import com.oblevel.okusuri.ui.myPage.patient.PatientEditActivity;

/**
 * Hilt's per-screen injector for PatientEditActivity (the generated PatientEditActivity_GeneratedInjector): the
 * activity component implements it, and PatientEditBaseActivity casts its generated component to it.
 */
public interface PatientEditActivityComponent {
    void injectPatientEditActivity(PatientEditActivity activity);
}

package injection;

import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity;

/**
 * Hilt's per-screen injector for PatientRegisterActivity (the generated PatientRegisterActivity_GeneratedInjector): the
 * activity component implements it, and PatientRegisterBaseActivity casts its generated component to it.
 */
public interface PatientRegisterActivityComponent {
    void injectPatientRegisterActivity(PatientRegisterActivity activity);
}

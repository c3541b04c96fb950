package app.di;

import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditActivity;

/**
 * Hilt's per-screen injector for PrescriptionDoctorEditActivity (the generated PrescriptionDoctorEditActivity_GeneratedInjector): the
 * activity component implements it, and PrescriptionDoctorEditHiltActivity casts its generated component to it.
 */
public interface PrescriptionDoctorEditActivityComponent {
    void inject(PrescriptionDoctorEditActivity activity);
}

package app.di;

import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditActivity;

/**
 * Hilt's per-screen injector for PrescriptionPharmacyEditActivity (the generated PrescriptionPharmacyEditActivity_GeneratedInjector): the
 * activity component implements it, and PrescriptionPharmacyEditHiltActivity casts its generated component to it.
 */
public interface PrescriptionPharmacyEditActivityComponent {
    void inject(PrescriptionPharmacyEditActivity activity);
}

package app.di;

import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditActivity;

/**
 * Hilt's per-screen injector for PrescriptionMedicineEditActivity (the generated PrescriptionMedicineEditActivity_GeneratedInjector): the
 * activity component implements it, and PrescriptionMedicineEditHiltActivity casts its generated component to it.
 */
public interface PrescriptionMedicineEditActivityComponent {
    void inject(PrescriptionMedicineEditActivity activity);
}

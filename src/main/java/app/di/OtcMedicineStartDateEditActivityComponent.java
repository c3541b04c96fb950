package app.di;

import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditActivity;

/**
 * Hilt's per-screen injector for OtcMedicineStartDateEditActivity (the generated OtcMedicineStartDateEditActivity_GeneratedInjector): the
 * activity component implements it, and OtcMedicineStartDateEditHiltActivity casts its generated component to it.
 */
public interface OtcMedicineStartDateEditActivityComponent {
    void inject(OtcMedicineStartDateEditActivity activity);
}

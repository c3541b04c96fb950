package app.di;

import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditActivity;

/**
 * Hilt's per-screen injector for OtcMedicineEditActivity (the generated OtcMedicineEditActivity_GeneratedInjector): the
 * activity component implements it, and OtcMedicineEditHiltActivity casts its generated component to it.
 */
public interface OtcMedicineEditActivityComponent {
    void inject(OtcMedicineEditActivity activity);
}

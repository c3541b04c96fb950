package activityinjection;

import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailActivity;

/**
 * Hilt's per-screen injector for MedicineNotebookDetailActivity (the generated MedicineNotebookDetailActivity_GeneratedInjector): the
 * activity component implements it, and HiltMedicineNotebookDetailActivity casts its generated component to it.
 */
public interface ActivityComponent {
    void injectMedicineNotebookDetailActivity(MedicineNotebookDetailActivity activity);
}

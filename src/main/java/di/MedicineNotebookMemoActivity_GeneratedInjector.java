package di;

import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoActivity;

/**
 * Hilt's per-screen injector for MedicineNotebookMemoActivity (the generated MedicineNotebookMemoActivity_GeneratedInjector): the
 * activity component implements it, and BaseMedicineNotebookMemoActivity casts its generated component to it.
 */
public interface MedicineNotebookMemoActivity_GeneratedInjector {
    void injectMedicineNotebookMemoActivity(MedicineNotebookMemoActivity activity);
}

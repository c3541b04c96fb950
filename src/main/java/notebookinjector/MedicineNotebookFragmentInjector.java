package notebookinjector;

import com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookFragment;

/**
 * Hilt's per-screen injector for MedicineNotebookFragment (the generated MedicineNotebookFragment_GeneratedInjector): the
 * fragment component implements it, and MedicineNotebookFragmentBase casts its generated component to it.
 */
public interface MedicineNotebookFragmentInjector {
    void injectMedicineNotebookFragment(MedicineNotebookFragment fragment);
}

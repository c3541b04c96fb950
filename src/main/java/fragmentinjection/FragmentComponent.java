package fragmentinjection;

import com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailFragment;

/**
 * Hilt's per-screen injector for MedicineNotebookDetailFragment (the generated MedicineNotebookDetailFragment_GeneratedInjector): the
 * fragment component implements it, and HiltMedicineNotebookDetailFragment casts its generated component to it.
 */
public interface FragmentComponent {
    void injectMedicineNotebookDetailFragment(MedicineNotebookDetailFragment fragment);
}

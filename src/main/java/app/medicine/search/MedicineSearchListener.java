/*
 * Single-method callback receiving a MedicineSearchActivity through onMedicineSelected.
 */
package app.medicine.search;

import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchActivity;

public interface MedicineSearchListener {
    void onMedicineSelected(MedicineSearchActivity activity);
}

/*
 * Single-method callback receiving a SioriMedicineSearchActivity through onSioriMedicineSelected.
 */
package app.medicine.search;

import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchActivity;

public interface SioriMedicineSearchListener {
    void onSioriMedicineSelected(SioriMedicineSearchActivity activity);
}

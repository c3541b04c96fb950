/*
 * Wraps one alarmed-medicine candidate for a list row. The name is read once when the item is
 * built, and select hands the candidate's notebook medicine id and name to the listener that the
 * owner supplied.
 */
package app.viewmodel2;

import com.oblevel.okusuri.rest.dto.response.AlarmedMedicineCandidate;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmedMedicineItem {
  private final AlarmedMedicineListener delegate;
  private AlarmedMedicineCandidate medicine;
  private final String medicineName;

  public AlarmedMedicineItem(AlarmedMedicineListener delegate, AlarmedMedicineCandidate medicine) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    Intrinsics.checkNotNullParameter(medicine, "medicine");
    this.delegate = delegate;
    this.medicine = medicine;
    this.medicineName = this.medicine.getMedicineName();
  }

  public final String getMedicineName() {
    return this.medicineName;
  }

  /**
   * The name is read again from the candidate here, not from the cached medicineName field.
   */
  public final void select() {
    this.delegate.onSelected(this.medicine.getMedicalNotebookMedicineId(), this.medicine.getMedicineName());
  }

  public interface AlarmedMedicineListener {
    void onSelected(int medicalNotebookMedicineId, String medicineName);
  }
}

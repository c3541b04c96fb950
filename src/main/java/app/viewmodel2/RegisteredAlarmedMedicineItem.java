/*
 * Wraps one registered alarmed medicine for a list row. The name is read once when the item is
 * built, and delete passes the record's alarmed medicine id and name to the listener; this item
 * removes nothing itself.
 */
package app.viewmodel2;

import com.oblevel.okusuri.rest.dto.response.RegisteredAlarmedMedicine;

import kotlin.jvm.internal.Intrinsics;

public final class RegisteredAlarmedMedicineItem {
  private final RegisteredAlarmedMedicineListener delegate;
  private RegisteredAlarmedMedicine medicine;
  private final String medicineName;

  public RegisteredAlarmedMedicineItem(RegisteredAlarmedMedicineListener delegate, RegisteredAlarmedMedicine medicine) {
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
   * The name is read from the record again, not from medicineName.
   */
  public final void delete() {
    this.delegate.onDelete(this.medicine.getAlarmedMedicineId(), this.medicine.getMedicineName());
  }

  public interface RegisteredAlarmedMedicineListener {
    void onDelete(int alarmedMedicineId, String medicineName);
  }
}

package app.viewmodel2;

import com.oblevel.okusuri.rest.dto.response.RegisteredAlarmedMedicine;

import n8.m_2;

public final class RegisteredAlarmedMedicineItem {
  private final RegisteredAlarmedMedicineListener delegate;
  private RegisteredAlarmedMedicine medicine;
  private final String medicineName;

  public RegisteredAlarmedMedicineItem(RegisteredAlarmedMedicineListener delegate, RegisteredAlarmedMedicine medicine) {
    m_2.f(delegate, "delegate");
    m_2.f(medicine, "medicine");
    this.delegate = delegate;
    this.medicine = medicine;
    this.medicineName = this.medicine.getMedicineName();
  }

  public final String getMedicineName() {
    return this.medicineName;
  }

  public final void delete() {
    // The id and name come from the registered record at call time, not from the cached
    // medicineName.
    this.delegate.onDelete(this.medicine.getAlarmedMedicineId(), this.medicine.getMedicineName());
  }

  public interface RegisteredAlarmedMedicineListener {
    void onDelete(int alarmedMedicineId, String medicineName);
  }
}

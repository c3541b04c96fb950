/*
 * Represents one medicine intake row for a scheduled time. The observable state holds the current
 * TakingMedicineStatusEnum for data binding. setStatus is the only writer, and the constructor
 * calls it first. The click handlers never change state themselves: they compute a requested
 * status and hand it to the listener with the schedule time and index, so the row shows a new
 * status only after the owner calls setStatus.
 */
package app.viewmodel2;

import com.oblevel.okusuri.enums.AlarmAmountUnitTypeEnum;
import com.oblevel.okusuri.enums.TakingMedicineStatusEnum;
import com.oblevel.okusuri.rest.dto.base.SioriMedicineFilterParameter;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineIntakeItem {
  private final IntakeListener delegate;
  private final String scheduleTime;
  private final int index;
  private final String medicineName;
  private final TakingMedicineStatusEnum status;
  private final String usage;
  private final String amount;
  private final AlarmAmountUnitTypeEnum amountUnit;
  private final SioriMedicineFilterParameter filter;
  private final boolean enabled;
  /**
   * Raw ObservableField; getStatus and getStateObservable both return this same object.
   */
  private androidx.databinding.ObservableField state;

  public MedicineIntakeItem(IntakeListener delegate, String scheduleTime, int index, String name,
      TakingMedicineStatusEnum status, String usage, String amount, AlarmAmountUnitTypeEnum amountUnit,
      SioriMedicineFilterParameter filter, boolean enabled) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    Intrinsics.checkNotNullParameter(scheduleTime, "scheduleTime");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(usage, "usage");
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(amountUnit, "amountUnit");
    this.delegate = delegate;
    this.scheduleTime = scheduleTime;
    this.index = index;
    this.medicineName = name;
    this.status = status;
    this.usage = usage;
    this.amount = amount;
    this.amountUnit = amountUnit;
    // Unlike the other object arguments, filter is not passed to Intrinsics.checkNotNullParameter, so getFilter returns
    // whatever the caller gave, including null.
    this.filter = filter;
    this.enabled = enabled;
    this.state = new androidx.databinding.ObservableField();
    this.setStatus(status);
  }

  /**
   * Rejects null, so state is never null after construction.
   */
  public final void setStatus(TakingMedicineStatusEnum newState) {
    Intrinsics.checkNotNullParameter(newState, "newState");
    this.state.set(newState);
  }

  public final String getAmount() {
    return this.amount;
  }

  public final AlarmAmountUnitTypeEnum getAmountUnit() {
    return this.amountUnit;
  }

  /**
   * getId and getIndex return the same index value.
   */
  public final int getId() {
    return this.index;
  }

  public final int getIndex() {
    return this.index;
  }

  public final String getMedicineName() {
    return this.medicineName;
  }

  public final SioriMedicineFilterParameter getFilter() {
    return this.filter;
  }

  public final androidx.databinding.ObservableField getStateObservable() {
    return this.state;
  }

  public final String getUsage() {
    return this.usage;
  }

  public final androidx.databinding.ObservableField getStatus() {
    return this.state;
  }

  // The view model passes its "date is after today" flag in the enabled slot; the row hides its
  // status controls then.
  public final boolean isStatusHidden() {
    return this.enabled;
  }

  /**
   * Click handlers for the layout, each forwarding to one action method below.
   */
  public final void onNameClick() {
    openDetail();
  }

  public final void onNotTakenClick() {
    recordNotTaken();
  }

  public final void onTakenClick() {
    recordTaken();
  }

  /**
   * Same flag that isStatusHidden returns.
   */
  public final boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Passes the whole item, so the listener can read any getter, including a null filter.
   */
  public final void openDetail() {
    this.delegate.onItemSelected(this);
  }

  // Choosing the state that is already set clears it back to unrecorded.
  public final void recordNotTaken() {
    Object currentStatus = this.state.get();
    // If state is UN_TAKEN the request is UNRECORDED; if it is TAKEN or UNRECORDED the request is
    // UN_TAKEN.
    TakingMedicineStatusEnum updateState = currentStatus == TakingMedicineStatusEnum.UN_TAKEN ? TakingMedicineStatusEnum.UNRECORDED : TakingMedicineStatusEnum.UN_TAKEN;
    this.delegate.updateStatus(this.scheduleTime, this.index, updateState);
  }

  public final void recordTaken() {
    Object currentStatus = this.state.get();
    // Mirrors recordNotTaken: TAKEN requests UNRECORDED, and UN_TAKEN or UNRECORDED requests
    // TAKEN. The identity comparison works because enum constants are singletons.
    TakingMedicineStatusEnum updateState = currentStatus == TakingMedicineStatusEnum.TAKEN ? TakingMedicineStatusEnum.UNRECORDED : TakingMedicineStatusEnum.TAKEN;
    this.delegate.updateStatus(this.scheduleTime, this.index, updateState);
  }

  public interface IntakeListener {
    void updateStatus(String scheduleTime, int index, TakingMedicineStatusEnum status);

    void onItemSelected(MedicineIntakeItem item);
  }
}

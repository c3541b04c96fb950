package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One editable alarm-time row. After setValue, save reports the edited value rather than the
 * original label.
 */
public final class AlarmTimeItem {
  private final AlarmListener delegate;
  private final int index;
  private final String scheduleTime;
  private final String label;
  private final androidx.databinding.ObservableField value;
  private final boolean enabled;

  public AlarmTimeItem(AlarmListener delegate, int index, String scheduleTime, String label, boolean enabled) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    Intrinsics.checkNotNullParameter(scheduleTime, "scheduleTime");
    this.delegate = delegate;
    this.index = index;
    this.scheduleTime = scheduleTime;
    // label is not passed to Intrinsics.checkNotNullParameter, so it and the first stored value may be null.
    this.label = label;
    this.enabled = enabled;
    this.value = new androidx.databinding.ObservableField();
    this.setValue(label);
  }

  public final androidx.databinding.ObservableField getValueObservable() {
    return this.value;
  }

  public final String getScheduleTime() {
    return this.scheduleTime;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  // The view model passes its "date is after today" flag in the enabled slot; the row hides its
  // buttons then.
  public final boolean isManual() {
    return this.enabled;
  }

  public final String getApplicationDate() {
    return this.scheduleTime;
  }

  public final void onFirstButtonClick() {
    save();
  }

  public final void onSecondButtonClick() {
    remove();
  }

  public final void remove() {
    this.delegate.onRemove(this.index, this.scheduleTime);
  }

  public final void save() {
    // The cast relies on setValue, the only writer here, storing Strings.
    this.delegate.onSave(this.index, this.scheduleTime, (String) this.value.get());
  }

  public final void setValue(String newValue) {
    this.value.set(newValue);
  }

  public interface AlarmListener {
    void onSave(int index, String scheduleTime, String value);

    void onRemove(int index, String scheduleTime);
  }
}

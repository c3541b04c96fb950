package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of dialog_alarm_setting_guide: the check box row and its check box, and the alarm /
 * no-alarm buttons (the dialog fragment handles them).
 */
public abstract class AlarmChoiceBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton alarmButton;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    public final android.widget.LinearLayout checkboxRow;

    public final androidx.appcompat.widget.AppCompatButton noAlarmButton;

    protected AlarmChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton alarmButton, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.LinearLayout checkboxRow, androidx.appcompat.widget.AppCompatButton noAlarmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmButton = alarmButton;
        this.checkBox = checkBox;
        this.checkboxRow = checkboxRow;
        this.noAlarmButton = noAlarmButton;
    }
}

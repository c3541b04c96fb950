package app.databinding;

import android.view.View;

/**
 * The include_manual_input_form binding as TextInputBinding2 extends it; its variables are those
 * of ManualInputFormBinding.
 */
public abstract class IncludeManualInputFormBinding extends ManualInputFormBinding {
    protected IncludeManualInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * What the screens' bindings set with true or false (ManualInputPharmacyBinding2: the dispensing date, pharmacy
     * and hospital rows) is a required field, shown by the enabled mark. TextInputBinding2's own "required" variable
     * makes the row read-only (setReadOnly) and would take the date row's click away.
     */
    public void setRequired(boolean required) {
        setEnabled(required);
    }
}

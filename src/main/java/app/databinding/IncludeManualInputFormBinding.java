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
}

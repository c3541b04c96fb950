/*
 * Holds the AlarmTimeItem in mViewModel for a subclass to set through setViewModel; getViewModel
 * only returns that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel2.AlarmTimeItem;

/**
 * Base binding of header_medicine_alarm: the alarm time item it shows.
 */
public abstract class ReminderItemBindingBase extends ViewDataBinding {
    @Nullable
    protected AlarmTimeItem mViewModel;

    protected ReminderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AlarmTimeItem viewModel);

    /**
     * Null until a subclass stores an item.
     */
    @Nullable
    public AlarmTimeItem getViewModel() {
        return mViewModel;
    }
}

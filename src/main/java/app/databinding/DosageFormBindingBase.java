/*
 * Holds the dosage view model for item_input_medicine's binding. getViewModel returns whatever a
 * subclass's setViewModel stored in mViewModel, or null before any is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel2.DosageViewModel;

/**
 * Base binding of item_input_medicine: the dosage view model the input rows show.
 */
public abstract class DosageFormBindingBase extends ViewDataBinding {
    @Nullable
    protected DosageViewModel mViewModel;

    protected DosageFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DosageViewModel viewModel);

    @Nullable
    public DosageViewModel getViewModel() {
        return mViewModel;
    }
}

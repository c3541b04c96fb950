package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.viewmodel2.EnqueteItemViewModel;

/**
 * Base binding of item_check_beforehand_question (CheckBeforehandFormBinding): the questionnaire
 * item view model it shows, kept in ViewModelBindingBase's mViewModel.
 */
public abstract class AlertViewBinding extends ViewModelBindingBase {
    protected AlertViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EnqueteItemViewModel viewModel);

    @Nullable
    public EnqueteItemViewModel getViewModel() {
        return mViewModel;
    }
}

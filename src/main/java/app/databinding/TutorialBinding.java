/*
 * Declares the typed handle for the tutorial layout. Only a ConstraintLayout Guideline is exposed,
 * and a concrete subclass supplies setViewModel and stores the model in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.tutorial.TutorialViewModel;

public abstract class TutorialBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;
    protected TutorialViewModel mViewModel;

    protected TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
    }

    public abstract void setViewModel(
            TutorialViewModel viewModel);
}

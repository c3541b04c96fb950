/*
 * Abstract binding for the pre-questionnaire type-selection layout. It exposes the app bar and
 * toolbar as final non-null public views and holds a bindable PrequestionnaireTypeSelectViewModel.
 * Subclasses assign that view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PrequestionnaireTypeSelectBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected PrequestionnaireTypeSelectViewModel viewModel;

    /**
     * Both views are assigned once here and never change afterwards.
     */
    protected PrequestionnaireTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PrequestionnaireTypeSelectViewModel viewModel);

}

/*
 * Declares the typed handle for the prequestionnaire layout. Its app bar, content LinearLayout and
 * toolbar are final fields that a concrete subclass's constructor fills. setViewModel is left to
 * that subclass, which holds the model in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel;

public abstract class PrequestionnaireBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected PrequestionnaireViewModel mViewModel;

    protected PrequestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout contentLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(
            PrequestionnaireViewModel viewModel);
}

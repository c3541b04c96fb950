/*
 * Holds the app bar, scroll view and toolbar of a layout together with a protected view model
 * field. The abstract setViewModel leaves storing and binding the model to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PatientRegisterBinding extends ViewDataBinding {
        public final com.google.android.material.appbar.AppBarLayout appBar;
        public final androidx.core.widget.NestedScrollView scrollView;
        public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so that a subclass can read it while binding; nothing here assigns it.
     */
    protected com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel;
    protected PatientRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel ViewModel);
}

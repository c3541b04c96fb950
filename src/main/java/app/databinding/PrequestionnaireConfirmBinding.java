/*
 * Abstract binding base for a confirmation layout with an app bar, a content container and a
 * toolbar. These are held in final public fields that the subclass constructor fills once. The
 * PrequestionnaireConfirmViewModel sits in the protected mViewModel, set through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;

abstract public class PrequestionnaireConfirmBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel mViewModel;
    protected PrequestionnaireConfirmBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, 
        android.widget.LinearLayout contentLayout, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel viewModel);

}

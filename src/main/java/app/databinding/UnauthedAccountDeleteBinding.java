/*
 * Abstract binding base for an account-deletion layout with an app bar, a nested scroll view and a
 * toolbar. These are stored in final public fields set once by the subclass constructor. The
 * UnauthedAccountDeleteViewModel is kept in the protected mViewModel, supplied through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel;

abstract public class UnauthedAccountDeleteBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected UnauthedAccountDeleteViewModel mViewModel;
    protected UnauthedAccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, 
        androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(UnauthedAccountDeleteViewModel viewModel);

}

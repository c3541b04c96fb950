/*
 * Abstract binding for a screen with an app bar, a toolbar and a nested scroll view, kept as
 * public final fields; the OneTimeCodeViewModel sits in a protected field that subclasses set
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.medicineNotebook.show.oneTimeCode.OneTimeCodeViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OneTimeCodeBinding extends ViewDataBinding {

    protected OneTimeCodeViewModel mViewModel;

    public final AppBarLayout appBar;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable slots; the three
     * views come from a subclass.
     */
    protected OneTimeCodeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppBarLayout appBar,
            NestedScrollView scrollView,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(OneTimeCodeViewModel viewModel);
}

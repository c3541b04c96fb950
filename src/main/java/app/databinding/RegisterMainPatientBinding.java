/*
 * Declares the abstract binding for the main patient registration screen. It holds the app bar,
 * toolbar, scroll view and submit button, three input sections held as ListContentBinding objects,
 * and the view model that a subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RegisterMainPatientBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * All three inputs share the ListContentBinding type, so each is reached through its own
     * binding object rather than as a plain view.
     */
    public final ListContentBinding firstInput;
    public final AppCompatButton submitButton;
    public final NestedScrollView scrollView;
    public final ListContentBinding secondInput;
    public final ListContentBinding thirdInput;
    public final Toolbar toolbar;

    protected RegisterMainPatientViewModel mViewModel;

    /**
     * Parameter order is appBar, firstInput, submitButton, scrollView, secondInput, thirdInput,
     * toolbar, and a subclass must pass its objects in this order.
     */
    protected RegisterMainPatientBinding(Object bindingComponent, View root, int localFieldCount,
                                         AppBarLayout appBar,
                                         ListContentBinding firstInput,
                                         AppCompatButton submitButton,
                                         NestedScrollView scrollView,
                                         ListContentBinding secondInput,
                                         ListContentBinding thirdInput,
                                         Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RegisterMainPatientViewModel viewModel);

}

/*
 * Abstract binding for the payment screen, holding a PaymentViewModel and exposing the app bar,
 * content LinearLayout, scroll view and toolbar. getHistoryList is a second accessor for the same
 * LinearLayout as contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.chat.payment.PaymentViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PaymentBinding extends ViewDataBinding {

    protected PaymentViewModel viewModel;
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * Views arrive already resolved from the layout; linearLayout is stored as contentLayout,
     * which getHistoryList later returns.
     */
    protected PaymentBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            LinearLayout linearLayout,
            NestedScrollView nestedScrollView,
            Toolbar toolbarView) {
        super(bindingComponent, root, localFieldCount);
        appBar = appBarLayout;
        contentLayout = linearLayout;
        scrollView = nestedScrollView;
        toolbar = toolbarView;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

    /**
     * Returns the model last assigned by a subclass's setViewModel, or null before any assignment.
     */
    public PaymentViewModel getViewModel() {
        return viewModel;
    }

    /** The layout the payment history rows go into; the screen calls it historyList. */
    public LinearLayout getHistoryList() {
        return contentLayout;
    }
}

/*
 * Holds the app bar, content layout and toolbar as public final fields, plus the current
 * PaymentHistoryViewModel. A subclass implements setViewModel, and getViewModel reads the stored
 * value back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PaymentHistoryBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final LinearLayout contentLayout;

    public final Toolbar toolbar;


  protected PaymentHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
         , AppBarLayout appBarLayout, LinearLayout contentLayout, Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.appBarLayout = appBarLayout;
    
      this.contentLayout = contentLayout;
    
      this.toolbar = toolbar;
    
  }

  // variables
    protected PaymentHistoryViewModel viewModel;

  public abstract void setViewModel(@Nullable PaymentHistoryViewModel viewModel);

  /**
   * Returns whatever the subclass last stored in viewModel, or null if nothing was stored.
   */
  @Nullable
  public PaymentHistoryViewModel getViewModel() {
    return viewModel;
  }

}

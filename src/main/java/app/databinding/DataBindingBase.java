/*
 * Forwards its arguments to ViewDataBinding and holds a PaymentViewModel2 in dataHolder for a
 * subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.PaymentViewModel2;

public abstract class DataBindingBase extends ViewDataBinding {

  protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // variables
    protected PaymentViewModel2 dataHolder;


}

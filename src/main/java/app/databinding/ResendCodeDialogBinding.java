/*
 * Binding base for the layout R.layout.dialog_resend_authentication_code, holding a
 * ResendAuthenticationCodeViewModel. It offers two static inflate overloads. The shorter overload
 * supplies the default binding component, and the longer one inflates through
 * ViewDataBinding.inflateInternal with that fixed layout id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;

import com.oblevel.okusuri.view.dialog.viewModel.ResendAuthenticationCodeViewModel;

public abstract class ResendCodeDialogBinding extends ViewDataBinding {

  protected ResendCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // variables
    protected ResendAuthenticationCodeViewModel viewModel;

  /**
   * Subclasses store the model in viewModel; the binding itself holds no other state.
   */
  public abstract void setViewModel(@Nullable ResendAuthenticationCodeViewModel viewModel);


    @NonNull
    public static ResendCodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was installed
        // with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed, so every binding returned here comes from the same layout resource.
     * parent and attachToParent are passed through to the inflater unchanged.
     */
    @NonNull
    public static ResendCodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The cast requires R.layout.dialog_resend_authentication_code to produce a ResendCodeDialogBinding. Any
        // other binding type throws ClassCastException.
        return (ResendCodeDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.dialog_resend_authentication_code, parent, attachToParent, bindingComponent);
    }

}

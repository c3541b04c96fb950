/*
 * Abstract binding holding a ConfirmThirdPartyProvisionActivity reference in mActivity. Concrete
 * subclasses supply setActivity and the view updates; this class only forwards its constructor
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.ui.tutorial.ConfirmThirdPartyProvisionActivity;

public abstract class ConfirmThirdPartyProvisionBinding extends ViewDataBinding {

    protected ConfirmThirdPartyProvisionActivity mActivity;

    protected ConfirmThirdPartyProvisionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(@Nullable ConfirmThirdPartyProvisionActivity activity);
}

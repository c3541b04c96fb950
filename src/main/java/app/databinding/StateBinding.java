/*
 * Abstract binding base that carries one bindable PatientImageItem, held in the protected state
 * field for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.PatientImageItem;

public abstract class StateBinding extends ViewDataBinding {
  @Bindable
  protected PatientImageItem state;

  protected StateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

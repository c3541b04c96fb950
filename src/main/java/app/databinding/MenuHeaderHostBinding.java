/*
 * Base binding with no view fields of its own, only a bindable FollowUpQuestionViewModel slot on
 * top of the parent binding state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.FollowUpQuestionViewModel;

public abstract class MenuHeaderHostBinding extends ViewDataBinding {
  @Bindable
  protected FollowUpQuestionViewModel mViewModel;

  protected MenuHeaderHostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

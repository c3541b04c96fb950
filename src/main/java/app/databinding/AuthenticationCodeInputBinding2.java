/*
 * Binds the authentication-code screen to an AuthenticationCodeInputViewModel. The view model's
 * code, errors map and submit-enabled LiveData flow into the edit text, the card's error list, an
 * included error-messages binding and the submit button. Typing writes back into the code
 * LiveData, and three button clicks are routed to view-model actions. setViewModel, invalidateAll
 * and the per-field change handlers record changes as bits in dirtyFlags under a lock.
 * executeBindings then takes and clears those bits in one step and updates only the views tied to
 * the bits that were set. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;

import java.util.List;

import com.oblevel.okusuri.R;
import app.bindingadapters.ListBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import callback.ClickListener;

public class AuthenticationCodeInputBinding2 extends AuthenticationCodeInputBinding implements ClickListener.ClickHandler {
  /**
   * The view at index 1 hosts one included layout, include_error_messages, whose binding is stored
   * in slot 7 of the 11-slot array that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * These views are found only by id and bound to no expression; slots 8, 9 and 10 become the app
   * bar, toolbar and scroll view passed to the superclass.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(1, new String[] {"include_error_messages"}, new int[] {7},
        new int[] {R.layout.include_error_messages});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar, 8);
    viewsWithIds.put(R.id.toolbar, 9);
    viewsWithIds.put(R.id.scroll_view, 10);
  }

  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  private final LinearLayout contentLayout;

  /**
   * Child binding for the included error layout; invalidation, pending-state checks, lifecycle
   * owner and execution are all forwarded to it from this binding.
   */
  private final ValueMapTextBinding errorMessages;

  private final CustomCardView cardView;

  private final EditText editText;

  private final AppCompatButton submitButton;

  private final AppCompatButton backButton;

  private final AppCompatButton retryButton;

  // variables
  private InverseBindingListener textWatcher = new InverseBindingListener() {
    // Two-way path from the edit text back to the view model: the current text is stored in
    // viewModel.getCode(), and nothing is written when the view model or its code LiveData is
    // null.
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
      // localize variables for thread safety
      // viewModel
      AuthenticationCodeInputViewModel viewModel = AuthenticationCodeInputBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getCode()
      androidx.lifecycle.MutableLiveData viewModelCode = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCode = viewModel.getCode();

        if (viewModelCode != null) {
          // viewModel.getCode().setValue(java.lang.String)
          viewModelCode.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Each listener carries an id that onClick switches on: 1 submit, 2 retry, 3 back.
   */
  private final View.OnClickListener backListener;

  private final View.OnClickListener retryListener;

  private final View.OnClickListener submitListener;

  /**
   * Maps the inflated root into an 11-entry array, with slots 0-7 for bound or included views and
   * 8-10 for id-only views, and hands it to the private constructor.
   */
  public AuthenticationCodeInputBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }
  private AuthenticationCodeInputBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed fields, local field ids 0, 1 and 2, which match the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        );
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Each bound view's tag is cleared once mapBindings has located the view.
    this.coordinator.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.errorMessages = (ValueMapTextBinding) bindings[7];
    setContainedBinding(this.errorMessages);
    this.cardView = (CustomCardView) bindings[2];
    this.cardView.setTag(null);
    this.editText = (EditText) bindings[3];
    this.editText.setTag(null);
    this.submitButton = (AppCompatButton) bindings[4];
    this.submitButton.setTag(null);
    this.backButton = (AppCompatButton) bindings[5];
    this.backButton.setTag(null);
    this.retryButton = (AppCompatButton) bindings[6];
    this.retryButton.setTag(null);
    // Associates this binding with the root view so that the root can be looked up back to this
    // binding.
    setRootTag(root);
    // listeners
    this.backListener = new ClickListener(this, 3);
    this.retryListener = new ClickListener(this, 2);
    this.submitListener = new ClickListener(this, 1);
    // Replaces the all-ones initial value with bit 0x10, so the first executeBindings attaches
    // listeners and evaluates every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because every mask tested in executeBindings (0x19,
      // 0x1a, 0x1c, 0x10) contains 0x10.
      dirtyFlags = 0x10L;
    }
    errorMessages.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if this binding has any dirty bit or if the included error-messages binding
    // has pending work of its own.
    if (errorMessages.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the id for viewModel; any other id is ignored and reported as not set by returning
    // false.
    if (21 == variableId) {
      setViewModel((AuthenticationCodeInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AuthenticationCodeInputViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model makes the next pass
      // re-read and re-register all three view-model fields.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorMessages.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
    // executeBindings: 0 for the code LiveData, 1 for the errors map, 2 for the submit-enabled
    // LiveData. Only fieldId 0, the whole-object change, sets a bit; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelErrors((androidx.databinding.ObservableMap) object, fieldId);
      case 2 :
        return onChangeViewModelFlag((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Handles slot 0, the code LiveData, by setting bit 0x1.
   */
  private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData ViewModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 2, the submit-enabled LiveData, by setting bit 0x4.
   */
  private boolean onChangeViewModelFlag(androidx.lifecycle.LiveData ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 1, the errors ObservableMap, by setting bit 0x2.
   */
  private boolean onChangeViewModelErrors(androidx.databinding.ObservableMap ViewModelErrors,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means that changes arriving during this pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    AuthenticationCodeInputViewModel viewModel = AuthenticationCodeInputBinding2.this.viewModel;
    // viewModel.getCode().getValue()
    String viewModelCodeGetValue = null;
    // viewModel.getErrors()
    androidx.databinding.ObservableMap viewModelErrors = null;
    // errors listed under the card's caption
    List viewModelErrorsCaption = null;
    // viewModel.getSubmitEnabled().getValue()
    boolean viewModelSubmitEnabledGetValue = false;

    if ((dirtyFlags & 0x1fL) != 0) {

      // Mask 0x19 is 0x10 | 0x8 | 0x1. For example, after setViewModel dirtyFlags is 0x8, and 0x8
      // & 0x19 = 0x8, so the code is re-read.
      if ((dirtyFlags & 0x19L) != 0) {
        // viewModel.getCode()
        LiveData viewModelCode = null;
        if (viewModel != null) {
          viewModelCode = viewModel.getCode();
        }
        // Registering slot 0 again, even with null, moves observation to the current view model's
        // LiveData, so case 0 of onFieldChange follows that LiveData.
        updateLiveDataRegistration(0, viewModelCode);
        if (viewModelCode != null) {
          viewModelCodeGetValue = (String) viewModelCode.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          viewModelErrors = viewModel.getErrors();
        }
        updateRegistration(1, viewModelErrors);
        // The card's list is the map entry keyed by the code_input_caption string; a missing key
        // or a null map gives null.
        viewModelErrorsCaption = viewModelErrors != null
            ? (List) viewModelErrors.get(this.cardView.getResources().getString(R.string.code_input_caption))
            : null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // viewModel.getSubmitEnabled()
        LiveData viewModelSubmitEnabled = null;
        if (viewModel != null) {
          viewModelSubmitEnabled = viewModel.getSubmitEnabled();
        }
        updateLiveDataRegistration(2, viewModelSubmitEnabled);
        // safeUnbox turns a null Boolean, from a missing LiveData or an unset value, into false,
        // so the submit button stays disabled until a true value arrives.
        viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(
            viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {
      // The included binding receives the whole errors map, while the card receives only the
      // caption's list.
      this.errorMessages.setValues(viewModelErrors);
      ListBindingAdapter.setErrors(this.cardView, viewModelErrorsCaption);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // TextViewBindingAdapter.setText skips unchanged text, which stops the two-way loop with
      // textWatcher from resetting what the user just typed.
      TextViewBindingAdapter.setText(this.editText, viewModelCodeGetValue);
    }
    // Bit 0x10 is set only by invalidateAll, so the watcher, listeners and underlined labels are
    // applied on the first pass and after a full invalidation, not on every data change.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
      this.submitButton.setOnClickListener(submitListener);
      this.backButton.setOnClickListener(backListener);
      TextViewUtils.setUnderlinedText(this.backButton, this.backButton.getResources().getString(R.string.code_auth_back));
      this.retryButton.setOnClickListener(retryListener);
      TextViewUtils.setUnderlinedText(this.retryButton, this.retryButton.getResources().getString(R.string.code_auth_retry));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
    }
    // Runs the included binding's pending work in this same pass, after it received the errors map
    // above.
    ViewDataBinding.executeBindingsOn(this.errorMessages);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // sourceId is the id each ClickListener was given in the constructor; every case reads
    // viewModel once into a local and does nothing when it is null.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        AuthenticationCodeInputViewModel viewModel = AuthenticationCodeInputBinding2.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Reached through submitListener, id 1.
          viewModel.onSubmitClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        AuthenticationCodeInputViewModel viewModel = AuthenticationCodeInputBinding2.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Reached through retryListener, id 2.
          viewModel.onResendClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        AuthenticationCodeInputViewModel viewModel = AuthenticationCodeInputBinding2.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Reached through backListener, id 3, which is attached to the back button.
          viewModel.onHelpClicked();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getCode()
      flag 1 (0x2L): viewModel.getErrors()
      flag 2 (0x4L): viewModel.getSubmitEnabled()
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

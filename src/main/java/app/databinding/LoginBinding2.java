/*
 * Binds a login screen to a LoginViewModel: email and password EditTexts both ways, the login
 * button's enabled state, error lists on two cards and an error-message include, plus login and
 * help click handlers. All change tracking lives in one dirty-flag bitmask: observer callbacks and
 * setViewModel set bits and request a rebind, and executeBindings takes a snapshot, clears the
 * mask and updates only the sections whose bits are set. Typed text flows back through the inverse
 * listeners into the view model's MutableLiveData, whose observers set dirty bits again. Three
 * included layouts are child bindings that get the same invalidation, lifecycle owner and
 * pending-binding checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblevel.okusuri.R;
import app.bindingadapters.ui.TextViewUtils;
import com.oblevel.okusuri.ui.login.LoginViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;
import app.bindingadapters.ListBindingAdapter;
import callback.ClickListener;

public class LoginBinding2 extends LoginBinding implements ClickListener.ClickHandler {

	/**
	 * Sixteen slots match the count passed to mapBindings; each setIncludes call attaches an
	 * included layout to the parent slot it sits in (1, 2 and 5) and gives it its own slot (10,
	 * 11, 12), which the constructor reads back as child bindings.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);

	static {
		includes.setIncludes(1, new String[]{"include_error_messages"}, new int[]{10}, new int[]{R.layout.include_error_messages});
		includes.setIncludes(2, new String[]{"include_my_menu_header"}, new int[]{11}, new int[]{R.layout.include_my_menu_header});
		includes.setIncludes(5, new String[]{"include_my_menu_header"}, new int[]{12}, new int[]{R.layout.include_my_menu_header});
	}

	/**
	 * Views that have ids but no binding expressions; their slots 13 to 15 hand the app bar,
	 * toolbar and scroll view to the superclass constructor.
	 */
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.app_bar, 13);
		viewsWithIds.put(R.id.toolbar, 14);
		viewsWithIds.put(R.id.scroll_view, 15);
	}

	private final CoordinatorLayout rootLayout;
	private final LinearLayout contentLayout;
	private final ValueMapTextBinding errorMessages;
	private final FrameLayout frameLayout;
	private final IconTextBinding menuHeader;
	private final CustomCardView emailCard;
	private final EditText emailInput;
	private final FrameLayout passwordFrame;
	private final IconTextBinding secondMenuHeader;
	private final CustomCardView passwordCard;
	private final EditText passwordInput;
	private final AppCompatButton loginButton;
	private final AppCompatButton helpButton;
	/**
	 * Both listeners route through ClickListener with source ids 2 for help and 1 for login, and
	 * these ids must match the cases in onClick.
	 */
	private final View.OnClickListener helpClickListener;
	private final View.OnClickListener loginClickListener;
	/**
	 * Inverse half of the email two-way binding: it reads the EditText's current text and writes
	 * it into viewModel.email, and does nothing while the view model or its email LiveData is
	 * null. The write is seen by the slot 1 observer, which sets dirty bit 2 and pushes the same
	 * text back into the field on the next rebind.
	 */
	private InverseBindingListener emailInverseListener = new InverseBindingListener() {
		@Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.email
            MutableLiveData<String> itemViewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBinding2.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                itemViewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (itemViewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    itemViewModelEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
	/**
	 * Works like the email listener but for passwordInput and viewModel.password; an observed
	 * write marks dirty bit 8.
	 */
	private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
		@Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBinding2.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
	/**
	 * Bits: 1 errors map, 2 email, 4 loginEnabled, 8 password, 16 view model replaced, 32 one-time
	 * setup after invalidateAll. It starts at -1 until the constructor's invalidateAll sets it to
	 * 32. Every read and write happens under the lock on this.
	 */
	private long dirtyFlags = -1L;


	/**
	 * Maps the inflated view tree into 16 slots and hands the array to the private constructor.
	 */
	public LoginBinding2(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 16, includes, viewsWithIds));
	}

	/**
	 * A field count of 4 reserves observer slots 0 to 3 for errors, email, loginEnabled and
	 * password; the slot numbers used in executeBindings must agree with onFieldChange.
	 */
	private LoginBinding2(DataBindingComponent component, View root, Object[] os) {
		super(component, root, 4
				, (AppBarLayout) os[13], (NestedScrollView) os[15], (Toolbar) os[14]
		);
		this.errorMessages = (ValueMapTextBinding) os[10];
		// Marks this binding as the include's container, so the include's rebind requests are
		// routed through this binding.
		setContainedBinding(this.errorMessages);
		this.frameLayout = (FrameLayout) os[2];
		// Clears the tag that mapBindings used to find this view.
		this.frameLayout.setTag(null);
		this.menuHeader = (IconTextBinding) os[11];
		setContainedBinding(this.menuHeader);
		this.emailCard = (CustomCardView) os[3];
		this.emailCard.setTag(null);
		this.emailInput = (EditText) os[4];
		this.emailInput.setTag(null);
		this.passwordFrame = (FrameLayout) os[5];
		this.passwordFrame.setTag(null);
		this.secondMenuHeader = (IconTextBinding) os[12];
		setContainedBinding(this.secondMenuHeader);
		this.passwordCard = (CustomCardView) os[6];
		this.passwordCard.setTag(null);
		this.passwordInput = (EditText) os[7];
		this.passwordInput.setTag(null);
		this.loginButton = (AppCompatButton) os[8];
		this.loginButton.setTag(null);
		this.helpButton = (AppCompatButton) os[9];
		this.helpButton.setTag(null);
		this.rootLayout = (CoordinatorLayout) os[0];
		this.rootLayout.setTag(null);
		this.contentLayout = (LinearLayout) os[1];
		this.contentLayout.setTag(null);
		// Tags the root view with this binding so it can be looked up from the view later.
		setRootTag(root);
		// listeners
		helpClickListener = new ClickListener(this, 2);
		loginClickListener = new ClickListener(this, 1);
		// Called last, once every field and child binding is assigned, because it invalidates the
		// children and requests the first rebind.
		invalidateAll();
	}

	/**
	 * Reports pending work if this binding's own mask is non-zero or any of the three included
	 * bindings still has work; the lock covers only the read of the local mask.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (errorMessages.hasPendingBindings()) {
			return true;
		}
		if (menuHeader.hasPendingBindings()) {
			return true;
		}
		if (secondMenuHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Sets only bit 32, yet every section still runs because each section mask (49, 50, 52, 56)
	 * contains 32; the includes are invalidated too, so the whole tree rebinds.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 32L;
		}
		errorMessages.invalidateAll();
		menuHeader.invalidateAll();
		secondMenuHeader.invalidateAll();
		requestRebind();
	}

	/**
	 * Dispatches an observer callback by the slot it was registered under in executeBindings: 0
	 * errors, 1 email, 2 loginEnabled, 3 password. Returning true requests a rebind, and any
	 * unknown slot returns false.
	 */
	@Override
	protected boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
		boolean bVar = true;
		switch (fieldIndex) {
			case 0: {
				bVar = onMapChanged((ObservableMap) obj, fieldId);
				break;
			}
			case 1: {
				bVar = onMutableDataChanged((MutableLiveData<String>) obj, fieldId);
				break;
			}
			case 2: {
				bVar = onLifecycleChanged((androidx.lifecycle.LiveData) obj, fieldId);
				break;
			}
			case 3: {
				bVar = onSecondDataChanged((MutableLiveData<String>) obj, fieldId);
				break;
			}
			default:
				bVar = false;
		}
		return bVar;
	}

	/**
	 * Passed on to each include so their LiveData observers follow the same owner, because
	 * LiveData fields are only observed once an owner is set.
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		errorMessages.setLifecycleOwner(lifecycleOwner);
		menuHeader.setLifecycleOwner(lifecycleOwner);
		secondMenuHeader.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Only variable id 21, the view model, is handled; any other id returns false so the caller
	 * can tell it was not applied.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean bVar = true;
		if (21 == variableId) {
			setViewModel((LoginViewModel) variable);
		} else {
			bVar = false;
		}
		return bVar;
	}

	/**
	 * Bit 16 is in every section mask except the setup bit 32, so all values are read again from
	 * the new view model while the one-time listener setup is skipped.
	 */
	@Override
	public void setViewModel(LoginViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 16L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	/**
	 * Observer for slot 1, viewModel.email; field id 0 means the value itself changed and marks
	 * bit 2, and other field ids are ignored.
	 */
	private boolean onMutableDataChanged(MutableLiveData<String> mutableData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Observer for slot 2, viewModel.loginEnabled; field id 0 marks bit 4.
	 */
	private boolean onLifecycleChanged(androidx.lifecycle.LiveData lifecycle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Observer for slot 0, viewModel.errors; field id 0 marks bit 1, which reruns the error
	 * lookups for both cards and the include.
	 */
	private boolean onMapChanged(ObservableMap errors, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Observer for slot 3, viewModel.password; field id 0 marks bit 8.
	 */
	private boolean onSecondDataChanged(MutableLiveData<String> password, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Source id 1 comes from loginClickListener and calls onLoginClick, and id 2 comes from
	 * helpClickListener and calls onForgetPasswordClick; a null view model or any other id does
	 * nothing.
	 */
	@Override
	public final void onClick(int sourceId, View view) {
		// localize variables for thread safety
		LoginViewModel viewModel1 = viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		switch (sourceId) {
			case 1: {
				// viewModel
				viewModel1 = viewModel;
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel1) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel1.onLoginClick();
				}
				break;
			}
			case 2: {
				// viewModel
				viewModel1 = viewModel;
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel1) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel1.onForgetPasswordClick();
				}
				break;
			}
		}
	}

	/**
	 * Takes the mask and clears it under the lock, then reads from the view model only for dirty
	 * sections and writes to views afterwards. Example: typing in the email field marks bit 2, so
	 * only the 50-mask section runs (2 & 49, 2 & 52 and 2 & 56 are all 0).
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String viewModelEmailString = null;
		java.util.List<String> viewModelErrorsPasswordListString = null;
		String viewModelPasswordString = null;
		boolean viewModelLoginEnabled = false;
		// localize variables for thread safety
		java.util.List<String> viewModelErrorsEmailList = null;
		// viewModel.password
		MutableLiveData<String> viewModelPassword = null;
		// viewModel.email.value
		String viewModelEmailValue = null;
		// viewModel.errors
		ObservableMap viewModelErrors = null;
		// viewModel
		LoginViewModel viewModel = this.viewModel;
		// viewModel.password.value
		String viewModelPasswordValue = null;
		// viewModel.email
		MutableLiveData<String> viewModelEmail = null;


		// 63 is the union of all six bits, so no view model reads happen when nothing is dirty.
		if ((dirtyFlags & 63L) != 0) {


			if ((dirtyFlags & 49L) != 0) {


				if (viewModel != null) {
					// read viewModel.errors
					viewModelErrors = viewModel.getErrors();
				}
				// Registering a null map removes any earlier observer in slot 0, so replacing or
				// clearing the view model drops the old errors map.
				updateRegistration(0, viewModelErrors);


				// Each card's list is looked up under the login_error_key string; a missing key
				// gives a null list, and a stored value that is not a List of String fails the
				// cast.
				if (viewModelErrors != null) {
					// read the errors shown on the email card
					viewModelErrorsEmailList = (java.util.List<String>) viewModelErrors.get(emailCard.getResources().getString(R.string.login_error_key));
					// read the errors shown on the password card
					viewModelErrorsPasswordListString = (java.util.List<String>) viewModelErrors.get(passwordCard.getResources().getString(R.string.login_error_key));
				}
			}
			if ((dirtyFlags & 50L) != 0) {


				if (viewModel != null) {
					// read viewModel.email
					viewModelEmail = viewModel.getEmail();
				}
				// Re-registers slot 1 on the current email LiveData, so observation follows
				// whichever view model is set.
				updateLiveDataRegistration(1, viewModelEmail);


				if (viewModelEmail != null) {
					// read viewModel.email.value
					viewModelEmailValue = viewModelEmail.getValue();
				}


				// read viewModel.email.value
				viewModelEmailString = viewModelEmailValue;
			}
			if ((dirtyFlags & 52L) != 0) {
				LiveData<Boolean> viewModelLoginEnabled1 = null;
				java.lang.Boolean viewModelLoginEnabledValue = null;


				if (viewModel != null) {
					// read viewModel.loginEnabled
					viewModelLoginEnabled1 = viewModel.getLoginEnabled();
				}
				updateLiveDataRegistration(2, viewModelLoginEnabled1);


				// A null LiveData or value leaves the Boolean null, and safeUnbox turns that into
				// false, so the button stays disabled until loginEnabled holds true.
				if (viewModelLoginEnabled1 != null) {
					// read viewModel.loginEnabled.value
					viewModelLoginEnabledValue = viewModelLoginEnabled1.getValue();
				}


				// read viewModel.loginEnabled.value
				viewModelLoginEnabled = ViewDataBinding.safeUnbox(viewModelLoginEnabledValue);
			}
			if ((dirtyFlags & 56L) != 0) {


				if (viewModel != null) {
					// read viewModel.password
					viewModelPassword = viewModel.getPassword();
				}
				updateLiveDataRegistration(3, viewModelPassword);


				if (viewModelPassword != null) {
					// read viewModel.password.value
					viewModelPasswordValue = viewModelPassword.getValue();
				}


				// read viewModel.password.value
				viewModelPasswordString = viewModelPasswordValue;
			}
		}
		// The error include gets the whole map, while each card gets only its own list, which may
		// be null.
		if ((dirtyFlags & 49L) != 0) {
			this.errorMessages.setValues(viewModelErrors);
			ListBindingAdapter.setErrors(this.emailCard, viewModelErrorsEmailList);
			ListBindingAdapter.setErrors(this.passwordCard, viewModelErrorsPasswordListString);
		}
		// Bit 32 is set only by invalidateAll, so titles, text watchers, click listeners and the
		// underlined help text are set once per full invalidation, not on every value change.
		if ((dirtyFlags & 32L) != 0) {
			this.menuHeader.setTitle(getRoot().getResources().getString(R.string.login_email_title));
			// Attaching the inverse listener completes the two-way binding; the three nulls mean
			// no before, on or after text callbacks.
			TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInverseListener);
			this.secondMenuHeader.setTitle(getRoot().getResources().getString(R.string.login_password_title));
			TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInverseListener);
			this.loginButton.setOnClickListener(loginClickListener);
			this.helpButton.setOnClickListener(helpClickListener);
			TextViewUtils.setUnderlinedText(this.helpButton, this.helpButton.getResources().getString(R.string.login_forget_password));
		}
		if ((dirtyFlags & 50L) != 0) {
			TextViewBindingAdapter.setText(this.emailInput, viewModelEmailString);
		}
		if ((dirtyFlags & 56L) != 0) {
			TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordString);
		}
		if ((dirtyFlags & 52L) != 0) {
			this.loginButton.setEnabled(viewModelLoginEnabled);
		}
		// Included bindings apply their own pending updates only after this binding has pushed
		// values such as titles and the errors map into them.
		executeBindingsOn(this.errorMessages);
		executeBindingsOn(this.menuHeader);
		executeBindingsOn(this.secondMenuHeader);
	}
}

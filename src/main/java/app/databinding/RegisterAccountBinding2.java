/*
 * Binds the account-registration screen to its view model with two-way text binding. An email
 * EditText and a password EditText mirror MutableLiveData fields, and a button's enabled state
 * follows a LiveData flag while its click calls submit. An observable error map feeds an included
 * error list and the two input cards. Three included layouts are child bindings, and this binding
 * passes on to them its invalidation, pending state, lifecycle owner and execution. Changes arrive
 * through onFieldChange as dirty bits, and each source is re-read only when its bit, 0x10 or 0x20
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ListBindingAdapter;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class RegisterAccountBinding2 extends RegisterAccountBinding    implements callback.ClickListener.ClickHandler {

    /**
     * There are fourteen slots: the includes occupy 9 to 11 and sit inside views 1, 2 and 5, and
     * the app bar and toolbar are found by id into 12 and 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"include_error_messages"},
                new int[] {9}, new int[] {R.layout.include_error_messages});
        sIncludes.setIncludes(2, new String[] {"include_my_menu_header"},
                new int[] {10}, new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(
                5,
                new String[] { "include_my_menu_header" },
                new int[] { 11 },
                new int[] { R.layout.include_my_menu_header }
        );
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ValueMapTextBinding errorMessages;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final CustomCardView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final CustomCardView mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final AppCompatButton mboundView8;
    @NonNull
    private final IconTextBinding menuHeader;
    @NonNull
    private final IconTextBinding passwordHeader;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4modelEmailAndroidDatabindingInverseBindingListener = new androidx.databinding.InverseBindingListener()  {
        // Runs on each text change of the email field, once setTextWatcher in executeBindings has
        // installed it, and writes the text back into viewModel.email. A null model or a null
        // LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String textReadViewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            RegisterAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData viewModelEmail = null;

            // The model is read once into a local, so the null check and the write use the same
            // instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    // read viewModel.email.setValue(((java.lang.String) textReadViewModelEmail))
                    viewModelEmail.setValue(((java.lang.String) textReadViewModelEmail));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5modelPasswordAndroidDatabindingInverseBindingListener = new androidx.databinding.InverseBindingListener()  {
        // The password counterpart reads the text of mboundView7, the second EditText, and writes
        // it into viewModel.password under the same null rules.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String textReadViewModelPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel
            RegisterAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    // read viewModel.password.setValue(((java.lang.String) textReadViewModelPassword))
                    viewModelPassword.setValue(((java.lang.String) textReadViewModelPassword));
                }
            }
        }
    };

    // Listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RegisterAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 4, is the number of local observable slots, matching the four cases
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[12]
                , (Toolbar) bindings[13]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.errorMessages = (ValueMapTextBinding) bindings[9];
        setContainedBinding(this.errorMessages);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.menuHeader = (IconTextBinding) bindings[10];
        setContainedBinding(this.menuHeader);
        this.passwordHeader = (IconTextBinding) bindings[11];
        setContainedBinding(this.passwordHeader);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        // invalidateAll also invalidates the three child bindings, which must already be assigned
        // above, so this call has to stay last in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh resets this binding's own bits to 0x20 and also invalidates every
                // included binding, so the children redraw in the same pass.
                mDirtyFlags = 0x20L;
        }
        errorMessages.invalidateAll();
        menuHeader.invalidateAll();
        passwordHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending here.
        if (errorMessages.hasPendingBindings()) {
            return true;
        }
        if (menuHeader.hasPendingBindings()) {
            return true;
        }
        if (passwordHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe only when they have a lifecycle owner, so the owner is passed
        // on to each included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        errorMessages.setLifecycleOwner(lifecycleOwner);
        menuHeader.setLifecycleOwner(lifecycleOwner);
        passwordHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // Id 21 is the only accepted variable; the cast throws ClassCastException for any
            // other type.
            setViewModel((RegisterAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself as replaced. All four source masks in executeBindings
            // include it, so every field is re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration calls in executeBindings: 0 email, 1 errors, 2
        // submitEnabled, 3 password. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelErrors((androidx.databinding.ObservableMap) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData ViewModelEmail, int fieldId) {
        // Only fieldId 0 marks email dirty (0x1); any other id returns false and leaves the flags
        // unchanged. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrors(androidx.databinding.ObservableMap ViewModelErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int fieldId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RegisterAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock before any source is read, so a
            // LiveData change during this pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailJavaLangObjectNullViewModelEmailGetValueJavaLangString = null;
        LiveData viewModelSubmitEnabled = null;
        List viewModelErrorsGetJavaLangObjectNullViewModelErrorsGetEmailEmailTitleJavaLangStringNull = null;
        List viewModelErrorsGetViewModelErrorsGetEmailEmailTitle = null;
        com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData viewModelEmail = null;
        List viewModelErrorsGetJavaLangObjectNullViewModelErrorsGetPasswordPasswordTitleJavaLangStringNull = null;
        androidx.databinding.ObservableMap viewModelErrors = null;
        List viewModelErrorsGetViewModelErrorsGetPasswordPasswordTitle = null;
        java.lang.String viewModelPasswordJavaLangObjectNullViewModelPasswordGetValueJavaLangString = null;
        boolean viewModelSubmitEnableDynamicUtilSafeUnboxLiveDataViewModelSubmitEnable = false;
        androidx.lifecycle.MutableLiveData viewModelPassword = null;

        // 0x3f is the union of all six bits, so any change enters this block. Each inner mask
        // pairs one source bit with 0x30, the view-model bit OR the full-refresh bit.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // This is called even when the LiveData is null, which drops any observer left
                    // from a previous model; a non-null value is observed under local id 0.
                    updateLiveDataRegistration(0, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailJavaLangObjectNullViewModelEmailGetValueJavaLangString = (java.lang.String) viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errors
                        viewModelErrors = viewModel.getErrors();
                    }
                    // The error map is an observable map rather than LiveData, so it uses
                    // updateRegistration instead of the LiveData variant.
                    updateRegistration(1, viewModelErrors);

                    // Lookups are keyed by the card title strings from resources; a missing key or
                    // a null map leaves that card's list null.
                    if (viewModelErrors != null) {
                        // errors of the email card
                        viewModelErrorsGetViewModelErrorsGetEmailEmailTitle = (List) viewModelErrors.get(mboundView3.getResources().getString(R.string.email_title));
                        // errors of the password card
                        viewModelErrorsGetViewModelErrorsGetPasswordPasswordTitle = (List) viewModelErrors.get(mboundView6.getResources().getString(R.string.password_title));
                    }
                    viewModelErrorsGetJavaLangObjectNullViewModelErrorsGetEmailEmailTitleJavaLangStringNull = viewModelErrorsGetViewModelErrorsGetEmailEmailTitle;
                    viewModelErrorsGetJavaLangObjectNullViewModelErrorsGetPasswordPasswordTitleJavaLangStringNull = viewModelErrorsGetViewModelErrorsGetPasswordPasswordTitle;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // For example, with flags 0x4 after submitEnabled changes, 0x4 & 0x34 is
                    // non-zero while 0x31, 0x32 and 0x38 all give zero, so only this source is
                    // re-read. safeUnbox turns a null LiveData or a null value into false, so the
                    // button stays disabled until the flag holds true.
                    updateLiveDataRegistration(2, viewModelSubmitEnabled);
                // read safeUnbox(viewModel.submitEnabled.getValue())
                viewModelSubmitEnableDynamicUtilSafeUnboxLiveDataViewModelSubmitEnable = safeUnbox(viewModelSubmitEnabled != null ? (java.lang.Boolean) viewModelSubmitEnabled.getValue() : null);
            }
            // Password follows the same path as email, with local id 3 and mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordJavaLangObjectNullViewModelPasswordGetValueJavaLangString = (java.lang.String) viewModelPassword.getValue();
                    }
            }
        }
        // One-time wiring done only on a full refresh: the header titles, the text watchers that
        // drive the inverse listeners, and the submit click listener. None of these depend on the
        // model, so a model change does not redo them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.menuHeader.setTitle(getRoot().getResources().getString(R.string.email_header));
            // Only the last argument is set, so the inverse listener is invoked on each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4modelEmailAndroidDatabindingInverseBindingListener);
            this.passwordHeader.setTitle(getRoot().getResources().getString(R.string.password_header));
            // The password watcher is attached to mboundView7, the second EditText, which the
            // password listener also reads.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView5modelPasswordAndroidDatabindingInverseBindingListener);

            this.mboundView8.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The whole map goes to the included error list, while each card gets only the list
            // stored under its own title.
            this.errorMessages.setValues(viewModelErrors);
            ListBindingAdapter.setErrors(this.mboundView3, viewModelErrorsGetJavaLangObjectNullViewModelErrorsGetEmailEmailTitleJavaLangStringNull);
            ListBindingAdapter.setErrors(this.mboundView6, viewModelErrorsGetJavaLangObjectNullViewModelErrorsGetPasswordPasswordTitleJavaLangStringNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Once the LiveData is observed, this also runs after the user's own edits, since the
            // inverse listener's setValue leads to bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailJavaLangObjectNullViewModelEmailGetValueJavaLangString);
        }
        // For example, a password change sets 0x8: 0x8 & 0x38 is non-zero, so the password text is
        // re-applied, while 0x8 & 0x31 is zero and the email field is untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPasswordJavaLangObjectNullViewModelPasswordGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView8.setEnabled(viewModelSubmitEnableDynamicUtilSafeUnboxLiveDataViewModelSubmitEnable);
        }
        // The children run their pending bindings last, after this pass has handed them new values
        // such as the header titles and the error map.
        executeBindingsOn(this.errorMessages);
        executeBindingsOn(this.menuHeader);
        executeBindingsOn(this.passwordHeader);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.errors
        flag 2 (0x4L): viewModel.submitEnabled
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

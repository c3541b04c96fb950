/*
 * Connects the password edit layout to its view model, with one included error-messages binding
 * and two included header bindings. Data flows both ways. executeBindings writes password1,
 * password2 and passwordsValid from LiveData held in local field slots 0 to 2. The two
 * InverseBindingListeners, attached as text watchers on a full rebind, write each edit text back
 * into its LiveData. The errors value is passed to the error binding but not observed here, so it
 * is only re-sent when the view model is set or everything is invalidated. After its own views,
 * executeBindings runs each included binding's pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds activity_password_edit: the error messages show viewModel.errors, the two edit texts
 * (binding_4, binding_7) edit password1 and password2 both ways, and the submit button (binding_8)
 * is enabled while passwordsValid and calls submit.
 */
public class ActivityPasswordEditBinding extends databinding.PasswordEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Include slots 12 to 14 come after the id-only views 9 to 11. The error list goes inside
        // view 1, and one header each goes inside views 2 and 5.
        sIncludes.setIncludes(1, new String[] {"include_error_messages"}, new int[] {12}, new int[] {com.oblevel.okusuri.R.layout.include_error_messages});
        sIncludes.setIncludes(2, new String[] {"include_my_menu_header"}, new int[] {13}, new int[] {com.oblevel.okusuri.R.layout.include_my_menu_header});
        sIncludes.setIncludes(5, new String[] {"include_my_menu_header"}, new int[] {14}, new int[] {com.oblevel.okusuri.R.layout.include_my_menu_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 9);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 10);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 11);
    }

    /** Bits: 0x1 mViewModel, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.oblevel.okusuri.view.cardView.CustomCardView mboundView3;
    @NonNull
    private android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.oblevel.okusuri.view.cardView.CustomCardView mboundView6;
    @NonNull
    private android.widget.EditText mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final ErrorMessagesBinding mboundView12;
    @NonNull
    private final IncludeMyMenuHeaderBinding mboundView13;
    @NonNull
    private final IncludeMyMenuHeaderBinding mboundView14;
    /**
     * Copies the first edit text into password1 on each text change. That change then sets bit
     * 0x4, so the next pass writes the same text back.
     */
    private final InverseBindingListener password1Changed = () -> {
        PasswordEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getPassword1().setValue(TextViewBindingAdapter.getTextString(this.mboundView4));
        }
    };
    /**
     * Does the same for the second edit text into password2, whose change sets bit 0x8.
     */
    private final InverseBindingListener password2Changed = () -> {
        PasswordEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getPassword2().setValue(TextViewBindingAdapter.getTextString(this.mboundView7));
        }
    };

    public ActivityPasswordEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPasswordEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 hold password1, password2 and passwordsValid.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView12 = (ErrorMessagesBinding) bindings[12];
        this.mboundView13 = (IncludeMyMenuHeaderBinding) bindings[13];
        this.mboundView14 = (IncludeMyMenuHeaderBinding) bindings[14];
        setContainedBinding(mboundView12);
        setContainedBinding(mboundView13);
        setContainedBinding(mboundView14);
        // The submit listener reads mViewModel at click time, so it is set once here rather than
        // in executeBindings.
        this.mboundView8.setOnClickListener(v -> {
            PasswordEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.submit();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (0x2, 0x3, 0x7, 0xb, 0x13) includes 0x2, so a full
            // rebind reruns every block. The included bindings are invalidated too, because their
            // values are pushed from here.
            mDirtyFlags = 0x2L;
        }
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than 21 is rejected with false and leaves the state unchanged.
        if (21 == variableId) {
            setViewModel((PasswordEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordEditViewModel viewModelValue) {
        this.mViewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 21 are notified before the rebind that picks up the new view model
        // is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner so its own LiveData observation works.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId <= 2) {
            synchronized (this) {
                // Slot n maps to bit 0x4 << n: password1 is 0x4, password2 is 0x8 and
                // passwordsValid is 0x10. For example, slot 2 gives 0x4 << 2 = 0x10, which only
                // the 0x13 mask catches.
                mDirtyFlags |= 0x4L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordEditViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // This binding does not register errors. It hands the value to the included binding
            // only when the view model bit or the full-rebind bit is set.
            this.mboundView12.setValues(viewModel != null ? viewModel.getErrors() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> password1 = viewModel != null ? viewModel.getPassword1() : null;
            // The LiveData is registered even when the view model is null, which drops the
            // observer on the previous LiveData.
            updateLiveDataRegistration(0, password1);
            // TextViewBindingAdapter.setText skips the call when the text already matches. Text
            // the user just typed, echoed back through password1Changed, therefore does not reset
            // the field.
            TextViewBindingAdapter.setText(this.mboundView4, password1 != null ? password1.getValue() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> password2 = viewModel != null ? viewModel.getPassword2() : null;
            updateLiveDataRegistration(1, password2);
            TextViewBindingAdapter.setText(this.mboundView7, password2 != null ? password2.getValue() : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            LiveData<Boolean> passwordsValid = viewModel != null ? viewModel.getPasswordsValid() : null;
            updateLiveDataRegistration(2, passwordsValid);
            // safeUnbox treats a null value as false, so submit stays disabled until
            // passwordsValid holds true.
            this.mboundView8.setEnabled(safeUnbox(passwordsValid != null ? passwordsValid.getValue() : null));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watchers are attached once, on a full rebind. The listeners look up mViewModel
            // when the text changes, so a view model set later still receives edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, password1Changed);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, password2Changed);
            // The header titles are constant resource strings, so they are set only on a full
            // rebind.
            this.mboundView13.setTitle(getRoot().getResources().getString(com.oblevel.okusuri.R.string.password_header));
            this.mboundView14.setTitle(getRoot().getResources().getString(com.oblevel.okusuri.R.string.password_confirm_header));
        }
        // The included bindings run after their values are pushed above, so each one sees this
        // pass's values.
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
}

/*
 * Binds the password-reset screen's views to a PasswordResetViewModel. The newPassword LiveData is
 * shown in passwordInput and written back through textWatcher, the errors map drives the included
 * error-message layout and the card's error list, and applyEnabled enables submitButton. Observed
 * changes arrive through onFieldChange and set bits in dirtyFlags. executeBindings then consumes
 * those bits, refreshes only the affected views and runs the two included bindings. A click on
 * submitButton goes through ClickListener to onClick, which calls onApplyClick on the current view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;

import app.bindingadapters.ListBindingAdapter;
import callback.ClickListener;
import com.oblevel.okusuri.R;

import java.util.List;

public class PasswordResetBindingImpl extends PasswordResetBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (contentLayout) includes the error-message layout at binding index 6 and slot 2
        // (container) includes the menu header at index 7. The view ids get indices 8 to 10, so
        // mapBindings fills an array of 11 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"include_error_messages"}, new int[]{6}, new int[]{R.layout.include_error_messages});
        sIncludes.setIncludes(2, new String[]{"include_my_menu_header"}, new int[]{7}, new int[]{R.layout.include_my_menu_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.toolbar, 9); 
        sViewsWithIds.put(R.id.scrollView, 10); 
    }
    // views
    private final CoordinatorLayout coordinatorRoot;
    private final LinearLayout contentLayout;
    /**
     * errorMessages and menuHeader are child bindings registered with setContainedBinding. Pending
     * checks, invalidation, lifecycle owner and execution are forwarded to them explicitly in the
     * methods below.
     */
    private final ErrorMessagesBinding errorMessages;
    private final FrameLayout container;
    private final MyMenuHeaderBinding menuHeader;
    private final CustomCardView card;
    private final EditText passwordInput;
    private final AppCompatButton submitButton;
    // listeners
    private final View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of passwordInput back to viewModel.newPassword
            String passwordInputGetText = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel
            PasswordResetViewModel viewModel = PasswordResetBindingImpl.this.viewModel;
            // The view model can be replaced or cleared while the watcher stays attached, so both
            // it and its newPassword LiveData are null-checked before the text is written back.
            if (viewModel != null) {
                // viewModel.newPassword
                androidx.lifecycle.MutableLiveData viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(passwordInputGetText);
                }
            }
        }
    };

    public PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the view tree into 11 slots, then hands the array to the private constructor, which
        // picks the views out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, the newPassword LiveData. Index 0 is a value change; it marks bit 0x1
     * so the next executeBindings rereads the password text. Any other index is ignored and
     * returns false.
     */
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData viewModelNewPassword, int index) {
        if (index == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    
    /**
     * Handles local field 2, the applyEnabled LiveData. A value change marks bit 0x4, which
     * refreshes the submit button's enabled state.
     */
    private boolean onChangeModelList(androidx.lifecycle.LiveData viewModelApplyEnabled, int index) {
        if (index == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    
    /**
     * Handles local field 1, the errors map. A change marks bit 0x2, which refreshes the
     * error-message include and the card's error list.
     */
    private boolean onChangeModelFlag(androidx.databinding.ObservableMap viewModelErrors, int index) {
        if (index == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then replaces it with 0x10.
     */
    private long dirtyFlags = -1;
    /**
     * Reports pending work if any own bit is set or if either included binding still has pending
     * work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            return false;
        
    }
    /**
     * Assigning 0x10 instead of OR-ing it in is enough, because 0x10 is part of every mask tested
     * in executeBindings, so a full refresh rereads and reapplies everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        errorMessages.invalidateAll();
        menuHeader.invalidateAll();
        requestRebind();
    }
    
    /**
     * Local field ids match the registration slots used in executeBindings: 0 for newPassword, 1
     * for errors and 2 for applyEnabled. That gives the three slots passed to the superclass
     * constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelText(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 1 :
                return onChangeModelFlag(((androidx.databinding.ObservableMap) object), fieldId);
            case 2 :
                return onChangeModelList(((androidx.lifecycle.LiveData) object), fieldId);
        }
        return false;
    }
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PasswordResetViewModel viewModel = this.viewModel;
        String viewModelNewPasswordGetValue = null;
        androidx.databinding.ObservableMap viewModelErrors = null;
        List viewModelErrorsGetCategoryKey = null;
        boolean viewModelApplyEnabledGetValue = false;

        // bits: 0x1 newPassword, 0x2 errors, 0x4 applyEnabled, 0x8 viewModel, 0x10 all
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 covers newPassword, viewModel and full refresh. Example: setViewModel sets
            // 0x8, which lies in 0x19, 0x1a and 0x1c, so all three reads below run.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.newPassword
                    LiveData viewModelNewPassword = null;
                    if (viewModel != null) {
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Moves observation slot 0 to the current LiveData, or clears it when that is
                    // null, so later value changes reach onChangeModelText.
                    updateLiveDataRegistration(0, viewModelNewPassword);

                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = (String) viewModelNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.errors
                    if (viewModel != null) {
                        viewModelErrors = viewModel.getErrors();
                    }
                    updateRegistration(1, viewModelErrors);

                    if (viewModelErrors != null) {
                        // read viewModel.errors.get(categoryKey)
                        viewModelErrorsGetCategoryKey = (List) viewModelErrors.get(card.getResources().getString(R.string.categoryKey));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.applyEnabled
                    LiveData viewModelApplyEnabled = null;
                    if (viewModel != null) {
                        viewModelApplyEnabled = viewModel.getApplyEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelApplyEnabled);

                    // read viewModel.applyEnabled.getValue()
                    viewModelApplyEnabledGetValue = ViewDataBinding.safeUnbox(viewModelApplyEnabled != null ? (Boolean) viewModelApplyEnabled.getValue() : null);
            }
        }
        // From here, views are written using the values read above; each block tests the same mask
        // as its read.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.errorMessages.setValues(viewModelErrors);
            ListBindingAdapter.setErrors(this.card, viewModelErrorsGetCategoryKey);
        }
        // Runs only on a full refresh: the header title, the text watcher and the click listener
        // are set once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.menuHeader.setTitle(getRoot().getResources().getString(R.string.menuTitle));
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.textWatcher);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.submitButton.setEnabled(viewModelApplyEnabledGetValue);
        }
        // The included bindings are executed after this binding's own views, within the same pass.
        executeBindingsOn(errorMessages);
        executeBindingsOn(menuHeader);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so the included layouts observe their LiveData with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorMessages.setLifecycleOwner(lifecycleOwner);
        this.menuHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (21 == variableId) {
            setViewModel((PasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
        
    /**
     * Marks bit 0x8, which lies in every read mask, so the next pass re-registers all three
     * observation slots on the new model's LiveData. A null model simply unregisters them.
     */
    @Override
    public void setViewModel(@Nullable PasswordResetViewModel ViewModel) {
        
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * sourceId is not checked, so every click routed here calls onApplyClick. The view model is
     * read once into a local, so the null check and the call use the same reference.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PasswordResetViewModel viewModel = PasswordResetBindingImpl.this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onApplyClick();
        }
    }
    /**
     * The superclass receives three observation slots and the views at indices 8, 10 and 9. Bound
     * views have their tags cleared, and invalidateAll runs last so the first pass fills every
     * view.
     */
    private PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (NestedScrollView) bindings[10]
            , (Toolbar) bindings[9]
            );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.errorMessages = (ErrorMessagesBinding) bindings[6];
        setContainedBinding(this.errorMessages);
        this.container = (FrameLayout) bindings[2];
        this.container.setTag(null);
        this.menuHeader = (MyMenuHeaderBinding) bindings[7];
        setContainedBinding(this.menuHeader);
        this.card = (CustomCardView) bindings[3];
        this.card.setTag(null);
        this.passwordInput = (EditText) bindings[4];
        this.passwordInput.setTag(null);
        this.submitButton = (AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

}

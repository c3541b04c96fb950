/*
 * Binds an email-editing screen to its view model: an email field with two-way text, a summary
 * text, an error card with an included error-messages layout, and a send button whose enabled
 * state and click follow the view model. Changes arrive either through setViewModel or through
 * three observed fields (local ids 0 to 2), and each sets a bit in mDirtyFlags. executeBindings
 * then takes and clears those bits and refreshes only the views whose masks match. The first bind
 * must see bit 0x10 so that every view and listener is set, and the constructor ensures this by
 * calling invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ListBindingAdapter;
import callback.ClickListener;
import com.oblevel.okusuri.R;

public class MailEditBindingImpl extends MailEditBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view at slot 1 includes the include_error_messages layout, and its binding fills
        // slot 6 of the 10-slot array that mapBindings returns.
        sIncludes.setIncludes(
            1
            , new String[] {"include_error_messages"}
            , new int[] {6}
            , new int[] {R.layout.include_error_messages});
        // Views found by id go into slots 7 to 9, and the private constructor hands them to the
        // superclass as the app bar, toolbar and scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
    }
    private final LinearLayout linearLayout;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final com.oblevel.okusuri.view.cardView.CustomCardView cardView;
    private final android.widget.EditText emailEdit;
    private final android.widget.TextView summaryText;
    private final androidx.appcompat.widget.AppCompatButton sendButton;
    /**
     * Child binding of the included layout. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it so that it stays in step with this binding.
     */
    private final ErrorMessagesBinding errorMessagesBinding;
    /**
     * The single click listener for the send button, created once with source id 1, which onClick
     * ignores.
     */
    private final android.view.View.OnClickListener sendClickListener;
    // Copies the edited text back into viewModel.getEmailInput()
    private androidx.databinding.InverseBindingListener editCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailEdit);
            com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel viewModel = mViewModel;
            // If there is no view model or no input LiveData, the typed text is dropped and not
            // kept for later.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData emailInput = viewModel.getEmailInput();
                if (emailInput != null) {
                    emailInput.setValue(text);
                }
            }
        }
    };

    public MailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root, slots 1 to 5 the bound views, slot 6 the include and slots 7 to 9
        // the id-mapped views, so the array has 10 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is cleared once the view has been captured in its slot.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.errorMessagesBinding = (ErrorMessagesBinding) bindings[6];
        setContainedBinding(this.errorMessagesBinding);
        this.cardView = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[2];
        this.cardView.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[3];
        this.emailEdit.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[4];
        this.summaryText.setTag(null);
        this.sendButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        this.sendClickListener = new ClickListener(this, 1);
        // Runs last, so the first executeBindings sees bit 0x10 and does a full bind after every
        // field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c).
                // Setting it alone therefore re-reads every expression and re-attaches the text
                // watcher and click listener.
                mDirtyFlags = 0x10L;
        }
        this.errorMessagesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also makes this true.
        if (this.errorMessagesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout is observed under the same owner.
        this.errorMessagesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the email input LiveData, 1 is the errors map and 2 is the submit-enabled
        // LiveData, as registered in executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFields((androidx.databinding.ObservableMap) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData ViewModelEmail, int fieldId) {
        // Only field id 0 marks a change, and the same holds in the two handlers below. Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFields(androidx.databinding.ObservableMap ViewModelFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four data masks, so a new view model refreshes every bound view.
            // Because it lacks 0x10, it does not re-attach the watcher or the click listener.
            mDirtyFlags |= 0x8L;
        }
        // Notifies with the same id 21 that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel viewModel = mViewModel;
        // viewModel.getEmail()
        java.lang.String viewModelEmail = null;
        // viewModel.getEmailInput().getValue()
        java.lang.String viewModelEmailInputValue = null;
        // viewModel.getErrors()
        androidx.databinding.ObservableMap viewModelErrors = null;
        // the errors stored under the card's key
        java.util.List viewModelErrorsForCard = null;
        // viewModel.getSubmitEnabled().getValue(), unboxed
        boolean viewModelSubmitEnabledValue = false;

        // 0x1f covers all five bits; with none set, no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
            }
            // Mask 0x19 is the input bit plus the view-model and full-bind bits. For example, an
            // input change sets only 0x1: 0x1 & 0x19 is nonzero, so the field value is re-read,
            // while 0x1 & 0x18 is zero, so the summary text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData viewModelEmailInput = null;
                if (viewModel != null) {
                    // read viewModel.getEmailInput()
                    viewModelEmailInput = viewModel.getEmailInput();
                }
                // Registers local field 0 on the current LiveData, even when it is null, so that
                // later changes to it set bit 0x1.
                updateLiveDataRegistration(0, viewModelEmailInput);
                if (viewModelEmailInput != null) {
                    // read viewModel.getEmailInput().getValue()
                    viewModelEmailInputValue = (java.lang.String) viewModelEmailInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getErrors()
                    viewModelErrors = viewModel.getErrors();
                }
                updateRegistration(1, viewModelErrors);
                if (viewModelErrors != null) {
                    // The card's errors are the map entry under the error_key_mail string, looked
                    // up through the card's resources on each pass. A missing key leaves the list
                    // null.
                    viewModelErrorsForCard = (java.util.List) viewModelErrors.get(cardView.getResources().getString(R.string.error_key_mail));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(2, viewModelSubmitEnabled);
                // safeUnbox turns a null LiveData or a null value into false, so the button stays
                // disabled until the view model supplies true.
                viewModelSubmitEnabledValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (java.lang.Boolean) viewModelSubmitEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The whole errors map goes to the include, and only the card's own list goes to the
            // card.
            this.errorMessagesBinding.setValues(viewModelErrors);
            ListBindingAdapter.setErrors(this.cardView, viewModelErrorsForCard);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailInputValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only under bit 0x10, so only a full invalidation wires the watcher that feeds
            // editCallback and the send click listener.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, editCallback);
            this.sendButton.setOnClickListener(sendClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, viewModelEmail);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.sendButton.setEnabled(viewModelSubmitEnabledValue);
        }
        // Runs the include's own pending bindings after setValues has handed it the errors map.
        ViewDataBinding.executeBindingsOn(this.errorMessagesBinding);
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel viewModel = mViewModel;
        // With no view model, a click does nothing.
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEmailInput()
        flag 1 (0x2L): viewModel.getErrors()
        flag 2 (0x4L): viewModel.getSubmitEnabled()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects the backup mail screen to its view model in both directions. Three LiveData values are
 * observed in slots 0 to 2: the mail, the confirmation and the validity. Each of these triggers
 * only its own block of executeBindings, while the view model and full-rebind bits trigger all of
 * them. Edits flow back through the two InverseBindingListener fields, which executeBindings
 * attaches as text watchers on a full rebind, writing into the view model's LiveData. Clicks on
 * the two buttons arrive in onClick with ids 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the backup mail screen: the mail and confirmation fields two-way to the view model, the
 * register button (enabled once both are filled in) and the skip button.
 */
public class ActivityRegisterMailBinding extends RegisterMailBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids are found by id in slots 2 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.mailField, 5);
        sViewsWithIds.put(R.id.confirmField, 6);
        sViewsWithIds.put(R.id.firstButton, 7);
        sViewsWithIds.put(R.id.secondButton, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageText;
    // click listeners
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener skipClickListener;

    // Writes the edited mail text back to viewModel.getEmailLive()
    private final InverseBindingListener mailFieldAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit once the watcher is attached. Setting the LiveData marks bit 0x1
            // and schedules a rebind, which finds the field already holding the same text and
            // leaves it alone.
            String text = TextViewBindingAdapter.getTextString(mailField);
            RegisterMailViewModel vm = viewModel;
            // Edits made before a view model is set are not stored anywhere.
            if (vm != null) {
                vm.getEmailLive().setValue(text);
            }
        }
    };

    // Writes the edited confirmation text back to viewModel.getConfirmEmailLive()
    private final InverseBindingListener confirmFieldAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(confirmField);
            RegisterMailViewModel vm = viewModel;
            if (vm != null) {
                vm.getConfirmEmailLive().setValue(text);
            }
        }
    };

    // dirty flags: 0x1 emailLive, 0x2 confirmEmailLive, 0x4 emailValidLive, 0x8 view model,
    // 0x10 full rebind
    private long mDirtyFlags = -1;

    public ActivityRegisterMailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 the message text, and 2 to 8 the views found by id,
        // including both fields and both buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterMailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (AppBarLayout) bindings[2],
                (EditText) bindings[6],
                (EditText) bindings[5],
                (androidx.appcompat.widget.AppCompatButton) bindings[7],
                (androidx.appcompat.widget.AppCompatButton) bindings[8],
                (Toolbar) bindings[3]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ClickListener(this, 1);
        skipClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x10 is left set, and every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the variable id of the view model
        if (21 == variableId) {
            setViewModel((RegisterMailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterMailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) are handled.
        if (fieldId != 0) {
            return false;
        }
        // A change in slot 2 (emailValidLive) sets 0x4, which only the 0x1c block tests.
        synchronized (this) {
            // Local ids 0, 1 and 2 map to dirty bits 0x1, 0x2 and 0x4.
            mDirtyFlags |= (1L << localFieldId);
        }
        // Returns true only for the three registered slots 0, 1 and 2.
        return localFieldId >= 0 && localFieldId <= 2;
    }

    @Override
    public final void onClick(int identifier, View view) {
        // Read at click time, so a click before setViewModel does nothing.
        final RegisterMailViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Id 1 comes from the first button and submits; id 2 comes from the second button and
        // skips.
        switch (identifier) {
            case 1:
                viewModel.submit();
                break;
            case 2:
                viewModel.skip();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RegisterMailViewModel viewModel = this.viewModel;
        String email = null;
        String confirmEmail = null;
        boolean emailValid = false;
        // 0x19 means the mail LiveData (0x1), the view model (0x8) or a full rebind (0x10)
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> emailLive = (viewModel != null) ? viewModel.getEmailLive() : null;
            updateLiveDataRegistration(0, emailLive);
            email = (emailLive != null) ? emailLive.getValue() : null;
        }
        // 0x1a is the confirmation LiveData (0x2) plus the same two bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> confirmEmailLive = (viewModel != null) ? viewModel.getConfirmEmailLive() : null;
            updateLiveDataRegistration(1, confirmEmailLive);
            confirmEmail = (confirmEmailLive != null) ? confirmEmailLive.getValue() : null;
        }
        // 0x1c is the validity LiveData (0x4) plus the same two bits.
        if ((dirtyFlags & 0x1cL) != 0) {
            MediatorLiveData<Boolean> emailValidLive = (viewModel != null) ? viewModel.getEmailValidLive() : null;
            updateLiveDataRegistration(2, emailValidLive);
            // safeUnbox turns a null value into false, so the register button starts disabled
            // until the view model computes true.
            emailValid = safeUnbox((emailValidLive != null) ? emailValidLive.getValue() : null);
            this.firstButton.setEnabled(emailValid);
        }
        // The text is set only when it differs, so typing does not move the cursor.
        if ((dirtyFlags & 0x19L) != 0 && !TextViewBindingAdapter.getTextString(this.mailField).equals(email != null ? email : "")) {
            // Reached only when the field text differs from the value, with null compared as an
            // empty string, so an empty field and a null value cause no write.
            TextViewBindingAdapter.setText(this.mailField, email);
        }
        if ((dirtyFlags & 0x1aL) != 0 && !TextViewBindingAdapter.getTextString(this.confirmField).equals(confirmEmail != null ? confirmEmail : "")) {
            TextViewBindingAdapter.setText(this.confirmField, confirmEmail);
        }
        // Watchers and click listeners are attached only on a full rebind; until then edits do not
        // reach the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mailField, null, null, null, mailFieldAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmField, null, null, null, confirmFieldAttrChanged);
            this.firstButton.setOnClickListener(submitClickListener);
            this.secondButton.setOnClickListener(skipClickListener);
        }
    }
}

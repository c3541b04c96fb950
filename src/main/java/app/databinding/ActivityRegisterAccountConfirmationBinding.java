/*
 * Connects the account confirmation screen to its view model. The register button's enabled state
 * follows an observed LiveData, and a summary text is built from the pharmacy name and the entered
 * patient values. The constructor maps seven view slots, creates a single click callback and
 * forces a full rebind. Dirty bits for the enabled LiveData, the view model and a full rebind
 * decide which blocks executeBindings reruns. Clicks go back through onClick to the view model's
 * register call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel;

/**
 * Binds the account confirmation screen: the pharmacy and the entered patient values, and the
 * register button, enabled while no registration is in progress.
 */
public class ActivityRegisterAccountConfirmationBinding extends RegisterAccountConfirmationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expression are found by id in slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.button, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView summaryText;
    @NonNull
    private final android.widget.LinearLayout valuesContainer;
    // click listener
    @Nullable
    private final View.OnClickListener registerClickListener;
    // dirty flags: 0x1 registerEnabledLive, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1;

    public ActivityRegisterAccountConfirmationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the summary text, 2 the values container, and 3 to
        // 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterAccountConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: registerEnabledLive (local id 0). The included pair binding is
        // not in this layout, so it is null.
        super(bindingComponent, root, 1,
                (com.google.android.material.appbar.AppBarLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatButton) bindings[6],
                (androidx.core.widget.NestedScrollView) bindings[5],
                null,
                (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[1];
        this.summaryText.setTag(null);
        this.valuesContainer = (android.widget.LinearLayout) bindings[2];
        this.valuesContainer.setTag(null);
        setRootTag(root);
        // listeners
        registerClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is left set, so the next executeBindings reruns all three
            // blocks and reattaches the listener.
            mDirtyFlags = 0x4L;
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
            setViewModel((RegisterAccountConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterAccountConfirmationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and only its whole-value change (field id 0) marks the
        // enabled bit; anything else returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int identifier, View view) {
        // Read at click time, so a click before setViewModel does nothing.
        final RegisterAccountConfirmationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.register();
        }
    }

    /**
     * Returns an empty string for a missing LiveData or value, so the summary never contains
     * "null". For example, a set last name with a null first name gives the last name followed by
     * a space.
     */
    private static String valueOf(@Nullable MutableLiveData<String> live) {
        String value = (live != null) ? live.getValue() : null;
        return (value != null) ? value : "";
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RegisterAccountConfirmationViewModel viewModel = mViewModel;
        boolean buttonEnabled = false;
        // 0x7 means the enabled LiveData, the view model or a full rebind changed; each such pass
        // re-registers the current model's LiveData in slot 0.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> enabledLive = null;
            if (viewModel != null) {
                enabledLive = viewModel.getRegisterEnabledLive();
            }
            updateLiveDataRegistration(0, enabledLive);
            Boolean enabled = (enabledLive != null) ? enabledLive.getValue() : null;
            // safeUnbox turns a null Boolean into false, so the button stays disabled until the
            // LiveData holds true.
            buttonEnabled = safeUnbox(enabled);
            this.button.setEnabled(buttonEnabled);
        }
        // 0x6 means the view model or a full rebind changed; a change of the enabled LiveData
        // alone (0x1) does not rebuild the summary.
        if ((dirtyFlags & 0x6L) != 0) {
            // The values are set once in the view model's init, so they are read without being
            // observed.
            String summary = null;
            if (viewModel != null) {
                // Six values fill the format string: the shop name, the full name as last then
                // first, the kana name in the same order, the sex label, the birth date and the
                // phone number.
                summary = summaryText.getResources().getString(R.string.register_confirmation_summary, viewModel.getShopName(),
                        valueOf(viewModel.getLastNameLive()) + " " + valueOf(viewModel.getFirstNameLive()),
                        valueOf(viewModel.getLastNameKanaLive()) + " " + valueOf(viewModel.getFirstNameKanaLive()),
                        valueOf(viewModel.getSexLabelLive()), valueOf(viewModel.getBirthDateLive()), valueOf(viewModel.getTelLive()));
            }
            // With no view model the summary stays null, which clears the text.
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(registerClickListener);
        }
    }
}

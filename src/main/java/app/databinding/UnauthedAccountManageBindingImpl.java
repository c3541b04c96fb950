/*
 * Binds an UnauthedAccountManageViewModel to an account screen that embeds a header layout. It
 * shows a masked form of the view model's email LiveData, sets a fixed header title, an underlined
 * delete label and a clickable description, and routes taps on three views to view-model triggers.
 * The email LiveData is watched as local field 0 (bit 0x1); setting the view model marks 0x2 and
 * invalidateAll marks 0x4. Invalidation, pending checks, the lifecycle owner and each bind pass
 * are all forwarded to the included header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UnauthedAccountManageBindingImpl extends AccountManageBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Slot 1, the FrameLayout, contains the include_my_menu_header
        // layout, whose binding lands in slot 7.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"include_my_menu_header"},
            new int[] {7},
            new int[] {R.layout.include_my_menu_header});
        sViewsWithIds = new SparseIntArray();
        // The app bar, toolbar and scroll view are located by id into slots 8, 9 and 10 and passed
        // to the base class. Their tags are not cleared.
        sViewsWithIds.put(R.id.APP_BAR, 8);
        sViewsWithIds.put(R.id.TOOLBAR, 9);
        sViewsWithIds.put(R.id.SCROLL_VIEW, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mCoordinatorLayout;
    @NonNull
    private final FrameLayout mFrameLayout;
    @NonNull
    private final MyMenuHeaderBinding mIncludedHeader;
    @NonNull
    private final LinearLayout mSettingsLayout;
    @NonNull
    private final TextView mNameText;
    @NonNull
    private final TextView mDescriptionText;
    @NonNull
    private final AppCompatButton mDeleteButton;
    @NonNull
    private final LinearLayout mConfirmLayout;
    // variables
    @Nullable
    private DeleteAccountAction mDeleteAccountAction;
    // value
    private long mDirtyFlags = -1;
    // OnClickListeners
    @NonNull
    private final OnClickListener mDeleteClickListener;
    @NonNull
    private final OnClickListener mConfirmClickListener;
    @NonNull
    private final OnClickListener mSettingsClickListener;

    public UnauthedAccountManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UnauthedAccountManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the email LiveData.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[8]
            , (NestedScrollView) bindings[10]
            , (Toolbar) bindings[9]
        );
        this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        this.mFrameLayout = (FrameLayout) bindings[1];
        this.mFrameLayout.setTag(null);
        this.mIncludedHeader = (MyMenuHeaderBinding) bindings[7];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.mIncludedHeader);
        this.mSettingsLayout = (LinearLayout) bindings[2];
        this.mSettingsLayout.setTag(null);
        this.mNameText = (TextView) bindings[3];
        this.mNameText.setTag(null);
        this.mDescriptionText = (TextView) bindings[4];
        this.mDescriptionText.setTag(null);
        this.mDeleteButton = (AppCompatButton) bindings[5];
        this.mDeleteButton.setTag(null);
        this.mConfirmLayout = (LinearLayout) bindings[6];
        this.mConfirmLayout.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteClickListener = new ClickListener(this, 2);
        mConfirmClickListener = new ClickListener(this, 3);
        mSettingsClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 reaches every guard in executeBindings (0x7, 0x6 and 0x4), so it forces a
            // complete pass.
            mDirtyFlags = 4L;
        }
        // The header is invalidated as well so that its own views are rebound along with this
        // screen.
        mIncludedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this screen, even when this binding's
        // own bits are clear.
        if (mIncludedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the BR id of the view model variable
        if (21 == variableId) {
            setViewModel((UnauthedAccountManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Field 0 is the email LiveData registered in executeBindings. Only fieldId 0 sets bit
            // 0x1.
            return onChangeViewModelData((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(@Nullable LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes its LiveData with the same lifecycle.
        mIncludedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * setter
     */
    @Override
    public void setViewModel(@Nullable UnauthedAccountManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * executeBindings
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDataNameText = null;
        UnauthedAccountManageViewModel viewModel = this.viewModel;
        LiveData<String> viewModelData = null;
        DeleteAccountAction viewModelDeleteAccountAction = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // With a null view model, null is registered in slot 0 and the name text receives
                // maskLongName's result for a null value.
                viewModelData = viewModel.getEmailLiveData();
            }
            updateLiveDataRegistration(0, viewModelData);
            viewModelDataNameText = TextViewUtils.maskLongName((viewModelData != null) ? viewModelData.getValue() : null);

            // The action is rebuilt only when the view model changed or everything is invalid. An
            // email change alone (0x1) skips this step and the description setter below.
            if (((dirtyFlags & 0x6L) != 0) && viewModel != null) {
                if (mDeleteAccountAction == null) {
                    mDeleteAccountAction = new DeleteAccountAction();
                }
                viewModelDeleteAccountAction = mDeleteAccountAction.withViewModel(viewModel);
            }
        }
        // setters
        if ((dirtyFlags & 0x4L) != 0) {
            // The title, listeners and underlined label do not depend on the view model, so they
            // are applied only on a full invalidation.
            mIncludedHeader.setTitle(getRoot().getResources().getString(R.string.TITLE));
            mSettingsLayout.setOnClickListener(mSettingsClickListener);
            mDeleteButton.setOnClickListener(mDeleteClickListener);
            TextViewUtils.setUnderlinedText(mDeleteButton,mDeleteButton.getResources().getString(R.string.DELETE));

            mConfirmLayout.setOnClickListener(mConfirmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(mNameText, viewModelDataNameText);

        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, the action passed here is null.
            TextViewUtils.setClickableText(mDescriptionText,mDescriptionText.getResources().getString(R.string.DESCRIPTION),viewModelDeleteAccountAction);
        }
        // Runs the header's pending bindings after this screen's own setters.
        executeBindingsOn(mIncludedHeader);
    }

    @Override
    public final void onClick(int id, View callbackArg_0) {
        // Ids map to listeners: 1 is the settings layout, 2 the delete button and 3 the confirm
        // layout. A null view model or an unknown id does nothing.
        UnauthedAccountManageViewModel viewModel = this.viewModel;
        // trigger action
        switch (id) {
            case 1: {
                if (viewModel != null) {
                    viewModel.triggerLogin();
            }
            break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.triggerConfirm();
            }
            break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.triggerCancel();
            }
            break;
            }
        }
    }

    /**
     * Adapts the view model to a Kotlin no-argument function: invoke calls triggerBack and returns
     * null in place of a Unit value.
     */
    public static class DeleteAccountAction implements Function0<Unit> {
        private UnauthedAccountManageViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.triggerBack();
            return null;
        }
        public DeleteAccountAction withViewModel(UnauthedAccountManageViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model so that callers can pass no action. Here it is
            // only called with a non-null view model.
            return (viewModel == null ? null : this);
        }
    }

}

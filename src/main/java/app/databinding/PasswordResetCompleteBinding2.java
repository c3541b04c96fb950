/*
 * Binds the password-reset completion screen to its view model. One TextView shows the account
 * email followed by a suffix string. A second TextView gets a link text wired to the view model's
 * notifyFinished, and a button calls notifyDismissed. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings uses them to refresh the texts and, only on a full
 * refresh, to attach the click listener. The link action is a reusable CompleteAction that adapts
 * the view model's method to a Kotlin no-argument function, while the button's ClickListener is
 * built with this binding as its handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.TextViewUtils;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.login.reset.complete.PasswordResetCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PasswordResetCompleteBinding2 extends PasswordResetCompleteBinding    implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The app bar, toolbar and scroll view are found by id into slots 4 to 6 and handed to the
        // superclass; slots 0 to 3 hold the bound views.
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final AppCompatButton mboundView3;
    // variables
    @Nullable
    private CompleteAction mClickAction;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Adapts viewModel::notifyFinished to a no-argument callback
    public static class CompleteAction implements kotlin.jvm.functions.Function0 {
        /**
         * This field is set by bind, and invoke dereferences it, so invoke must only run after
         * bind has been given a non-null model.
         */
        private PasswordResetCompleteViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.notifyFinished();
            return null;
        }

        /**
         * Returns this when a model is given and null otherwise, so a missing view model yields no
         * link action at all.
         */
        public CompleteAction bind(PasswordResetCompleteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public PasswordResetCompleteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordResetCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[4]
                , (NestedScrollView) bindings[6]
                , (Toolbar) bindings[5]
                );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((PasswordResetCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordResetCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 21 is the same id that setVariable routes here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callbacks
    @Override
    public final void onClick(int fieldId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PasswordResetCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyDismissed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailJavaLangStringMboundView1AndroidContentResourcesGetStringEmailEmail = null;
        com.oblevel.okusuri.ui.login.reset.complete.PasswordResetCompleteViewModel viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        CompleteAction viewModelNotifyFinishedAndroidDatabindingPasswordResetCompleteBinding = null;

        // 0x3 is the view-model bit OR the full-refresh bit, so both texts are rebuilt whenever
        // the model is replaced.
        if ((dirtyFlags & 0x3L) != 0) {

                // mClickAction is created on first use and then rebound to each new model, so the
                // same CompleteAction object serves every pass.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel::notifyFinished
                    viewModelNotifyFinishedAndroidDatabindingPasswordResetCompleteBinding = (((mClickAction == null) ? (mClickAction = new CompleteAction()) : mClickAction).bind(viewModel));
                }

                // The suffix is fetched on every pass, even with no view model, because the
                // concatenation below always runs.
                viewModelEmailJavaLangStringMboundView1AndroidContentResourcesGetStringEmailEmail = mboundView1.getResources().getString(R.string.email_suffix);

            // viewModel.email followed by the suffix text
            viewModelEmailJavaLangStringMboundView1AndroidContentResourcesGetStringEmailEmail = (viewModelEmail) + (viewModelEmailJavaLangStringMboundView1AndroidContentResourcesGetStringEmailEmail);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailJavaLangStringMboundView1AndroidContentResourcesGetStringEmailEmail);
            // The link text comes from resources. The action argument is null when no view model
            // is set, because the lookup above was skipped and the local kept its initial null.
            TextViewUtils.setClickableText(this.mboundView2, this.mboundView2.getResources().getString(R.string.reset_complete_link), viewModelNotifyFinishedAndroidDatabindingPasswordResetCompleteBinding);
        }
        // The listener reads mViewModel at click time, so it only needs attaching on a full
        // refresh, not each time the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

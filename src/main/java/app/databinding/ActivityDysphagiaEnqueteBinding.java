/*
 * Concrete binding that maps the enquete screen's views, observes three LiveData values of the
 * view model, and sends the send button's click through a callback.ClickListener to submitAnswers.
 * Each observed value owns one dirty bit, and executeBindings reruns only the blocks whose mask
 * meets a set bit, so a description change does not touch the button. The view model setter,
 * invalidateAll and LiveData changes all mark flags and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel;

/**
 * Binds activity_dysphagia_enquete: app bar, toolbar, scroll view and the content layout the screen
 * fills with the questions; the description, and the send button that shows until the set is answered,
 * is enabled once every question has a choice and sends the answers.
 */
public class ActivityDysphagiaEnqueteBinding extends DysphagiaChatBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views fill slots 3 to 6, after the three tagged views in slots 0 to 2, giving
        // the 7 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.contentLayout, 6);
    }

    /** Bits: 0x1 dysphagiaViewModel, 0x2 full rebind, 0x4 description, 0x8 hasUnanswered, 0x10 answeredState. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    private final View.OnClickListener sendListener;

    public ActivityDysphagiaEnqueteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDysphagiaEnqueteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: description, hasUnanswered and answeredState, in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // The 1 is the source id handed back to onClick; with a single listener, onClick does not
        // look at it.
        sendListener = new callback.ClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setDysphagiaViewModel((DysphagiaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDysphagiaViewModel(@Nullable DysphagiaViewModel dysphagiaViewModelValue) {
        this.dysphagiaViewModel = dysphagiaViewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change with fieldId 0 marks a flag; anything else returns false, so no rebind is
        // asked for.
        if (fieldId != 0) return false;
        synchronized (this) {
            // The slot number shifts the base bit: slot 0 sets 0x4 (description), slot 1 sets 0x8
            // (hasUnanswered) and slot 2 sets 0x10 (answeredState).
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        DysphagiaViewModel viewModel = dysphagiaViewModel;
        if (viewModel != null) {
            viewModel.submitAnswers();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DysphagiaViewModel viewModel = dysphagiaViewModel;
        // Mask 0x7 is view model, full rebind and description, so a new view model or a
        // description change rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<String> description = viewModel != null ? viewModel.getDescription() : null;
            updateLiveDataRegistration(0, description);
            mboundView1.setText(description != null ? description.getValue() : null);
        }
        // 0xb is 0x1 | 0x2 | 0x8. Only a value of exactly false enables the button; a null
        // LiveData or a null value leaves it disabled.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData<Boolean> hasUnanswered = viewModel != null ? viewModel.getHasUnanswered() : null;
            updateLiveDataRegistration(1, hasUnanswered);
            // Enabled once every question has its choice.
            mboundView2.setEnabled(hasUnanswered != null && Boolean.FALSE.equals(hasUnanswered.getValue()));
        }
        // 0x13 is 0x1 | 0x2 | 0x10. A null or false answeredState passes false to setGone; only
        // TRUE passes true.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.lifecycle.LiveData<Boolean> answered = viewModel != null ? viewModel.getAnsweredState() : null;
            updateLiveDataRegistration(2, answered);
            // An answered set shows its choices only; there is nothing more to send.
            app.bindingadapters.ui.ViewUtils.setGone(mboundView2, answered != null && Boolean.TRUE.equals(answered.getValue()));
        }
        // Text and listener depend on nothing observed, so they are set only on the full-rebind
        // pass that invalidateAll starts.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView2.setText(com.oblevel.okusuri.R.string.send);
            mboundView2.setOnClickListener(sendListener);
        }
    }
}

/*
 * Connects a questionnaire screen's views to a FollowUpEnqueteViewModel. Three LiveData values
 * from the view model are observed in slots 0 to 2, and each change sets a bit in mDirtyFlags.
 * executeBindings later copies them into the description text and the send button's enabled state.
 * Setting a view model marks bit 0x8, which re-reads and re-registers all three. The first pass,
 * marked by 0x10, also gives the button its text and click listener, and onClick forwards to
 * submitAnswers on whatever view model is current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel;

/**
 * Binds activity_follow_up_enquete: the text (binding_1) shows the questionnaire description, the
 * button (binding_2) sends the answers and is enabled while the questionnaire is unanswered and
 * none of its questions is; the questions go into contentLayout.
 */
public class ActivityFollowUpEnqueteBinding2 extends ViewDataBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have no binding expression to slots after the bound ones (root 0, text
        // 1, button 2), so mapBindings fills slots 3 to 6; the count 7 passed below must exceed
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.contentLayout, 6);
    }

    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;

    private final android.widget.TextView mboundView1;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    /**
     * Created once in the constructor with source id 1; onClick ignores the id because this layout
     * has a single handler.
     */
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    protected FollowUpEnqueteViewModel mViewModel;

    public ActivityFollowUpEnqueteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFollowUpEnqueteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: viewModel.description, viewModel.answered, viewModel.hasUnanswered.
        super(bindingComponent, root, 3);
        this.appBarLayout = (AppBarLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.scrollView = (NestedScrollView) bindings[5];
        this.contentLayout = (LinearLayout) bindings[6];
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it.
        mCallback1 = new callback.ClickListener(this, 1);
        // Replaces the all-ones start value with only the full-rebind bit 0x10; since both data
        // masks in executeBindings include 0x10, that bit alone still refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 21 is the variable id this layout uses for viewModel; any other id returns false and is
        // left to the caller.
        if (21 == variableId) {
            setViewModel((FollowUpEnqueteViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FollowUpEnqueteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public FollowUpEnqueteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 map one to one onto bits 0x1, 0x2 and 0x4, e.g. a change in hasUnanswered
        // (slot 2) sets 1L << 2 = 0x4, which only the 0x1e branch of executeBindings tests.
        if (localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUpEnqueteViewModel viewModel = mViewModel;
        // 0x19 = description 0x1 | viewModel 0x8 | full rebind 0x10; with a null view model slot 0
        // is unregistered and the text is cleared.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> description = viewModel != null ? viewModel.getDescription() : null;
            updateLiveDataRegistration(0, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, description != null ? description.getValue() : null);
        }
        // 0x1e covers answered, hasUnanswered, viewModel and full rebind. Null or non-true values
        // count as false: answered false and hasUnanswered false enable the button, either one
        // true disables it, and a null view model leaves it enabled.
        if ((dirtyFlags & 0x1eL) != 0) {
            LiveData<Boolean> answered = viewModel != null ? viewModel.getAnswered() : null;
            LiveData<Boolean> hasUnanswered = viewModel != null ? viewModel.getHasUnanswered() : null;
            updateLiveDataRegistration(1, answered);
            updateLiveDataRegistration(2, hasUnanswered);
            boolean isAnswered = answered != null && Boolean.TRUE.equals(answered.getValue());
            boolean isUnanswered = hasUnanswered != null && Boolean.TRUE.equals(hasUnanswered.getValue());
            this.mboundView2.setEnabled(!isAnswered && !isUnanswered);
        }
        // The label and listener don't depend on the view model, so they are set only on the
        // full-rebind pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setText(com.oblevel.okusuri.R.string.send);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        FollowUpEnqueteViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitAnswers();
        }
    }

    // dirty flag (0x1L: description, 0x2L: answered, 0x4L: hasUnanswered, 0x8L: viewModel, 0x10L: full rebind)
    private long mDirtyFlags = 0xffffffffffffffffL;
}

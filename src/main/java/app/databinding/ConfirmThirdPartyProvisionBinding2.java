/*
 * Binds a two-button layout to a ConfirmThirdPartyProvisionActivity. Both buttons get
 * ClickListener instances that call back into onClick with ids 1 and 2, and onClick forwards them
 * to the activity's apply or reject handler. The activity is read from mActivity only at click
 * time, so setting it just marks a dirty bit and changes no view. Bits in mDirtyFlags, changed
 * only while holding the lock on this, decide what executeBindings redoes. Only the full-rebind
 * bit wires the listeners and sets the second button's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bindingadapters.ui.TextViewUtils;
import callback.ClickListener;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.tutorial.ConfirmThirdPartyProvisionActivity;

public class ConfirmThirdPartyProvisionBinding2 extends ConfirmThirdPartyProvisionBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills just the three
     * tagged views in slots 0 to 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton secondButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public ConfirmThirdPartyProvisionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfirmThirdPartyProvisionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // keep views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that layout inflation put on bound views; the root then receives this
        // binding's own tag through setRootTag.
        this.rootLayout.setTag(null);
        this.firstButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.secondButton.setTag(null);

        // tagging
        setRootTag(root);

        // listeners
        firstClickListener = new ClickListener(this, 1);
        // The first listener carries id 1 and this one id 2; onClick switches on these ids to call
        // apply or reject.
        secondClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1 with every bit set, so bindings count as pending until the
            // first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, the only bit executeBindings acts on; the activity bit
            // 0x1 set by setActivity triggers no view work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public final void onClick(int identifier, View view) {
        switch (identifier) {
            case 1: {
                // Read at click time, so a later setActivity takes effect without a rebind; with
                // no activity set the click is ignored.
                final ConfirmThirdPartyProvisionActivity activity = mActivity;
                boolean hasActivity = (activity != null);
                if (hasActivity) {

                    // callback
                    activity.onApplyClicked();
                }
                break;
            }

            case 2: {
                final ConfirmThirdPartyProvisionActivity activity = mActivity;
                boolean hasActivity = (activity != null);
                if (hasActivity) {

                    // callback
                    activity.onRejectClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the variable id of the activity
        if (20 == variableId) {
            setActivity((com.oblevel.okusuri.ui.tutorial.ConfirmThirdPartyProvisionActivity) variable);
        } else {
            variableSet = false;
        }
        // False tells the caller that the id is not a variable of this layout.
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ConfirmThirdPartyProvisionActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 20 before scheduling the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // flags to be used
        long dirtyFlags = 0;

        // -- acquire dirty flags

        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during binding marks a
            // new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // binds

        if ((dirtyFlags & 0x2L) != 0) {
            // -- register listener

            this.firstButton.setOnClickListener(firstClickListener);

            // -- register listener

            this.secondButton.setOnClickListener(secondClickListener);

            // -- binds

            java.lang.String secondButtonText = null;
            androidx.appcompat.widget.AppCompatButton _activitySecondButton = null;
            android.content.res.Resources _activitySecondButtonGetResources = null;
            _activitySecondButton = this.secondButton;
            // The text is looked up through the button's own resources and passed to
            // TextViewUtils.setUnderlinedText instead of being set directly.
            _activitySecondButtonGetResources = _activitySecondButton.getResources();
            secondButtonText = _activitySecondButtonGetResources.getString(R.string.third_party_provision_reject);

            TextViewUtils.setUnderlinedText(this.secondButton, secondButtonText);
        }
    }
}

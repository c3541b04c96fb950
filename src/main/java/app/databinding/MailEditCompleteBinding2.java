/*
 * Binds the mail-edit-complete screen to its view model: a message TextView gets clickable text
 * whose action calls emitNavigate, and save-button clicks reach onClick, which calls emitComplete.
 * setViewModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings then
 * copies and clears the flags and reapplies only what those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.TextViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import kotlin.Unit;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.functions.Function0;

public class MailEditCompleteBinding2 extends MailEditCompleteBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Maps ids of views without expressions to their mapBindings slots: app bar 3, toolbar 4,
     * scroll view 5. Slots 0 to 2 are the root, message text and button.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Kept across rebinds so one ViewModelAction is rebound to each new model instead of
     * allocating another.
     */
    private ViewModelAction listenerCache;
    /**
     * Bit 1 means the view model changed and bit 2 means full invalidation; -1 keeps every bit set
     * until the first pass.
     */
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;
    private final TextView descriptionText;
    private final AppCompatButton saveButton;
    private final View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.appBar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.scrollView, 5);
    }

    public MailEditCompleteBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, bindingComponent, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        com.oblevel.okusuri.ui.myPage.account.mail.complete.MailEditCompleteViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.emitComplete();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z;
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.myPage.account.mail.complete.MailEditCompleteViewModel) value);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(com.oblevel.okusuri.ui.myPage.account.mail.complete.MailEditCompleteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs meanwhile sets a fresh
            // bit and triggers another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        com.oblevel.okusuri.ui.myPage.account.mail.complete.MailEditCompleteViewModel viewModel = this.viewModel;
        ViewModelAction action = null;
        // flags & 3 catches either a model change or full invalidation. Example: after
        // invalidateAll flags is 2, and 2 & 3 = 2, so the text is rebuilt; with a null model,
        // action stays null and the text gets no click action.
        if ((flags & 3L) != 0L && viewModel != null) {
            ViewModelAction existingAction = this.listenerCache;
            if (existingAction == null) {
                existingAction = new ViewModelAction();
                this.listenerCache = existingAction;
            }
            action = existingAction.bind(viewModel);
        }

        if ((flags & 3L) != 0L) {
            String descriptionText = this.descriptionText.getResources().getString(R.string.mailEditCompleteMessage);
            TextViewUtils.setClickableText(this.descriptionText, descriptionText, action);
        }

        // Only bit 2 reattaches the listener, since that listener never depends on the model.
        if ((flags & 2L) != 0L) {
            this.saveButton.setOnClickListener(clickListener);
        }
    }

    private MailEditCompleteBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[3], (NestedScrollView) bindings[5], (Toolbar) bindings[4]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        descriptionText = (TextView) bindings[1];
        descriptionText.setTag(null);
        saveButton = (AppCompatButton) bindings[2];
        saveButton.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first pass can attach it to the button.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Function0 adapter through which setClickableText calls emitNavigate. bind returns null for a
     * null model so no action is attached.
     */
    public static class ViewModelAction implements Function0 {
        private com.oblevel.okusuri.ui.myPage.account.mail.complete.MailEditCompleteViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.emitNavigate();
            return null;
        }

        public ViewModelAction bind(com.oblevel.okusuri.ui.myPage.account.mail.complete.MailEditCompleteViewModel vm) {
            viewModel = vm;
            return vm == null ? null : this;
        }
    }
}

/*
 * Implements the time dialog binding. The view tree is mapped into a seven-slot array, and the
 * save and cancel clicks go through ClickListener ids 1 and 2 to the view model's onConfirm and
 * onCancel. Pending work is tracked in a dirty-bit mask: 0x1 marks a new view model and 0x2 marks
 * a full invalidation. executeBindings acts only on 0x2, attaching the two click listeners.
 * Because the click handler reads the view model at click time, replacing the model needs no view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.oblevel.okusuri.view.dialog.viewModel.EditTimeViewModel;
import com.oblevel.okusuri.R;

public class EditTimeBindingImpl extends EditTimeBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title_text, 3);
        VIEWS_WITH_IDS.put(R.id.divider, 4);
        VIEWS_WITH_IDS.put(R.id.hour_picker, 5);
        VIEWS_WITH_IDS.put(R.id.minute_picker, 6);
    }

    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final View.OnClickListener saveClickListener;
    @NonNull
    private final View.OnClickListener cancelClickListener;
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings. The constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public EditTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: root, the two buttons, title, divider and the two pickers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private EditTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.NumberPicker) bindings[5]
                , (android.widget.NumberPicker) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.saveButton.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // These ids are the values onClick switches on. Swapping them would swap confirm and
        // cancel.
        saveClickListener = new ClickListener(this, 1);
        cancelClickListener = new ClickListener(this, 2);

        // Sets the 0x2 bit so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. That has no visible effect
            // because executeBindings only checks 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        //noinspection SwitchIntDef
        switch (id) {
            case 1:
                // Copies the field to a local so the null check and the call see the same object.
                EditTimeViewModel viewModel0 = viewModel;
                if (viewModel0 != null) {
                    viewModel0.onConfirm();
                }
                break;
            case 2:
                EditTimeViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onCancel();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false so the caller can tell the
        // variable was not handled.
        if (21 == variableId) {
            setViewModel((EditTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditTimeViewModel aViewModel) {
        this.viewModel = aViewModel;
        synchronized (this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // mask, so an update cannot fall between that read and the clear.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear: any bits set after the synchronized block stay in the field for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. A view model change (0x1) alone changes
        // nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveButton.setOnClickListener(saveClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
    }
}

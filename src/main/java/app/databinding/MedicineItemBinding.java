/*
 * Binds one list row to a LabelItem, which supplies the label text, selected and enabled states,
 * and an ObservableBoolean flag that controls the image. The dirty mask uses 0x1 when the observed
 * flag changes, 0x2 when a new item is set, and 0x4 for a full invalidation. executeBindings
 * updates text, enablement and the divider only for 0x2 or 0x4. For any bit it re-reads the flag,
 * toggles the image and re-registers the flag observer, so the observer follows the current item.
 * Clicks go through ClickListener to item.onClick, and the row is clickable only while enabled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.viewmodel2.LabelItem;

public class MedicineItemBinding extends ImageTextBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    /**
     * All bits set means everything is pending until the first pass.
     */
    private long dirtyFlags = -1;

    public MedicineItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private MedicineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1: slot 0 is the item's flag. It is registered in executeBindings and
        // reported back through onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]);
        this.imageView.setTag(null);
        this.divider.setTag(null);
        this.textView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);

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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 only ever holding the ObservableBoolean passed to
                // updateRegistration(0, ...).
                return onChangeModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ObservableBoolean model, int fieldId) {
        // fieldId 0 is how a whole-object change such as ObservableBoolean.set arrives. Other ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // Local copy so the null check and the call see the same item.
        LabelItem item = this.item;
        if (item != null) {
            item.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted and routed to setViewModel. A value that is not a LabelItem fails
        // the cast.
        if (21 == variableId) {
            setViewModel((LabelItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabelItem item = this.item;
        // 0x7 is the union of all three bits, so any pending change makes this non-zero.
        long flagDirty = dirtyFlags & 0x7L;
        ObservableBoolean model = null;
        String label = null;
        boolean enabled = false;
        boolean divider;
        boolean imageFlagNotSet;

        if (flagDirty != 0) {
            boolean itemEnabled;
            // Label, selection and enabled are re-read only when the item changed or everything
            // was invalidated. On a flag-only change (0x1) the else branch runs, but those values
            // go unused because the 0x6 block below is skipped.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                // read item.label
                label = item.getLabel();
                // read item.selected
                divider = item.isSelected();
                // read item.enabled
                itemEnabled = item.isEnabled();
            } else {
                label = null;
                divider = false;
                itemEnabled = false;
            }
            // The flag is read for every bit, including a flag-only change, because it is the
            // value that changed.
            if (item != null) {
                // read item.flag
                model = item.getFlag();
            }
            // Re-registering with the current flag, or with null, moves the observer off a
            // previous item's flag. Without this, a replaced item's flag would keep triggering
            // rebinds.
            updateRegistration(0, model);

            boolean flagSet = false;
            if (model != null) {
                flagSet = model.get();
            }
            // Example: when the flag is null or false, flagSet stays false, imageFlagNotSet
            // becomes true, and setGone is called on the image with true.
            imageFlagNotSet = !flagSet;
            enabled = itemEnabled;
        } else {
            // Placeholder values only. With flagDirty at 0, neither block below runs.
            imageFlagNotSet = false;
            divider = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setEnabled(enabled);
            // The item's isSelected() result is passed as setGone's second argument for the
            // divider.
            ViewUtils.setGone(this.divider, divider);
            this.textView.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.textView, label);
            this.root.setFocusable(enabled);
            // setOnClick attaches the listener and sets clickable to the enabled state. Together
            // with setFocusable, this means a disabled row takes no taps or focus.
            ViewBindingAdapter.setOnClick(this.root, this.clickListener, enabled);
        }

        if (flagDirty != 0) {
            ViewUtils.setGone(this.imageView, imageFlagNotSet);
        }
    }

    public void setViewModel(@Nullable LabelItem ViewModel) {
        this.item = ViewModel;
        synchronized (this) {
            // 0x2 falls inside both the 0x6 and 0x7 masks, so a new item refreshes every view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}

/*
 * Binds one medicine item to a tappable text view. The view shows the item's medicine name, gets
 * an accessibility description built from a format string, and deletes the item when tapped.
 * Setting the item or invalidating raises bits in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * those bits cover. Taps reach onClick through a ClickListener created with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import app.viewmodel2.RegisteredAlarmedMedicineItem;

public class ClickableTextBinding extends StatefulBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageText;
    private final View.OnClickListener mCallback13;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind. The -1 start value never survives,
     * because the constructor calls invalidateAll, which overwrites it with 0x2.
     */
    private long dirtyFlags = -1L;
    public ClickableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: slot 0 is the root FrameLayout and slot 1 the message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        // Built once and kept, so every full rebind attaches the same listener object instead of
        // allocating a new one.
        mCallback13 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((RegisteredAlarmedMedicineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RegisteredAlarmedMedicineItem Item) {
        // Raising 0x1 alone refreshes the text and description but leaves the click listener as it
        // is.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated raises fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisteredAlarmedMedicineItem item = mItem;
        java.lang.String messagetoString = null;
        java.lang.String itemMedicineName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.medicineName
                    itemMedicineName = item.getMedicineName();
                }
            // This also runs when item is null, so the description is then formatted with a null
            // name argument.
            messagetoString = messageText.getResources().getString(R.string.medicine_description_format, itemMedicineName);
        }
        // Only a full rebind reaches here; a plain setItem, which sets 0x1, never re-attaches the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.messageText.setOnClickListener(this.mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, itemMedicineName);
            ViewUtils.setAccessibilityDescription(this.messageText, messagetoString);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        RegisteredAlarmedMedicineItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // A tap with no item bound does nothing. sourceId is not checked because this binding
            // creates only one ClickListener.
            item.delete();
        }
    }
}

/*
 * Shows one picture in an ImageView inside a frame. setItem accepts any object, marks bit 0x1 and
 * requests a rebind. executeBindings loads the item through ImageBindings, as a Uri when it is one
 * and otherwise by its string form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds item_listening_picture_list: binding_1 shows the picture (a Uri, or a path or URL).
 */
public class ItemListeningPictureListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bits: 0x1 mItem, 0x2 full rebind. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private Object mItem;

    public ItemListeningPictureListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the frame at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemListeningPictureListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; the 0x3 mask in executeBindings then loads whatever
            // item is current.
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
        // Id 21 is the item; the cast to Object narrows nothing, so any type is accepted.
        if (21 == variableId) {
            setItem((Object) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setItem(@Nullable Object itemValue) {
        this.mItem = itemValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the type test and the load see the same object.
        Object item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item instanceof android.net.Uri) {
                app.bindingadapters.ui.ImageBindings.loadUri(this.mboundView1, (android.net.Uri) item);
            } else if (item != null) {
                app.bindingadapters.ui.ImageBindings.loadImage(this.mboundView1, item.toString());
            }
        }
    }
}

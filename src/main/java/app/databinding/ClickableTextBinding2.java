/*
 * Binds a text string and a click listener onto one TextView, and records in a bit set which of
 * them changed so each rebind pass touches only the affected properties. Each setter stores its
 * value in the inherited field, sets its bit under the object lock, notifies observers and
 * requests a rebind. executeBindings then copies and clears the bits and applies them. Bit 1 is
 * the listener, bit 2 the text, and bit 4 means everything; invalidateAll sets bit 4, and the
 * constructor calls it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
public class ClickableTextBinding2 extends TextItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView textView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ClickableTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            if (19 != variableId) {
                return false;
            }
            this.setText((String) variable);
        }
        return true;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass keeps its bit for
            // the next pass instead of losing it.
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        String text = this.text;
        // clickable is false whenever the listener is null, so clearing the listener also makes
        // the view non-clickable; flags 1 with a listener set gives true.
        boolean clickable = ((dirtyFlags2 & 5L) != 0L && clickListener != null);
        // Mask 6 matches a text change or a full refresh; after setText alone the flags are 2, so
        // this step runs and the listener step below (mask 5) is skipped.
        if ((dirtyFlags2 & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags2 & 5L) != 0L) {
            ViewBindingAdapter.setOnClick(this.textView, clickListener, clickable);
        }
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    private ClickableTextBinding2(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) array[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}

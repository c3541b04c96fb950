/*
 * Binds a scrolling layout with two buttons to a NumberInputDialogFragment. The primary button
 * calls confirm() and the secondary button calls cancel(). No data flows into the views:
 * executeBindings only attaches two callback.ClickListener instances with source ids 1 and 2.
 * onClick routes on that id to the fragment it reads at click time. The input field is captured by
 * id only and passed to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.NumberInputDialogFragment;
import com.oblevel.okusuri.R;

public class ScrollableButtonsBinding extends InputFormBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // inputText gets slot 3 by id only; it has no bound expression.
        viewsWithIds.put(R.id.inputText , 3)  ;
    }

    @NonNull
    private final ScrollView scrollView;

    /**
     * Built with source id 1, which onClick routes to cancel().
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    /**
     * Built with source id 2, which onClick routes to confirm().
     */
    @Nullable
    private final View.OnClickListener secondClickListener;

    /**
     * Bits are 0x1 when the fragment was replaced and 0x2 for full invalidation. Only 0x2 makes
     * executeBindings do any work.
     */
    private long dirtyFlags;

    public ScrollableButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ScrollableButtonsBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The base class receives slot 2 as primaryButton, slot 3 as inputText and slot 1 as
        // secondaryButton. Slot 0, the root ScrollView, stays in this class.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[2], (EditText) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[1]);
        dirtyFlags = -1;

        this.primaryButton.setTag(null);

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.secondaryButton.setTag(null);

        setRootTag(root);

        // listeners
        firstClickListener = new callback.ClickListener(this, 1);
        secondClickListener = new callback.ClickListener(this, 2);
        // Both listeners exist before the first pass that attaches them.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        final NumberInputDialogFragment viewModel;
        // sourceId is the id each listener was built with. Any other id matches no case and calls
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cancel()



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Null is checked on every click, so clicks before setViewModel are ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.confirm()



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirm();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; every other id returns false.
        if (20 == variableId) {
            setViewModel((NumberInputDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NumberInputDialogFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting the fragment does not reattach the listeners. They read this.viewModel on
            // each click, so 0x1 alone needs no view work.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, tapping primaryButton fires the id 2 listener, which reaches case 2 and
            // calls confirm(). Tapping secondaryButton fires id 1, which calls cancel().
            this.primaryButton.setOnClickListener(secondClickListener);
            this.secondaryButton.setOnClickListener(firstClickListener);
        }
    }
}

/*
 * Binds a card layout to an ImportedXmlItem. The item supplies the title and value text and an
 * isPrimary flag that drives the bottom divider. Its ObservableBoolean selected state drives the
 * icon, and a click on the root calls notifyClick. setViewState and changes to the observable each
 * set their own dirty bit, and executeBindings updates only the view groups whose bits are set.
 * Clicks arrive through a callback.ClickListener with source id 1 and go to onClick, which reads
 * the current item at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.viewmodel2.ImportedXmlItem;

public class ConstraintCardBinding extends SummaryCardBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // topDivider gets slot 5 by id only. It carries no expression and is handed to the base
        // class.
        viewsWithIds.put(R.id.topDivider , 5)  ;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bits are 0x1 when the selected state changed, 0x2 when the item was replaced, and 0x4 for
     * full invalidation. 0x4 is also the only bit that attaches the click listener.
     */
    private long dirtyFlags;

    public ConstraintCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ConstraintCardBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Slots 1 to 4 are bottomDivider, titleText, valueText and icon. The base class stores
        // them, so the tags below are cleared through inherited fields.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (View) bindings[5], (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        dirtyFlags = -1;

        this.icon.setTag(null);

        this.bottomDivider.setTag(null);

        this.titleText.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.valueText.setTag(null);

        setRootTag(root);

        // listeners
        clickListener = new callback.ClickListener(this, 1);
        // The listener is created before invalidateAll, so the first bind pass can attach it.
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the item's selected-state ObservableBoolean.
                return onChangeCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheck(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        final ImportedXmlItem viewState = this.viewState;
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;


        // The item is read at click time, so a click before any item is set does nothing.
        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {


            viewState.notifyClick();
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; every other id returns false.
        if (21 == variableId) {
            setViewState((ImportedXmlItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewStateIsPrimary = false;
        java.lang.String viewStateDisplayText = null;
        java.lang.String viewStateSourceLabel = null;
        app.viewmodel2.ImportedXmlItem viewState = this.viewState;
        boolean viewStatePrimaryViewGONEViewVISIBLE = false;
        boolean selectedStateGetViewGONEViewVISIBLE = false;
        androidx.databinding.ObservableBoolean selectedState = null;
        boolean selectedStateGet = false;

        // The selected-state reads run on 0x1, 0x2 or 0x4, because replacing the item also
        // replaces its observable.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewState != null) {
                    // read viewState.getSelectedState()
                    selectedState = viewState.getSelectedState();
                }
            // Moves the observer to the new item's ObservableBoolean, or drops it when viewState
            // is null. Later set() calls on it then reach onChangeCheck.
            updateRegistration(0, selectedState);


                if (selectedState != null) {
                    // read viewState.getSelectedState().get()
                    selectedStateGet = selectedState.get();
                }


                // read !viewState.getSelectedState().get()
                selectedStateGetViewGONEViewVISIBLE = !selectedStateGet;
        }
        // These reads skip bit 0x1, so toggling the selection does not set the text views again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewState != null) {
                    // read viewState.isPrimary()
                    viewStateIsPrimary = viewState.isPrimary();
                    // read viewState.getDisplayText()
                    viewStateDisplayText = viewState.getDisplayText();
                    // read viewState.getSourceLabel()
                    viewStateSourceLabel = viewState.getSourceLabel();
                }


                // read !viewState.isPrimary()
                viewStatePrimaryViewGONEViewVISIBLE = !viewStateIsPrimary;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, selected false gives true for the icon. A null item also leaves
            // selected false and gives true.
            ViewUtils.setGone(this.icon, selectedStateGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves isPrimary false, so bottomDivider receives true and both texts
            // receive null.
            ViewUtils.setGone(this.bottomDivider, viewStatePrimaryViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewStateSourceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewStateDisplayText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation. The listener object never
            // changes, and the item is looked up on each click.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /**
     * Replacing the item sets 0x2, which both the 0x7 and 0x6 masks include, so the next pass
     * refreshes every bound view.
     */
    public void setViewState(@Nullable app.viewmodel2.ImportedXmlItem viewState) {
        this.viewState = viewState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}

/*
 * Wires two click targets of the image list layout to a PrescriptionImageListViewModel; no data
 * values are bound. The constructor creates two ClickListener objects with source ids 1 and 2, and
 * executeBindings attaches them on a full rebind. A click comes back through onClick, which
 * dispatches on the source id to onAddImageClicked or onNextClicked of the view model current at
 * click time. Setting the view model only marks 0x1 and requests a rebind, and that attaches
 * nothing new.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel;

/**
 * Binds activity_prescription_image_list to a PrescriptionImageListViewModel: the text (binding_1)
 * adds an image and the button (binding_2) goes on; both send their clicks through onClick by
 * source id.
 */
public class ActivityPrescriptionImageListBinding extends ViewDataBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 come from these ids; slots 1 and 2 are the tag-bound text and button, and
        // slot 0 is the root, six in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.recyclerView, 5);
    }

    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    private final android.widget.TextView mboundView1;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    protected PrescriptionImageListViewModel mViewModel;

    public ActivityPrescriptionImageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPrescriptionImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing here is registered for change callbacks.
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values onClick switches on; 1 goes to the text and 2 to the
        // button.
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with only the full-rebind bit, the one
            // executeBindings acts on.
            mDirtyFlags = 0x2L;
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
        // 21 is the variable id this layout answers to; other ids return false.
        if (21 == variableId) {
            setViewModel((PrescriptionImageListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PrescriptionImageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding itself know that variable 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public PrescriptionImageListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners; onClick reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        PrescriptionImageListViewModel viewModel = mViewModel;
        // Clicks made before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // Source ids other than 1 and 2 do nothing.
        switch (sourceId) {
            case 1:
                viewModel.onAddImageClicked();
                break;
            case 2:
                viewModel.onNextClicked();
                break;
        }
    }

    // dirty flag (0x1L: viewModel, 0x2L: full rebind)
    private long mDirtyFlags = 0xffffffffffffffffL;
}

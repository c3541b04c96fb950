/*
 * Connects an export button to a view model. executeBindings attaches a single click listener
 * after an invalidate-all, and onClick forwards each tap to whatever view model is current at tap
 * time. Setting the view model only marks a bit and notifies, since no view reads data from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class ExportNotebookBinding extends ViewDataBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions sit at binding indices 2 to 5 and are handed to
     * the base-class constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    private final CoordinatorLayout coordinatorRoot;
    private final AppCompatButton exportButton;
    // 0x1: viewModel, 0x2: invalidate all
    private long mDirtyFlags = -1;

    private final View.OnClickListener mCallback;

    public ExportNotebookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six binding slots: index 0 is the root, 1 the export button, and 2 to 5 the id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings checks before attaching the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((MynaportalSelectExportNotebookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MynaportalSelectExportNotebookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on invalidate-all. A viewModel change (0x1) needs no view
        // update because onClick reads mViewModel when the button is tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.exportButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The source id is ignored, so any click routed here triggers export. With no view model
        // set, the tap does nothing.
        MynaportalSelectExportNotebookViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onExportClick();
        }
    }

    private ExportNotebookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.exportButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.exportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Runs after mCallback is built, so the rebind it schedules attaches a non-null listener.
        invalidateAll();
    }

}

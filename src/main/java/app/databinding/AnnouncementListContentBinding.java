/*
 * Concrete binding for the announcement list layout. It maps six views from the inflated tree,
 * observes the view model's item list in slot 0, and shows or hides the list, the empty message
 * and the loading panel. setViewModel and list changes set dirty bits and request a rebind.
 * executeBindings then snapshots and clears those bits under the lock and updates only the views
 * whose bits are set. The divider is added only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.livedata.ObservableList;
import com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import ui.recycler.RecyclerViewHelper;

public class AnnouncementListContentBinding extends AnnouncementListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // appBar and toolbar carry no binding expressions, so they are found by id into slots 4
        // and 5. Slots 0 to 3 are found through the layout's binding tags.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // 0x1 list live data, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout loadingLayout;
    private final TextView emptyText;

    public AnnouncementListContentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the list, 2 the loading panel, 3 the empty text, 4 the app
        // bar and 5 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AnnouncementListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[1]
                , (AppBarLayout) bindings[4]
                , (Toolbar) bindings[5]
        );
        // Clearing each tag removes the binding marker that the mapping used to find the view.
        this.recyclerView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.loadingLayout = (LinearLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set. Every mask in executeBindings includes that bit, so
        // the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((AnnouncementListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AnnouncementListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the model bit, so the next executeBindings re-reads both the item list and
            // isLoaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListLiveData((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListLiveData(ObservableList ObservableList, int fieldId) {
        // Only fieldId 0 marks the list bit. Returning true tells the base class a rebind is
        // needed, and false ignores the change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementListViewModel viewModel = this.viewModel;
        // Example: a list change alone leaves dirtyFlags at 0x1. The list views refresh, but both
        // 0x6 checks fail, so isLoaded is not read and the loading panel keeps its state.
        long listDirtyFlags = dirtyFlags & 0x7L;
        boolean listLiveDataValueIsEmpty = false;
        boolean viewModelIsLoaded = false;
        boolean listLiveDataValueIsEmptyBoolean02 = false;

        if (listDirtyFlags != 0) {
            List listLiveData = null;
            ObservableList viewModelListLiveData = null;

            if (viewModel != null) {
                // read viewModel.getItems()
                viewModelListLiveData = viewModel.getItems();
            }
            // Runs on every list-related pass, so slot 0 follows whichever list the current model
            // returns, and receives null when there is no model.
            updateLiveDataRegistration(0, viewModelListLiveData);


            if (viewModelListLiveData != null) {
                // read viewModel.getItems().getValue()
                listLiveData = viewModelListLiveData.getValue();
            }


            // A null model, list or value leaves isEmpty false.
            if (listLiveData != null) {
                // read viewModel.getItems().getValue().isEmpty()
                listLiveDataValueIsEmpty = listLiveData.isEmpty();
            }


            // read !viewModel.getItems().getValue().isEmpty()
            listLiveDataValueIsEmptyBoolean02 = !listLiveDataValueIsEmpty;

            // isLoaded is not observed, so the loading panel refreshes only when a model is set or
            // on a full rebind. A null model leaves the value false.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.isLoaded()
                viewModelIsLoaded = viewModel.isLoaded();
            }
        }
        if (listDirtyFlags != 0) {

            // The list gets isEmpty and the empty text gets its negation, so the two views always
            // receive opposite values.
            ViewUtils.setGone(this.recyclerView, listLiveDataValueIsEmpty);
            ViewUtils.setGone(this.emptyText, listLiveDataValueIsEmptyBoolean02);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when the full-rebind bit is set, never on model or list changes alone.
            RecyclerViewHelper.addDividerSkippingLast(this.recyclerView, true, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setGone(this.loadingLayout, viewModelIsLoaded);
        }
    }

}

/*
 * Keeps the home layout in step with a HomeActivity and HomeViewModel: setters and observed-data
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and updates only the views they touch. The view model's bottom-menu value
 * chooses what ViewUtils.setGone receives for two layouts, and its alarm list sets the grid's
 * column count. Three floating buttons, their parent rows and the swipe refresh are wired once to
 * listeners that reach the activity through onClick and onRefresh, reading it only when an event
 * fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.callback.RefreshListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.home.HomeViewModel;

import java.util.List;

public class HomeFragmentBinding extends HomeActivityBinding implements ClickListener.ClickHandler, RefreshListener.RefreshHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry an id but no binding tag get fixed slots in the bindings array: app bar 8,
     * toolbar 9, content container 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.content_container, 10);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    private final android.widget.FrameLayout containerLayout;

    private final com.google.android.material.floatingactionbutton.FloatingActionButton fabFirst;

    private final android.widget.LinearLayout emptyLayout;

    private final com.google.android.material.floatingactionbutton.FloatingActionButton fabSecond;

    private final com.google.android.material.floatingactionbutton.FloatingActionButton fabThird;

    private final android.view.View.OnClickListener clickListenerOne;

    private final android.view.View.OnClickListener clickListenerTwo;

    private final android.view.View.OnClickListener clickListenerThree;

    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 is the observable slot count: slot 0 for the bottom-menu LiveData and slot 1 for the
     * alarm list, matching onFieldChange. The array indices must stay in step with the layout's
     * tags and sViewsWithIds.
     */
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                2,
                (com.google.android.material.appbar.AppBarLayout) bindings[8],
                (android.widget.GridView) bindings[7],
                (android.widget.FrameLayout) bindings[10],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[9]);
        gridView.setTag(null);
        coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        coordinatorRoot.setTag(null);
        containerLayout = (android.widget.FrameLayout) bindings[2];
        containerLayout.setTag(null);
        fabFirst = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        fabFirst.setTag(null);
        emptyLayout = (android.widget.LinearLayout) bindings[4];
        emptyLayout.setTag(null);
        fabSecond = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        fabSecond.setTag(null);
        fabThird = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        fabThird.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);

        // Each listener carries this binding and a source id that matches a case in onClick or
        // onRefresh: 2 opens the alarm setting, 3 and 4 reload the notebook, 1 refreshes.
        clickListenerOne = new ClickListener(this, 4);
        clickListenerTwo = new ClickListener(this, 2);
        clickListenerThree = new ClickListener(this, 3);
        refreshListener = new RefreshListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    // fields
    // 0x1: bottom menu, 0x2: alarm list, 0x4: activity, 0x8: view model, 0x10: everything
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone lies in every mask executeBindings tests (0x1b,
            // 0x19, 0x1a, 0x10), so all views are recomputed.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeList((app.livedata.ObservableList) object, fieldId);
        }

        return false;
    }

    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        // Only fieldId 0 counts; setting 0x1 redoes the two layout visibilities on the next pass
        // while leaving the grid alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeList(app.livedata.ObservableList list, int fieldId) {
        // Bit 0x2 makes the next pass reread the alarm list and reset the grid's column count
        // without touching the layouts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onRefresh(int sourceId) {
        // Copied to a local so a single read is both checked and used; with no activity set the
        // refresh callback does nothing.
        HomeActivity activity = this.activity;
        if (activity != null) {
            activity.refreshCurrentFragment();
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // fabFirst and its row send 2, fabSecond and its row send 3, fabThird and its row send 4;
        // other ids are ignored, as is any press before setActivity.
        switch (sourceId) {
            case 2: {
                HomeActivity activity = this.activity;
                if (activity != null) {
                    activity.openMedicineAlarmSetting();
                }

                break;
            }
            case 3: {
                HomeActivity activity = this.activity;
                if (activity != null) {
                    activity.reloadMedicineNotebook();
                }

                break;
            }
            case 4: {
                HomeActivity activity = this.activity;
                if (activity != null) {
                    activity.reloadMedicineNotebookData();
                }

                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean ret = true;
        // Id 20 is the activity and 21 the view model; a value of the wrong type throws
        // ClassCastException, and other ids return false so the caller knows nothing was set.
        if (20 == variableId) {
            setActivity((HomeActivity) value);
        } else if (21 == variableId) {
            setViewModel((HomeViewModel) value);
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    protected void executeBindings() {
        app.livedata.ObservableList list = null;
        List listValue = null;
        androidx.lifecycle.LiveData modelData = null;
        BottomMenuTypeEnum modelDataValue = null;
        int listFabThirdSize = 0;
        long dirtyFlags = 0x0L;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HomeViewModel viewModel = this.viewModel;


        boolean modelDataFabListValueFindDataEnum = false;
        boolean modelDataFabListValueMedicineNotebookLabelModelDataEnum = false;


        // 0x1b joins bottom menu, alarm list, view model and full invalidation; the inner tests
        // narrow it to 0x19 for the menu and 0x1a for the list, and activity bit 0x4 lies in none
        // of them.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    modelData = viewModel.getBottomMenu();
                }

                // Runs even with a null LiveData, so slot 0 is kept in step with the current view
                // model.
                updateLiveDataRegistration(0, modelData);


                if (modelData != null) {
                    modelDataValue = (BottomMenuTypeEnum) modelData.getValue();
                }


                // A null value differs from both constants, so both become true; MedicineAlarm
                // gives true here and false on the next line, so only containerLayout receives
                // false below.
                modelDataFabListValueFindDataEnum = (modelDataValue) != BottomMenuTypeEnum.MedicineNotebook;
                modelDataFabListValueMedicineNotebookLabelModelDataEnum = (modelDataValue) != BottomMenuTypeEnum.MedicineAlarm;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    list = viewModel.getAlarmList();
                }
                updateLiveDataRegistration(1, list);


                if (list != null) {
                    listValue = list.getValue();
                }


                if (listValue != null) {
                    listFabThirdSize = listValue.size();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The column count equals the alarm list's size, for example 3 alarms give 3 columns,
            // and stays 0 when the list or its value is null.
            this.gridView.setNumColumns(listFabThirdSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewUtils.setGone(this.containerLayout, modelDataFabListValueMedicineNotebookLabelModelDataEnum);
            ViewUtils.setGone(this.emptyLayout, modelDataFabListValueFindDataEnum);
        }
        // The listener objects are final, so they are attached only on a full invalidation and not
        // on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // click; each round button's row, where its word lies beside it, takes a press on the word too
            this.fabFirst.setOnClickListener(this.clickListenerTwo);
            ((View) this.fabFirst.getParent()).setOnClickListener(this.clickListenerTwo);
            // click
            this.fabSecond.setOnClickListener(this.clickListenerThree);
            ((View) this.fabSecond.getParent()).setOnClickListener(this.clickListenerThree);
            // click
            this.fabThird.setOnClickListener(this.clickListenerOne);
            ((View) this.fabThird.getParent()).setOnClickListener(this.clickListenerOne);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
    }

    @Override
    public void setActivity(HomeActivity activity) {
        // Stored before marking dirty; bit 0x4 is in no mask, so the rebind it requests changes no
        // view and just clears the flags.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(20);

        super.requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next pass reread its
        // bottom menu and alarm list and re-register both slots.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(21);

        super.requestRebind();
    }

}

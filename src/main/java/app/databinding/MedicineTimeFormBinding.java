/*
 * Binds three text views to the first three strings of the view model's alarm time list and sends
 * a click on each to the edit action for that alarm. The constructor maps the views, creates three
 * ClickListener callbacks with source ids 1 to 3, and calls invalidateAll so the first
 * executeBindings sets both texts and listeners. setViewModel and changes to the observed list set
 * dirty bits under the lock and request a rebind. executeBindings reads and clears those bits at
 * once and redoes only what they cover. onClick picks the view model method by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel;

import java.util.List;

/**
 * Binds activity_medicine_alarm_default_time_edit: the first three texts show the three default
 * alarm times and open their editor on click.
 */
public class MedicineTimeFormBinding extends ViewDataBinding implements callback.ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings finds views only through the id table and binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id-bearing view gets a slot in the bindings array; slots 0 to 3 hold the root and
        // the three bound texts, which are found by binding tags rather than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 7);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 8);
    }

    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;

    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    protected MedicineAlarmDefaultTimeEditViewModel mViewModel;

    public MedicineTimeFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 to 8, one past the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MedicineTimeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.alarmTimeItems.
        super(bindingComponent, root, 1);
        this.appBar = (AppBarLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[7];
        this.scrollView = (NestedScrollView) bindings[8];
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The number passed here comes back as sourceId in onClick and selects which alarm time to
        // edit.
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        mCallback3 = new callback.ClickListener(this, 3);
        // Sets the full-rebind bit so the first pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 alone; because the 0x7 mask includes it, texts
            // and listeners are both redone.
            mDirtyFlags = 0x4L;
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
        // 21 is the variable id this binding accepts for its view model; any other id returns
        // false so the caller knows nothing was set.
        if (21 == variableId) {
            setViewModel((MedicineAlarmDefaultTimeEditViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MedicineAlarmDefaultTimeEditViewModel ViewModel) {
        // Stored before the bit is set, so the requested rebind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MedicineAlarmDefaultTimeEditViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the alarm time items, is observed; its change sets 0x1, which the
        // 0x7 mask turns into a text rebind.
        if (localFieldId == 0) {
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
            // Reading and clearing under one lock means a bit set by a concurrent change lands in
            // this pass or the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicineAlarmDefaultTimeEditViewModel viewModel = mViewModel;
        // Any of the three bits refreshes all three texts; with a null view model each text is set
        // to null.
        if ((dirtyFlags & 0x7L) != 0) {
            List<String> items = viewModel != null ? viewModel.getAlarmTimeItems() : null;
            // Registers again on each text rebind, so the list of a replaced view model, or none,
            // becomes observed field 0.
            updateLiveDataRegistration(0, viewModel != null ? viewModel.getAlarmTimeItems() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAt(items, 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAt(items, 1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAt(items, 2));
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so
        // swapping the view model needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    private static String itemAt(@Nullable List<String> items, int index) {
        // Example: the list ["7:00", "12:00"] gives "7:00" and "12:00" for indexes 0 and 1 and
        // null for index 2; a null list gives null for all three.
        return items != null && index < items.size() ? items.get(index) : null;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        MedicineAlarmDefaultTimeEditViewModel viewModel = mViewModel;
        // Clicks before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        // Source ids other than 1 to 3 fall through without any call.
        switch (sourceId) {
            case 1:
                viewModel.onEditFirstAlarmTime();
                break;
            case 2:
                viewModel.onEditSecondAlarmTime();
                break;
            case 3:
                viewModel.onEditThirdAlarmTime();
                break;
        }
    }

    // dirty flag (0x1L: viewModel.alarmTimeItems, 0x2L: viewModel, 0x4L: full rebind)
    private long mDirtyFlags = 0xffffffffffffffffL;
}

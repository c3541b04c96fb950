/*
 * Binds a medicine item and three other variables onto two TextViews inside a FrameLayout. When
 * the item has a name, infoView shows it with a formatted accessibility description and detailView
 * gets the opposite visibility value; a null or empty name flips both. A click on infoView reaches
 * onClick through a ClickListener created with handler id 1, and onClick selects the current item.
 * Bits 1, 2, 4 and 8 mark the title field, subtitle field, click listener and item. Bit 16 means a
 * full refresh and is part of every mask used in executeBindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import app.viewmodel2.AlarmedMedicineItem;

public class MedicineInfoBinding extends TitledItemBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView infoView;
    private final TextView detailView;
    /**
     * Created once in the constructor and attached to infoView only on full-refresh passes, since
     * no setter changes it.
     */
    private final View.OnClickListener clickListener13;
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MedicineInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int handlerId, View view) {
        AlarmedMedicineItem medicineInfoViewModel = this.icon;
        // The item is null until setInfo is called, and then the click does nothing; handlerId and
        // view are not used.
        if (medicineInfoViewModel != null) {
            medicineInfoViewModel.select();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            this.setSubtitle((String) variable);
        } else if (2 == variableId) {
            this.setTitle((String) variable);
        } else if (16 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            if (21 != variableId) {
                return false;
            }
            this.setInfo((AlarmedMedicineItem) variable);
        }
        return true;
    }

    @Override
    public void setTitle(String Title) {
        // Stores into the subtitle field and marks bit 2, so the next pass refreshes detailView's
        // accessibility description.
        this.subtitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean isNameEmpty = false;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        AlarmedMedicineItem medicineInfoViewModel = this.icon;
        // Each mask is one variable's bit plus 16; after setInfo alone the flags are 8, so only
        // infoFlags (24 & 8 = 8) is non-zero.
        long titleFlags = 17L & dirtyFlags2;
        long subtitleFlags = 18L & dirtyFlags2;
        long clickListenerFlags = 20L & dirtyFlags2;
        long infoFlags = 24L & dirtyFlags2;
        String medicineName = null;
        boolean isNameNotEmpty;
        String description;
        if (infoFlags != 0L) {
            if (medicineInfoViewModel != null) {
                medicineName = medicineInfoViewModel.getMedicineName();
            }
            // The name is passed as the format argument even when the item is null, so the
            // description is rebuilt on every pass that touches the item.
            description = this.infoView.getResources().getString(R.string.medicineNameDescription, medicineName);
            // isEmpty is true for both null and "", so a missing item and a blank name get the
            // same visibility values.
            isNameEmpty = TextUtils.isEmpty(medicineName);
            isNameNotEmpty = !isNameEmpty;
        } else {
            isNameNotEmpty = false;
            description = null;
        }
        if ((dirtyFlags2 & 16L) != 0L) {
            this.infoView.setOnClickListener(this.clickListener13);
        }
        if (infoFlags != 0L) {
            TextViewBindingAdapter.setText(this.infoView, medicineName);
            ViewUtils.setAccessibilityDescription(this.infoView, description);
            ViewUtils.setGone(this.infoView, isNameEmpty);
            // The two views always receive opposite values: a name of "A" gives false for infoView
            // and true for detailView, and "" gives the reverse.
            ViewUtils.setGone(this.detailView, isNameNotEmpty);
        }
        if (clickListenerFlags != 0L) {
            this.detailView.setOnClickListener(clickListener);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.detailView, title);
        }
        if (subtitleFlags != 0L) {
            ViewUtils.setAccessibilityDescription(this.detailView, subtitle);
        }
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // Stores into the title field and marks bit 1, so the next pass sets detailView's text.
        this.title = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setInfo(AlarmedMedicineItem Info) {
        this.icon = Info;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    private MedicineInfoBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) array[0];
        this.rootLayout.setTag(null);
        this.infoView = (TextView) array[1];
        this.infoView.setTag(null);
        this.detailView = (TextView) array[2];
        this.detailView.setTag(null);
        this.setRootTag(root);
        // Must be created before invalidateAll, because the bit-16 pass that call schedules
        // installs it on infoView.
        this.clickListener13 = new ClickListener(this, 1);
        this.invalidateAll();
    }
}

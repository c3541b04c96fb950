/*
 * Copies values of a PrescriptionHistoryDetailViewModel into seven text views: five plain strings,
 * a day and time joined on one line, and two enum labels. Setting the view model marks bit 0x1,
 * and a change of any registered value marks 0x4. executeBindings ignores which bits are set and,
 * once a view model exists, registers and reads all eight values again on each pass. Views found
 * by id are public fields for the activity to use, and the three views bound only by tag stay
 * private.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;

/**
 * Binding of activity_prescription_history_detail: the view model's sent date, shop, pick-up day
 * and time, tel, generic-drug choice, request and notebook status (LiveData, local fields 0-7). The
 * patient and questionnaire rows are lists the activity fills.
 */
public class ActivityPrescriptionHistoryDetailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 come from these ids; slots 10 to 12 are the tag-bound generic, demand and
        // notebook texts, and slot 0 is the root, 13 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 2);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 3);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.rootLayout, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.summaryCard, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.dateText, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.nameText, 7);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.dosageText, 8);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.amountText, 9);
    }

    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final LinearLayout rootLayout;
    public final CustomCardView summaryCard;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView dosageText;
    public final TextView amountText;
    private final TextView genericText;
    private final TextView demandText;
    private final TextView notebookText;

    @Nullable
    protected PrescriptionHistoryDetailViewModel mViewModel;

    public ActivityPrescriptionHistoryDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPrescriptionHistoryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, numbered 0 to 7, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 8);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.scrollView = (NestedScrollView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[4];
        this.summaryCard = (CustomCardView) bindings[5];
        this.dateText = (TextView) bindings[6];
        this.nameText = (TextView) bindings[7];
        this.dosageText = (TextView) bindings[8];
        this.amountText = (TextView) bindings[9];
        this.genericText = (TextView) bindings[10];
        this.genericText.setTag(null);
        this.demandText = (TextView) bindings[11];
        this.demandText.setTag(null);
        this.notebookText = (TextView) bindings[12];
        this.notebookText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with only the full-rebind bit.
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
            setViewModel((PrescriptionHistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PrescriptionHistoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public PrescriptionHistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked, so a whole-value change of any of the eight fields sets the
        // same bit.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, so every pass refreshes every view.
            mDirtyFlags = 0;
        }
        PrescriptionHistoryDetailViewModel viewModel = mViewModel;
        // With no view model the pass ends before any registration, so earlier registrations stay
        // and the views keep their current text.
        if (viewModel == null) return;
        TextViewBindingAdapter.setText(dateText, value(0, viewModel.getSentAt()));
        TextViewBindingAdapter.setText(nameText, value(1, viewModel.getShopName()));
        // The day and its time slot on one line, as the send details showed them.
        String day = value(2, viewModel.getPreferredAcceptOn());
        String time = value(3, viewModel.getPreferredAcceptTimeText());
        // For day "D" and time "T" this gives "D T"; a null day shows only the time, a null time
        // only the day, and both null clear the text.
        TextViewBindingAdapter.setText(dosageText, day == null ? time : time == null ? day : day + " " + time);
        TextViewBindingAdapter.setText(amountText, value(4, viewModel.getTel()));
        // Registered before the value is read, so a later change of the enum triggers a rebind;
        // the text shows the enum's label, or null when unset.
        updateLiveDataRegistration(5, viewModel.getPreferGenericDrugType());
        com.oblevel.okusuri.enums.PreferGenericDrugTypeEnum generic = viewModel.getPreferGenericDrugType().getValue();
        TextViewBindingAdapter.setText(genericText, generic == null ? null : generic.getLabel());
        TextViewBindingAdapter.setText(demandText, value(6, viewModel.getDemand()));
        // Same pattern as the generic-drug choice, on local field 7.
        updateLiveDataRegistration(7, viewModel.getPresentMedicalNotebookStatus());
        com.oblevel.okusuri.enums.PresentMedicalNotebookStatusEnum notebook = viewModel.getPresentMedicalNotebookStatus().getValue();
        TextViewBindingAdapter.setText(notebookText, notebook == null ? null : notebook.getLabel());
    }

    /**
     * Registers the LiveData on the given local field, then returns its current value; liveData
     * must not be null, since getValue is called on it.
     */
    private String value(int localFieldId, LiveData<String> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData.getValue();
    }

    // dirty flag (0x1L: viewModel, 0x2L: full rebind, 0x4L: a value of the view model)
    private long mDirtyFlags = 0xffffffffffffffffL;
}

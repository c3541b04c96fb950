/*
 * Binds the questionnaire start screen to a PrequestionnairePatientStartViewModel. Name, age and
 * date texts are built from the view model's lead name and patient data, and an emptiness check on
 * the lead name drives ViewUtils.setGone on the content layout. Nothing is observed, so texts are
 * computed only when setViewModel or invalidateAll sets a dirty bit; later changes inside the view
 * model stay off screen until one of them runs again. The two buttons call back through
 * ClickListener ids into onClick, which forwards to the view model's agree or next handler.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.viewmodel2.EnqueteViewModel;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.rest.dto.base.Patient;
import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel;

public class PrequestionnairePatientStartBinding2 extends PrequestionnairePatientStartBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 9 hold views known only by id; they go to the superclass constructor, while slots
     * 0 to 6 are the tagged views kept in fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView ageText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton secondButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.header_layout, 9);
    }

    public PrequestionnairePatientStartBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PrequestionnairePatientStartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
        );

        // keep views
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.ageText = (android.widget.TextView) bindings[3];
        this.ageText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.firstButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.firstButton.setTag(null);
        this.secondButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.secondButton.setTag(null);

        // tagging
        setRootTag(root);

        // listeners
        firstClickListener = new ClickListener(this, 2);
        // The first listener field carries id 2 (next) and the second id 1 (agree);
        // executeBindings attaches them crosswise, so the first button ends up with id 1 and the
        // second with id 2.
        secondClickListener = new ClickListener(this, 1);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so the first pass fills the
            // texts even before a view model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void onClick(int identifier, View view) {
        switch (identifier) {
            case 2: {
                // Id 2 reaches onNextClicked; without a view model the click is ignored.
                final PrequestionnairePatientStartViewModel viewModel = mViewModel;
                boolean viewModelNull = (viewModel != null);
                if (viewModelNull) {

                    // callback
                    viewModel.onNextClicked();
                }
                break;
            }

            case 1: {
                // Id 1 reaches onAgreeClicked, with the same null check.
                final PrequestionnairePatientStartViewModel viewModel = mViewModel;
                boolean viewModelNull = (viewModel != null);
                if (viewModelNull) {

                    // callback
                    viewModel.onAgreeClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the variable id of the view model
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel) variable);
        } else {
            // Only variable id 21 belongs to this layout; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrequestionnairePatientStartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 lies inside the 0x3 mask, so the next pass recomputes every text and the
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // flags to be used
        long dirtyFlags = 0;
        java.lang.String patientName = null;
        boolean viewModelLeadNameEmpty = false;
        java.lang.String nameTextValue = null;
        java.lang.String ageTextValue = null;
        java.lang.String dateTextValue = null;

        // -- acquire dirty flags

        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read viewModel
        final com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1 and 0x1 & 0x3 = 0x1, so everything below
        // is recomputed, while the listener block needs 0x2 and is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            EnqueteViewModel viewModelPatientData = null;
            java.lang.String viewModelLeadName = null;
            if (viewModel != null) {
                viewModelPatientData = viewModel.getPatientData();
                viewModelLeadName = viewModel.getLeadName();
            }
            Patient viewModelPatient = null;
            if (viewModelPatientData != null) {
                viewModelPatient = viewModelPatientData.getPatient();
            }

            // TextUtils.isEmpty is true for both null and an empty string, so a missing lead name
            // counts as empty.
            viewModelLeadNameEmpty = TextUtils.isEmpty(viewModelLeadName);
            // The lead name is joined with a suffix from resources; patientName is set only when
            // both the patient data and its patient exist.
            nameTextValue = viewModelLeadName + nameText.getResources().getString(R.string.patient_start_lead_suffix);
            if (viewModelPatient != null) {
                patientName = viewModelPatient.getName();
            }
            // Age and date texts are built the same way, each from the patient name and the
            // patient name suffix.
            ageTextValue = patientName + ageText.getResources().getString(R.string.patient_name_suffix);
            dateTextValue = patientName + dateText.getResources().getString(R.string.patient_name_suffix);
        }

        // checking if at least one variable is dirty
        if ((dirtyFlags & 0x3L) != 0) {
            // -- binds

            ViewUtils.setGone(this.contentLayout, viewModelLeadNameEmpty);
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            TextViewBindingAdapter.setText(this.ageText, ageTextValue);
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        // Runs only on a full rebind: the first button gets secondClickListener (id 1, agree) and
        // the second button gets firstClickListener (id 2, next).
        if ((dirtyFlags & 0x2L) != 0) {
            // -- register listener

            this.firstButton.setOnClickListener(secondClickListener);

            // -- register listener

            this.secondButton.setOnClickListener(firstClickListener);
        }
    }
}

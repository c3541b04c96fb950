/*
 * Binds the completion layout. The title text view shows the view model's title LiveData and
 * writes edits back to it through an inverse listener. The header and message texts get
 * highlighted resource strings, and the action button calls onActionClick. Dirty bits are 0x1
 * title LiveData changed, 0x2 new view model and 0x4 full invalidation. The title is re-read for
 * any bit, while the static texts and listeners are set only on 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel;
import com.oblevel.okusuri.R;

public class PrescriptionSendCompleteBindingImpl extends PrescriptionSendCompleteBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // App bar and toolbar come from slots 5 and 6 by id.
        VIEWS_WITH_IDS.put(R.id.app_bar, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    private final android.view.View.OnClickListener actionClickListener;
    /**
     * Copies titleText's current text into the view model's title LiveData whenever it changes.
     * The resulting rebind calls setText with equal text, which does nothing.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleText);

            PrescriptionSendCompleteViewModel viewModel = PrescriptionSendCompleteBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> value = viewModel.getTitle();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    private long dirtyFlags = -1L;

    public PrescriptionSendCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: root 0, title 1, header 2, message 3, action button 4, app bar 5, toolbar
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private PrescriptionSendCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the title LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        this.headerText.setTag(null);
        this.messageText.setTag(null);
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // There is only one click source, so onClick does not check the id.
        actionClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        // LiveData changes arrive with fieldId 0. Other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // Local copy so the null check and the call see the same model.
        PrescriptionSendCompleteViewModel viewModel0 = viewModel;
        if (viewModel0 != null) {
            viewModel0.onActionClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted. Other ids return false.
        if (21 == variableId) {
            setViewModel((PrescriptionSendCompleteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrescriptionSendCompleteViewModel aViewModel) {
        this.viewModel = aViewModel;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so the new model's title is read and observed on the
            // next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        PrescriptionSendCompleteViewModel viewModel = this.viewModel;
        LiveData<String> viewModelTitle = null;

        // Example: a title change leaves flags at 0x1; 0x1 & 0x7 is non-zero, so the value is
        // re-read, while 0x1 & 0x4 is 0, so the static texts are not reset.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Moves observation to the current title, or clears it when it is null. LiveData is
            // only observed once a lifecycle owner is set.
            updateLiveDataRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The resource strings do not depend on the model, so they are applied only on full
            // invalidation.
            TextViewUtils.highlightText(this.headerText, this.headerText.getResources().getString(R.string.prescription_send_complete_header));
            TextViewUtils.highlightText(this.messageText, this.messageText.getResources().getString(R.string.prescription_send_complete_message));
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, nameTextWatcher);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null title, from no model or no value, is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
}

/*
 * Binds a history screen's status text to the loaded LiveData of a
 * PrequestionnaireHistoryViewModel, picking loadedText or notLoadedText. setViewModel,
 * invalidateAll and a change of the observed LiveData each set a dirty bit. executeBindings copies
 * and clears the bits, re-reads and re-registers loaded, and writes the chosen string. The app
 * bar, toolbar and content layout are found by id and passed to PrescriptionHistoryBaseBinding
 * without bound values.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrequestionnaireHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.oblevel.okusuri.R;

public class PrescriptionHistoryBinding extends PrescriptionHistoryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 2 to 4 of the bindings array; slot 0 is the root and slot 1 is
        // the tagged status text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    private final TextView statusText;
    // dirty flag
    private  long dirtyFlags = -1L;

    public PrescriptionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrescriptionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the loaded LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (Toolbar) bindings[3]
                );
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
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
            // Flags are 0x1 loaded changed, 0x2 model replaced and 0x4 full rebind; invalidateAll
            // overwrites rather than ORs because 0x4 alone triggers every update.
            dirtyFlags = 1 << 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the registration slot passed to updateLiveDataRegistration; only fieldId 0, a
        // value change, marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoaded((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoaded(androidx.lifecycle.MutableLiveData LiveDataObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        this.dirtyFlags |= 1 << 0L;
                    }
                return true;
                }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 21 maps to the view model; any other id returns false without storing.
        if (21 == variableId) {
            setViewModel((PrequestionnaireHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrequestionnaireHistoryViewModel ViewModel) {
        // The new model's loaded LiveData is fetched only on the next executeBindings, which moves
        // the observer to it.
        this.model = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving during binding sets fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field viewModel
        PrequestionnaireHistoryViewModel ViewModel = model;
        // Any of the three bits re-reads loaded, since each can change its value or its source.
        long dirtyViewModel = dirtyFlags & 0x7L;
        // text chosen from viewModel.loaded.value
        String statusTextValue = null;

        if (dirtyViewModel != 0) {
            // viewModel.loaded
            LiveData ViewModelLoaded;
            if (ViewModel != null) {
                ViewModelLoaded = ViewModel.getLoaded();
            }
            else {
                ViewModelLoaded = null;
            }
            // Moves the observer to the current LiveData, or drops it when the model or LiveData
            // is null, so later changes reach onChangeLoaded.
            updateLiveDataRegistration(0, ViewModelLoaded);
            // boolean viewModel.loaded.value
            boolean viewModelLoadedDataBindingboolean29 = ViewDataBinding.safeUnbox(ViewModelLoaded != null ? (Boolean) ViewModelLoaded.getValue() : null);

            if (dirtyViewModel != 0) {
                if (viewModelLoadedDataBindingboolean29) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            Resources resources;
            int textId;
            // A null model, LiveData or value unboxes to false and gives notLoadedText;
            // Boolean.TRUE gives loadedText.
            if (viewModelLoadedDataBindingboolean29) {
                resources = statusText.getResources();
                textId = R.string.loadedText;
            }
            else {
                resources = statusText.getResources();
                textId = R.string.notLoadedText;
            }
            statusTextValue = resources.getString(textId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 mask as above, so statusTextValue has been set whenever this runs.
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
    }
}

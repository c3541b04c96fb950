/*
 * Binds a medicine search screen to a MedicineSearchViewModel held by MedicineSearchBinding2. It
 * watches the view model's loading flag, search text and result list in slots 0 to 2. From them it
 * shows the progress bar and the no-result text, and keeps the edit box and the search text in
 * step both ways. Edits write back through searchTextListener, and the button's click calls
 * search() on the view model. The text watcher, the button listener and the list decoration are
 * set once, on the full-rebind pass 0x10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.livedata.ObservableList;
import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel;

import java.util.List;

/**
 * Binds activity_medicine_search as SioriMedicineSearchBinding binds the Siori search: the search text
 * both ways, the progress bar while loading, the "nothing found" text when a finished search found
 * nothing, and the button that takes the searched medicine. Dirty bits: 0x1 loading, 0x2 search text,
 * 0x4 results, 0x8 view model, 0x10 full rebind.
 */
public class ActivityMedicineSearchBinding extends MedicineSearchBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Unbound views take slots 4 to 7 after the bound ones in 0 to 3; searchEdit is in this
        // map yet is also kept in a field below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 4);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.searchEdit, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.recyclerView, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView noResultText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton decideButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.EditText searchEdit;
    /**
     * Created in the constructor with source id 1; onClick ignores the id since it has one target.
     */
    private final View.OnClickListener decideClickListener;

    // Writes the edited text back to viewModel.getSearchText().
    private final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the text changes; with none set, the edit is not written
            // back.
            MedicineSearchViewModel viewModel = medicineSearchViewModel;
            if (viewModel != null) {
                // Setting the value fires slot 1, which sets 0x2, and the next pass writes the
                // same text into searchEdit.
                viewModel.getSearchText().setValue(TextViewBindingAdapter.getTextString(searchEdit));
            }
        }
    };

    public ActivityMedicineSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMedicineSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultText = (android.widget.TextView) bindings[1];
        this.noResultText.setTag(null);
        this.decideButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.decideButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[6];
        setRootTag(root);
        // Must exist before invalidateAll so the first pass can attach it.
        this.decideClickListener = new ClickListener(this, 1);
        // Sets the full-rebind bit 0x10, which all three masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the view model id for this layout; other ids return false.
        if (21 == variableId) {
            setMedicineSearchViewModel((MedicineSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedicineSearchViewModel(@Nullable MedicineSearchViewModel viewModelValue) {
        // Bit 0x8 is in both data masks, so the next pass re-reads and re-registers all three
        // LiveData on the new view model.
        this.medicineSearchViewModel = viewModelValue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getLoading(), slot 1 getSearchText(), slot 2 getSearchResults().
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The click starts a search on whatever view model is set at that moment, and is ignored
        // when there is none.
        MedicineSearchViewModel viewModel = medicineSearchViewModel;
        if (viewModel != null) {
            viewModel.search();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicineSearchViewModel viewModel = medicineSearchViewModel;
        boolean loading = false;
        String searchText = null;
        List results = null;
        // 0x1d = loading 0x1 | results 0x4 | viewModel 0x8 | full rebind 0x10; loading and results
        // are handled together because the no-result text depends on both.
        if ((dirtyFlags & 0x1dL) != 0) {
            LiveData loadingData = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, loadingData);
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            ObservableList resultsData = viewModel != null ? viewModel.getSearchResults() : null;
            updateLiveDataRegistration(2, resultsData);
            results = resultsData != null ? resultsData.getValue() : null;
            // The progress bar is hidden unless loading is true; a null view model or value counts
            // as not loading.
            ViewUtils.setGone(this.progressBar, !loading);
            // A null list (no search yet) counts as not empty, so the text stays hidden.
            ViewUtils.setGone(this.noResultText, loading || results == null || !results.isEmpty());
        }
        // 0x1a = search text 0x2 | viewModel 0x8 | full rebind 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData searchTextData = viewModel != null ? viewModel.getSearchText() : null;
            updateLiveDataRegistration(1, searchTextData);
            searchText = searchTextData != null ? (String) searchTextData.getValue() : null;
            TextViewBindingAdapter.setText(this.searchEdit, searchText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The decoration is added only on a full-rebind pass, not on each data change.
            ui.recycler.RecyclerViewHelper.addDecoration(this.resultList, (boolean) true);
            // Only the after-change listener is given, so each edit ends in searchTextListener
            // writing the text back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextListener);
            // The listener doesn't depend on data, so it is attached only on the full-rebind pass.
            this.decideButton.setOnClickListener(this.decideClickListener);
        }
    }
}

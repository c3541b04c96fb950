/*
 * Binds a medicine-search screen to a SioriMedicineSearchViewModel. The search EditText is two-way
 * bound to getMedicineName, a progress bar follows getLoading, and a title view shows only when
 * loading is over and getSearchResults is empty. executeBindings registers getLoading,
 * getMedicineName and getSearchResults as local fields 0, 1 and 2, whose changes become bits 0x1,
 * 0x2 and 0x4. setViewModel sets 0x8 and invalidateAll 0x10. Bits 0x20 to 0x100 are derived during
 * a pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import app.livedata.ObservableList;

import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel;

import java.util.List;

public class SioriMedicineSearchBinding extends MedicineSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views fill slots 5 and 6 of the seven-slot array. The constructor passes
        // them up as app bar and toolbar, with the RecyclerView from slot 2 and the search
        // EditText from slot 1.
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 6);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.TextView titleView;
    // dirty flags
    private long mDirtyFlags;
    // the view model set through setViewModel
    private SioriMedicineSearchViewModel mViewModel;
    // listeners
    private InverseBindingListener searchTextListener;

    public SioriMedicineSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SioriMedicineSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding registers.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                );
        // setTextWatcher installs this on a full invalidate. On each edit it writes the EditText's
        // current text into getMedicineName, skipping the write if the view model or that LiveData
        // is null. That change sets bit 0x2, and the rebind's setText with identical text is
        // ignored by TextViewBindingAdapter.
        this.searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the edited text back to viewModel.getMedicineName()

                // viewModel
                SioriMedicineSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getMedicineName()
                androidx.lifecycle.MutableLiveData viewModelMedicineName = null;
                // text of searchEdit
                java.lang.String getMedicineName = null;
                // searchEdit
                android.widget.EditText searchEdit = SioriMedicineSearchBinding.this.searchEdit;



                getMedicineName = TextViewBindingAdapter.getTextString(searchEdit);


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelMedicineName = viewModel.getMedicineName();

                    if (viewModelMedicineName != null) {

                        viewModelMedicineName.setValue(((java.lang.String) getMedicineName));
                    }
                }
            }
        };
        // invalidateAll replaces this with 0x10 before the constructor returns.
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Each gate mask in executeBindings includes 0x10, so this bit alone refreshes every
            // view and installs the decoration and text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData SearchText, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; other ids
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 0 holds getLoading's LiveData, so bit 0x1 re-evaluates the progress bar and
            // title.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeSearchLoading(androidx.lifecycle.MutableLiveData SearchLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 1 holds getMedicineName's LiveData; bit 0x2 pushes its value into the EditText.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeSearchList(app.livedata.ObservableList SearchList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 2 holds getSearchResults. Bit 0x4 re-runs the loading branch so the title is
            // recomputed against the new list.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateLiveDataRegistration; unlisted slots return
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeSearchText((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeSearchLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeSearchList((app.livedata.ObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled, via setViewModel so the dirty bit and notification are applied;
        // other ids return false.
        if (21 == variableId) {
            setViewModel((SioriMedicineSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SioriMedicineSearchViewModel viewModel) {
        // Bit 0x8 is part of every gate mask, so the next pass re-reads and re-registers all three
        // LiveData from the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SioriMedicineSearchViewModel viewModel = mViewModel;
        boolean loadingSafeUnboxLoadingGetValue;
        boolean notLoading;
        java.lang.String searchTextGetValue;
        boolean progressBarGone;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1d (loading, results, new model, invalidate) re-reads getLoading. safeUnbox
            // makes a null value count as not loading.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData loading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, loading);
                loadingSafeUnboxLoadingGetValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                // 0x40: loading, 0x20: not loading
                if (loadingSafeUnboxLoadingGetValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                // Mask 0x19 omits the results bit, so a results-only change leaves the progress
                // bar alone. The bar is gone exactly when not loading; getLoading holding true
                // keeps it visible.
                if ((dirtyFlags & 0x19L) != 0) {
                    notLoading = !loadingSafeUnboxLoadingGetValue;
                    if ((dirtyFlags & 0x20L) != 0) {
                        // 0x100: the search results have to be checked for emptiness
                        if (notLoading) {
                            dirtyFlags |= 0x100L;
                        } else {
                            // Loading is in progress, so the results list is not inspected.
                            dirtyFlags |= 0x80L;
                        }
                    }
                    progressBarGone = ViewDataBinding.safeUnbox(notLoading);
                } else {
                    notLoading = false;
                    progressBarGone = false;
                }
            } else {
                notLoading = false;
                loadingSafeUnboxLoadingGetValue = false;
                progressBarGone = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData searchText = null;
                if (viewModel != null) {
                    // read viewModel.getMedicineName()
                    searchText = viewModel.getMedicineName();
                }
                updateLiveDataRegistration(1, searchText);
                if (searchText != null) {
                    // read viewModel.getMedicineName().getValue()
                    searchTextGetValue = (String) searchText.getValue();
                } else {
                    searchTextGetValue = null;
                }
            } else {
                searchTextGetValue = null;
            }
        } else {
            notLoading = false;
            loadingSafeUnboxLoadingGetValue = false;
            searchTextGetValue = null;
            progressBarGone = false;
        }
        // This handles a results-only change (bit 0x4). That path skips the 0x19 branch and leaves
        // notLoading false, so it is recomputed here to set 0x100 and inspect the list.
        if ((dirtyFlags & 0x20L) != 0) {
            notLoading = !loadingSafeUnboxLoadingGetValue;
            if (notLoading) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        boolean resultsEmpty;
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableList results = null;
            if (viewModel != null) {
                // read viewModel.getSearchResults()
                results = viewModel.getSearchResults();
            }
            updateLiveDataRegistration(2, results);
            List resultsGetValue = null;
            if (results != null) {
                // read viewModel.getSearchResults().getValue()
                resultsGetValue = results.getValue();
            }
            // A null list counts as non-empty, which keeps the title gone.
            if (resultsGetValue != null) {
                resultsEmpty = resultsGetValue.isEmpty();
            } else {
                resultsEmpty = false;
            }
        } else {
            resultsEmpty = false;
        }
        // the title stays visible only when not loading and no results were found
        boolean titleViewGone = (dirtyFlags & 0x20L) != 0 ? !(notLoading && resultsEmpty) : false;
        // Loading hides the title. Example: loading false and an empty list give notLoading and
        // resultsEmpty true, so titleViewGone is false and the title shows; a list of two items
        // makes it true. With no mask bit set, the setGone below is skipped anyway.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (loadingSafeUnboxLoadingGetValue) {
                titleViewGone = true;
            }
        } else {
            titleViewGone = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewUtils.setGone(this.progressBar, progressBarGone);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            ViewUtils.setGone(this.titleView, titleViewGone);
        }
        // This is done once per full invalidate. It adds the RecyclerView decoration and hooks the
        // text watcher that drives searchTextListener.
        if ((dirtyFlags & 0x10L) != 0) {

            ui.recycler.RecyclerViewHelper.addDecoration(this.recyclerView, (boolean) true);
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This runs only on the medicine-name, model or invalidate bits, so loading or results
            // changes never rewrite the EditText.
            TextViewBindingAdapter.setText(this.searchEdit, searchTextGetValue);
        }
    }
}

/*
 * Binds a place-search screen to a PlaceSearchViewModel. The edit text is two-way bound to
 * getSearchWord, and the search button calls searchPlaces and is enabled from getHasSearchText. A
 * result message comes from getEmptyQueryEvent, and the RecyclerView's visibility follows
 * isResultHidden and getPredictions. executeBindings registers the LiveData as local fields 0
 * predictions, 1 getHasSearchText, 2 getEmptyQueryEvent and 3 search word; onFieldChange turns
 * these into bits 0x1, 0x2, 0x4 and 0x8. A new view model sets 0x10 and invalidateAll 0x20.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import app.livedata.ObservableList;

import com.oblevel.okusuri.ui.register.PlaceSearchViewModel;

import java.util.List;

public class PlaceSearchBinding2 extends PlaceSearchBinding
        implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions; each number is a slot in the eight-slot
        // mapBindings array. The constructor passes them up as app bar (5), toolbar (6) and scroll
        // view (7), together with the RecyclerView from slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblevel.okusuri.R.id.appBar, 5);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.toolbar, 6);
        sViewsWithIds.put(com.oblevel.okusuri.R.id.scrollView, 7);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.EditText searchEditText;
    private final androidx.appcompat.widget.AppCompatButton searchButton;
    private final android.widget.TextView resultText;
    // dirty flags
    private long mDirtyFlags;
    // listeners
    private InverseBindingListener searchTextListener;
    private final android.view.View.OnClickListener clickListener;

    public PlaceSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaceSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots tracked, matching local field ids 0 to 3 used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                );
        // setTextWatcher in executeBindings installs this listener, and it runs on each edit. It
        // copies the current text into the search word LiveData, skipping the write when the view
        // model or that LiveData is null. The write fires bit 0x8 and a rebind sets the same text
        // back, which TextViewBindingAdapter.setText leaves alone when unchanged, so the cursor is
        // not moved.
        this.searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the edited text back to viewModel.getSearchWord()

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSearchWord()
                androidx.lifecycle.MutableLiveData viewModelSearchWord = null;
                // viewModel
                PlaceSearchViewModel viewModel = mViewModel;
                // viewModel.getSearchWord() != null
                boolean viewModelSearchWordJavaLangObjectNull = false;
                // text of searchEditText
                java.lang.String getSearchWord = null;
                // searchEditText
                android.widget.EditText searchEditText = PlaceSearchBinding2.this.searchEditText;

                getSearchWord = TextViewBindingAdapter.getTextString(searchEditText);

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSearchWord = viewModel.getSearchWord();

                    viewModelSearchWordJavaLangObjectNull = (viewModelSearchWord) != (null);
                    if (viewModelSearchWordJavaLangObjectNull) {

                        viewModelSearchWord.setValue(((java.lang.String) getSearchWord));
                    }
                }
            }
        };
        // invalidateAll replaces this with 0x20 at the end of the constructor.
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.searchButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.searchButton.setTag(null);
        this.resultText = (android.widget.TextView) bindings[4];
        this.resultText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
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
            // Every gate mask in executeBindings includes 0x20, so this one bit refreshes every
            // view and also installs the text watcher and click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeSearchResult(androidx.lifecycle.MutableLiveData SearchResult, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty. Other ids
        // return false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Local field 2 is getEmptyQueryEvent. Bit 0x4 re-reads it and updates the result text
            // and its visibility.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeSearchLoading(androidx.lifecycle.LiveData SearchLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Local field 1 is getHasSearchText. Bit 0x2 only re-evaluates the search button's
            // enabled state.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeSearchList(app.livedata.ObservableList SearchList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Local field 0 is getPredictions. Bit 0x1 re-reads isResultHidden and, when results
            // are shown, the list's emptiness.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData SearchText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Local field 3 is the search word. Bit 0x8 pushes its value back into the edit text.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeSearchList((app.livedata.ObservableList) object, fieldId);
        case 1 :
            return onChangeSearchLoading((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeSearchResult((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeSearchText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // viewModel
        PlaceSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read at click time, so a tap before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.searchPlaces();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is recognised. It goes through setViewModel so the dirty bit and
        // change notification apply too; any other id returns false.
        if (21 == variableId) {
            setViewModel((PlaceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PlaceSearchViewModel ViewModel) {
        // Every gate mask includes 0x10, so the next pass re-reads and re-registers all four
        // LiveData against the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock; bits set by callbacks during
            // the pass cause another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceSearchViewModel viewModel = mViewModel;
        boolean viewModelResultHidden;
        boolean searchEnabled;
        boolean searchResultJavaLangStringNull;
        java.lang.String resultTextString;
        java.lang.String searchTextGetValue;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 (predictions, new view model, invalidate) re-reads isResultHidden, and a
            // null view model counts as not hidden. Hidden results set local bit 0x80, which skips
            // the list inspection below.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelResultHidden = viewModel.isResultHidden();
                } else {
                    viewModelResultHidden = false;
                }
                // 0x40: the list has to be checked for emptiness
                if (viewModelResultHidden) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            } else {
                viewModelResultHidden = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData searchLoading = null;
                if (viewModel != null) {
                    searchLoading = viewModel.getHasSearchText();
                }
                updateLiveDataRegistration(1, searchLoading);
                // Re-registering on each pass points the observer at whatever LiveData the current
                // view model returns. safeUnbox turns a null Boolean into false, so the button
                // stays disabled until the LiveData holds true.
                searchEnabled = ViewDataBinding.safeUnbox(searchLoading != null ? (Boolean) searchLoading.getValue() : null);
            } else {
                searchEnabled = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData searchResult = null;
                if (viewModel != null) {
                    searchResult = viewModel.getEmptyQueryEvent();
                }
                updateLiveDataRegistration(2, searchResult);
                java.lang.String searchResultGetValue = null;
                if (searchResult != null) {
                    searchResultGetValue = (String) searchResult.getValue();
                }
                // The result text is hidden whenever getEmptyQueryEvent holds null. Otherwise the
                // value fills the searchResultMessage format string as its argument.
                searchResultJavaLangStringNull = searchResultGetValue == null;
                resultTextString = resultText.getResources().getString(com.oblevel.okusuri.R.string.searchResultMessage, searchResultGetValue);
            } else {
                searchResultJavaLangStringNull = false;
                resultTextString = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData searchText = null;
                if (viewModel != null) {
                    searchText = viewModel.getSearchWord();
                }
                updateLiveDataRegistration(3, searchText);
                if (searchText != null) {
                    searchTextGetValue = (String) searchText.getValue();
                } else {
                    searchTextGetValue = null;
                }
            } else {
                searchTextGetValue = null;
            }
        } else {
            // No data bit is set here, so these defaults only satisfy definite assignment; the
            // view updates below are skipped by the same masks.
            searchEnabled = false;
            viewModelResultHidden = false;
            searchResultJavaLangStringNull = false;
            resultTextString = null;
            searchTextGetValue = null;
        }
        boolean recyclerViewGone;
        // This is reached only when 0x40 was set above. A null or non-empty list leaves the
        // RecyclerView shown, and an empty list hides it.
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableList searchList = null;
            if (viewModel != null) {
                searchList = viewModel.getPredictions();
            }
            updateLiveDataRegistration(0, searchList);
            List predictionsGetValue = null;
            if (searchList != null) {
                predictionsGetValue = searchList.getValue();
            }
            if (predictionsGetValue != null) {
                recyclerViewGone = predictionsGetValue.isEmpty();
            } else {
                recyclerViewGone = false;
            }
        } else {
            recyclerViewGone = false;
        }
        // Hidden results force the RecyclerView gone; otherwise the emptiness check decides.
        // Example: isResultHidden false with zero predictions sets 0x40 and recyclerViewGone
        // becomes true; isResultHidden true hides it whatever the list holds.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModelResultHidden) {
                recyclerViewGone = true;
            }
        } else {
            recyclerViewGone = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.searchEditText, searchTextGetValue);
            TextViewUtils.configureInput(this.searchEditText, searchTextGetValue, true, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This is installed once, on the invalidate bit. The watcher feeds searchTextListener,
            // which writes edits back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
            this.searchButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The button is enabled exactly when getHasSearchText holds true.
            this.searchButton.setEnabled(searchEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.resultText, resultTextString);
            // ViewUtils.setGone receives true when the event value is null, pairing the hidden
            // state with the null text computed above.
            ViewUtils.setGone(this.resultText, searchResultJavaLangStringNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setGone(this.recyclerView, recyclerViewGone);
        }
    }
}

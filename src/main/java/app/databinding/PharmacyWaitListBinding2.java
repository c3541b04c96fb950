/*
 * Binds the pharmacy wait-list screen to its view model. The title is formatted from the
 * getCurrentTimeLiveData value, the action button's label follows whether the patient-number value
 * is null, the visibility of the content and two ticket lists follows their data, and two click
 * handlers are attached. Five LiveData sources are registered as local fields 0 to 4. A change to
 * any of them, a new view model or a full invalidation sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then re-reads only the flagged sources and updates only the views that
 * depend on them, and clicks return through onClick with callback ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.livedata.ObservableList;

import com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel;
import com.oblevel.okusuri.view.gridView.ExtensionHeightGridView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class PharmacyWaitListBinding2 extends PharmacyWaitListBinding implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are located by id, and mapBindings places them at indices
     * 9 to 12 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.gridView, 11);
        sViewsWithIds.put(R.id.secondGridView, 12);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    private final android.widget.TextView title;
    private final android.widget.ImageView image;
    private final androidx.appcompat.widget.LinearLayoutCompat linearContent;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final androidx.appcompat.widget.AppCompatButton actionButton;
    /**
     * Created once in the constructor and attached only on a full invalidation (bit 6).
     */
    private final android.view.View.OnClickListener onRefreshClickListener;
    private final android.view.View.OnClickListener onActionClickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public PharmacyWaitListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 is the size of the bindings array: tagged views at 0 to 8 plus the four id-mapped
        // views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the index passed to updateLiveDataRegistration for that source in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInvalid(((MutableLiveData) object), fieldId);
            case 1:
                return onChangeViewModelList(((ObservableList) object), fieldId);
            case 2:
                return onChangeViewModelTitle(((MutableLiveData) object), fieldId);
            case 3:
                return onChangeViewModelItems(((ObservableList) object), fieldId);
            case 4:
                return onChangeViewModelLoading(((MutableLiveData) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInvalid(MutableLiveData ViewModelInvalid, int fieldId) {
        // Only field id 0 is taken as a change. Each handler sets just its own bit (0 to 4), so
        // the next pass re-reads only that one source.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelList(ObservableList ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 3;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 is in every mask executeBindings tests (0x61 to 0x70 and 0x40). A full
            // invalidation therefore re-reads all sources and also attaches the click listeners.
            mDirtyFlags = 1 << 6;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((PharmacyWaitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PharmacyWaitListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 5 is in every per-source mask, so a new view model re-registers and re-reads all
            // five sources. It is not in 0x40, so the listeners are not attached again.
            mDirtyFlags |= 1 << 5;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PharmacyWaitListViewModel model = viewModel;
        // Stays null and serves as the fallback when the loading LiveData is missing.
        Boolean noLoading = null;
        boolean ViewModelLoadingGetBoolean = false;
        String actionButtonText;
        boolean ViewModelListGetEmpty;
        boolean ViewModelListGetNotEmpty;
        String javaLangStringTitleR;
        boolean ViewModelItemsGetEmpty;
        // 0x7f covers bits 0 to 6. Each sub-mask below pairs one source bit with bits 5 and 6; for
        // example, 0x61 is the patient-number source, a new view model and full invalidation.
        if ((dirtyFlags & 0x7fL) != 0L) {
            long invalidFlags = dirtyFlags & 0x61L;
            if (invalidFlags != 0L) {
                LiveData ViewModelInvalid;
                if (model != null) {
                    ViewModelInvalid = model.getPatientNumberLiveData();
                } else {
                    ViewModelInvalid = null;
                }
                // Registers the patient-number LiveData as field 0, replacing any earlier
                // registration in that slot, including when the view model gives none.
                updateLiveDataRegistration(0, ViewModelInvalid);
                boolean ViewModelInvalidGetNull =
                        (ViewModelInvalid != null ? (String) ViewModelInvalid.getValue() : null) == null;
                if (invalidFlags != 0L) {
                    // Records the null test as bit 8 (null) or bit 7 (non-null), as listed in the
                    // flag mapping.
                    dirtyFlags |= ViewModelInvalidGetNull ? 256L : 128L;
                }
                // A null patient number, or no view model, picks the makeWaitList label. Any value
                // picks the cancelWaitList label.
                actionButtonText = actionButton.getResources().getString(
                        ViewModelInvalidGetNull ? R.string.makeWaitList : R.string.cancelWaitList);
            } else {
                actionButtonText = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableList ViewModelList;
                if (model != null) {
                    ViewModelList = model.getWaitingTickets();
                } else {
                    ViewModelList = null;
                }
                updateLiveDataRegistration(1, ViewModelList);
                List ViewModelListGet;
                if (ViewModelList != null) {
                    ViewModelListGet = ViewModelList.getValue();
                } else {
                    ViewModelListGet = null;
                }
                // A null list value leaves Empty false and NotEmpty true. imageView is then hidden
                // and secondLayout shown, the same as for a non-empty list.
                if (ViewModelListGet != null) {
                    ViewModelListGetEmpty = ViewModelListGet.isEmpty();
                } else {
                    ViewModelListGetEmpty = false;
                }
                ViewModelListGetNotEmpty = !ViewModelListGetEmpty;
            } else {
                ViewModelListGetEmpty = false;
                ViewModelListGetNotEmpty = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData ViewModelTitle;
                if (model != null) {
                    ViewModelTitle = model.getCurrentTimeLiveData();
                } else {
                    ViewModelTitle = null;
                }
                updateLiveDataRegistration(2, ViewModelTitle);
                String ViewModelTitleGet = ViewModelTitle != null ? (String) ViewModelTitle.getValue() : null;
                // The title value, possibly null, is the single format argument for the
                // waitPeopleNumberFormat resource string.
                javaLangStringTitleR = title.getResources().getString(R.string.waitPeopleNumberFormat, ViewModelTitleGet);
            } else {
                javaLangStringTitleR = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableList ViewModelItems;
                if (model != null) {
                    ViewModelItems = model.getReadyTickets();
                } else {
                    ViewModelItems = null;
                }
                updateLiveDataRegistration(3, ViewModelItems);
                List ViewModelItemsGet;
                if (ViewModelItems != null) {
                    ViewModelItemsGet = ViewModelItems.getValue();
                } else {
                    ViewModelItemsGet = null;
                }
                if (ViewModelItemsGet != null) {
                    ViewModelItemsGetEmpty = ViewModelItemsGet.isEmpty();
                } else {
                    ViewModelItemsGetEmpty = false;
                }
            } else {
                ViewModelItemsGetEmpty = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData ViewModelLoading;
                if (model != null) {
                    ViewModelLoading = model.getLoadingLiveData();
                } else {
                    ViewModelLoading = null;
                }
                updateLiveDataRegistration(4, ViewModelLoading);
                // Inverts the loading value: null or false gives true, and true gives false.
                // Because the result feeds setGone below, both content views are gone exactly when
                // loading is false or unset.
                ViewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        ViewModelLoading != null ? (Boolean) ViewModelLoading.getValue() : noLoading));
            }
        } else {
            ViewModelItemsGetEmpty = false;
            ViewModelListGetEmpty = false;
            ViewModelListGetNotEmpty = false;
            javaLangStringTitleR = null;
            actionButtonText = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringTitleR);
        }
        // The constructor's invalidateAll sets bit 6, so this block runs on the first pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.image.setOnClickListener(onRefreshClickListener);
            this.actionButton.setOnClickListener(onActionClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            app.bindingadapters.ui.ViewUtils.setGone(this.linearContent, ViewModelLoadingGetBoolean);
            app.bindingadapters.ui.ViewUtils.setGone(this.container, ViewModelLoadingGetBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // imageView and secondLayout take turns. An empty list shows imageView and hides
            // secondLayout, and any other value does the reverse.
            app.bindingadapters.ui.ViewUtils.setGone(this.imageView, ViewModelListGetNotEmpty);
            app.bindingadapters.ui.ViewUtils.setGone(this.secondLayout, ViewModelListGetEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // firstLayout is hidden only when the ready-ticket list is non-null and empty.
            app.bindingadapters.ui.ViewUtils.setGone(this.firstLayout, ViewModelItemsGetEmpty);
        }
    }

    @Override
    public final void onClick(int _internalCallbackId, android.view.View callbackArg) {
        switch(_internalCallbackId) {
            case 1: {
                // read viewModel.onRefreshWaitList()
                final PharmacyWaitListViewModel ViewModel = viewModel;
                final boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    // Id 1 belongs to the refresh image, and nothing happens when no view model is
                    // set.
                    ViewModel.loadTickets();
                }
                break;
            }
            case 2: {
                final PharmacyWaitListViewModel ViewModel = viewModel;
                final boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    final LiveData ViewModelInvalid = ViewModel.getPatientNumberLiveData();
                    if (ViewModelInvalid != null) {
                        final String ViewModelInvalidGet = ((String) ViewModelInvalid.getValue());
                        final boolean ViewModelInvalidGetNull = (ViewModelInvalidGet) == (null);

                        // Id 2 belongs to the action button. The handler is chosen by whether the
                        // patient number is null, and nothing is called when the view model or its
                        // LiveData is null.
                        if (ViewModelInvalidGetNull) {
                            ViewModel.onUnsubscribeClick();
                        } else {
                            ViewModel.onSubscribeClick();
                        }
                    }
                }
                break;
            }
        }
    }

    private PharmacyWaitListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Hands the id-mapped and tagged views to the base class. Local field count 5 matches the
        // five sources in onFieldChange.
        super(bindingComponent, view, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.oblevel.okusuri.view.gridView.ExtensionHeightGridView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.oblevel.okusuri.view.gridView.ExtensionHeightGridView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.linearContent = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.linearContent.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.container.setTag(null);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the listeners exist when its bind pass attaches them.
        onRefreshClickListener = new ClickListener(this, 1);
        onActionClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.invalid
        flag 1 (0x2L): viewModel.list
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.invalid != null
        flag 8 (0x100L): viewModel.invalid == null
    flag mapping end*/
}

/*
 * Binds the memo editing screen: an EditText, a header from an included layout, a save button and
 * a back area. The memo text flows both ways: executeBindings observes the view model's memo
 * LiveData and writes it into the EditText, while memoTextInverseListener writes typed text back.
 * The memo type supplies the hint and header title. Clicks reach onClick through ClickListener ids
 * 1 (save, to the view model) and 2 (back, to the activity). Bits in mDirtyFlags, changed under a
 * lock on this, pick what each pass refreshes, and every pass ends by running the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.enums.MemoTypeEnum;
import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoActivity;
import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel;

public class MedicineNotebookMemoBinding2 extends MedicineNotebookMemoBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; slot 1 (contentFrame) hosts the include_my_menu_header layout, whose
        // binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"include_my_menu_header"}, new int[]{5}, new int[]{R.layout.include_my_menu_header});
        // Views known only by id go into slots 6 to 8 and are handed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
    }

    private final CoordinatorLayout coordinatorRoot;
    private final FrameLayout contentFrame;
    private final IconTextBinding menuHeader;
    private final AppCompatButton saveButton;
    private final LinearLayout backLayout;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener backClickListener;
    // writes the edited memo text back into viewModel.getMemoText()
    private InverseBindingListener memoTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change through the watcher installed in executeBindings; nothing
            // is stored while the view model or its memo LiveData is null.
            java.lang.String memoTextValue = TextViewBindingAdapter.getTextString(MedicineNotebookMemoBinding2.this.mMemoText);
            MedicineNotebookMemoViewModel viewModel = MedicineNotebookMemoBinding2.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelMemoText = viewModel.getMemoText();
                if (viewModelMemoText != null) {
                    viewModelMemoText.setValue(memoTextValue);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;

    public MedicineNotebookMemoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MedicineNotebookMemoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses to observe the memo
        // LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );

        // keep views
        mMemoText.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.saveButton.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[4];
        this.backLayout.setTag(null);

        this.menuHeader = (IconTextBinding) bindings[5];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.menuHeader);

        // tagging
        setRootTag(root);

        // listeners
        saveClickListener = new ClickListener(this, 1);
        backClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    /**
     * Called for local field 0, the memo LiveData; it sets bit 0x1, which executeBindings tests
     * against 0xd but not 0xc, so only the memo text is rebound, not the hint or title.
     */
    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData<String> _model_ModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (menuHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; the header is invalidated as well so both refresh in the
            // next pass.
            mDirtyFlags = 0x8L;
        }
        menuHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes its LiveData with the same lifecycle owner.
        this.menuHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int identifier, View view) {
        switch (identifier) {
            case 1: {
                // -- save memo

                final MedicineNotebookMemoViewModel viewModel = mViewModel;
                // True when a view model is set; without one the save click is ignored.
                boolean viewModelNull = (viewModel != null);
                if (viewModelNull) {

                    // callback
                    viewModel.onSaveClicked();
                }
                break;
            }

            case 2: {
                // Back is handled by calling onBackPressed on the activity from setActivity; with
                // no activity the click is ignored.
                final ComponentActivity activity = mActivity;
                boolean hasActivity = (activity != null);
                if (hasActivity) {

                    // callback
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the variable id of the activity, 21 the one of the view model
        if (20 == variableId) {
            setActivity((com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoActivity) variable);
        } else if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MedicineNotebookMemoActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x2 is outside both masks used in executeBindings, because the activity is read
            // only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MedicineNotebookMemoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies inside both masks 0xd and 0xc, so a new view model refreshes the memo
            // text, the hint and the header title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // flags to be used
        long dirtyFlags = 0;
        java.lang.String viewModelMemoTextValue = null;
        java.lang.String viewModelMemoTypeHint = null;
        java.lang.String viewModelMemoTypeTitle = null;

        // -- acquire dirty flags

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read viewModel
        final com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel the flags are 0x4 and 0x4 & 0xd
        // = 0x4, so the LiveData is re-read; after only a text change the flags are 0x1, which
        // passes here but fails the 0xc test below.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<java.lang.String> viewModelMemoText = null;
            if (viewModel != null) {
                viewModelMemoText = viewModel.getMemoText();
            }
            // Moves the slot-0 observer onto the current LiveData, or drops it when there is none,
            // so a replaced view model stops driving the EditText.
            updateLiveDataRegistration(0, viewModelMemoText);

            viewModelMemoTextValue = viewModelMemoText != null ? viewModelMemoText.getValue() : null;

            // 0xc is 0x4 | 0x8: the memo type is re-read only for a new view model or a full
            // rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                MemoTypeEnum viewModelMemoType = null;
                if (viewModel != null) {
                    viewModelMemoType = viewModel.getMemoType();
                }
                if (viewModelMemoType != null) {
                    viewModelMemoTypeTitle = viewModelMemoType.getTitle();
                    viewModelMemoTypeHint = viewModelMemoType.getHint();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mMemoText.setHint(viewModelMemoTypeHint);
            this.menuHeader.setTitle(viewModelMemoTypeTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when the value matches its
            // current text, which keeps the inverse listener's write-back from looping.
            TextViewBindingAdapter.setText(this.mMemoText, viewModelMemoTextValue);
        }
        // The text watcher, header icon and click listeners are installed only on a full rebind,
        // not on each text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // -- register listener

            TextViewBindingAdapter.setTextWatcher(mMemoText, null, null, null, memoTextInverseListener);

            this.menuHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_review_link));

            // -- register listener

            this.saveButton.setOnClickListener(saveClickListener);

            // -- register listener

            this.backLayout.setOnClickListener(backClickListener);
        }
        // rebind finished
        executeBindingsOn(this.menuHeader);
    }
}

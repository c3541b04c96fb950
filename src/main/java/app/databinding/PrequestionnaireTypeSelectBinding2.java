/*
 * Binds three choice buttons to a PrequestionnaireTypeSelectViewModel. Each button's listener
 * carries a source id, and onClick turns that id into select(1), select(2) or select(3) on the
 * view model current at click time. The listeners are attached only on a full refresh (bit 0x2);
 * setViewModel just stores the model and sets 0x1, which executeBindings does not act on. The app
 * bar and toolbar are found by resource id and handed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel;

public class PrequestionnaireTypeSelectBinding2 extends PrequestionnaireTypeSelectBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding tag are found by id: the app bar goes in slot 4 and the toolbar in
     * slot 5 of the array mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final androidx.appcompat.widget.AppCompatButton oneButton;
    private final androidx.appcompat.widget.AppCompatButton twoButton;
    private final androidx.appcompat.widget.AppCompatButton threeButton;

    public PrequestionnaireTypeSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 is the root, 1 to 3 are the buttons, and 4 and 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PrequestionnaireTypeSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.oneButton.setTag(null);
        this.twoButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.twoButton.setTag(null);
        this.threeButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.threeButton.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 3);
        secondClickListener = new ClickListener(this, 2);
        thirdClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is handled, and its value must be a PrequestionnaireTypeSelectViewModel.
        if (21 == variableId) {
            setViewModel((PrequestionnaireTypeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PrequestionnaireTypeSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 causes no view work, because the listeners look up the view model on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: tapping twoButton runs secondClickListener with source id 2, so onClick calls
        // select(2).
        if ((dirtyFlags & 0x2L) != 0) {
            this.oneButton.setOnClickListener(thirdClickListener);
            this.twoButton.setOnClickListener(secondClickListener);
            this.threeButton.setOnClickListener(firstClickListener);
        }
    }

    /* Dirty flags of pending bindings. */
    private long mDirtyFlags = -1L;

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // With a null view model, any click does nothing.
        switch(sourceId) {
        case 1: {
                PrequestionnaireTypeSelectViewModel viewModel1 = viewModel;
            if(viewModel1 != null) {
            viewModel1.select(1);
            }
            break;
        }
        case 2: {
                PrequestionnaireTypeSelectViewModel viewModel2 = viewModel;
            if(viewModel2 != null) {
            viewModel2.select(2);
            }
            break;
        }
        case 3: {
                PrequestionnaireTypeSelectViewModel viewModel3 = viewModel;
            if(viewModel3 != null) {
            viewModel3.select(3);
            }
            break;
        }
        }
    }
}

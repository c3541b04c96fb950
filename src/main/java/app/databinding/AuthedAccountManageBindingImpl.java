/*
 * Binds an account management screen: it maps the view tree into fixed slots, fills five included
 * layouts with titles and click listeners, shows the view model's name in the first item and
 * routes clicks to the view model. setViewModel, invalidateAll and the observed name LiveData
 * record changes as bits in dirtyFlags under a lock. executeBindings takes and clears those bits
 * in one step, applies only the flagged parts, then runs each included binding. The constructor
 * calls invalidateAll, so the first pass applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ui.TextViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class AuthedAccountManageBindingImpl extends AuthedAccountManageBinding implements  ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // The bindings array has fifteen slots. Each setIncludes call says that the view in slot 1
        // to 5 contains an included layout whose binding goes into slot 7 to 11.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(1, new String[]{"include_my_menu_header"},
                new int[]{7}, new int[]{R.layout.include_my_menu_header});
        INCLUDES.setIncludes(2, new String[]{"include_my_menu_item"},
                new int[]{8}, new int[]{R.layout.include_my_menu_item});
        INCLUDES.setIncludes(3, new String[]{"include_my_menu_header"},
                new int[]{9}, new int[]{R.layout.include_my_menu_header});
        INCLUDES.setIncludes(4, new String[]{"include_my_menu_item"},
                new int[]{10}, new int[]{R.layout.include_my_menu_item});
        INCLUDES.setIncludes(5, new String[]{"include_my_menu_item"},
                new int[]{11}, new int[]{R.layout.include_my_menu_item});
        // Views found by id land in slots 12 to 14. Slots 0 to 6 hold the root and the tagged
        // layouts read in the constructor.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.appBarLayout, 12);
        VIEW_ID_MAP.put(R.id.toolbar, 13);
        VIEW_ID_MAP.put(R.id.scrollView, 14);
    }

    // 0x1: name data, 0x2: viewModel, 0x4: full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final FrameLayout frameLayoutOne;
    @NonNull
    private final IconTextBinding headerOne;
    @Nullable
    private final IconTextBindingBase itemOne;
    @NonNull
    private final FrameLayout frameLayoutTwo;
    @NonNull
    private final IconTextBinding headerTwo;
    @Nullable
    private final IconTextBindingBase itemTwo;
    @Nullable
    private final IconTextBindingBase itemThree;
    @NonNull
    private final LinearLayout rowFour;
    @Nullable
    private final View.OnClickListener itemTwoListener;
    @Nullable
    private final View.OnClickListener itemOneListener;
    @Nullable
    private final View.OnClickListener itemThreeListener;
    @Nullable
    private final View.OnClickListener rowFourListener;

    public AuthedAccountManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_ID_MAP));
    }
    private AuthedAccountManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. The only one is local field 0, the name LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[12]
                , (NestedScrollView) bindings[14]
                , (Toolbar) bindings[13]
                );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view; each tagged layout below
        // gets the same treatment.
        this.coordinatorLayout.setTag(null);
        this.frameLayoutOne = (FrameLayout) bindings[1];
        this.frameLayoutOne.setTag(null);
        this.headerOne = (IconTextBinding) bindings[7];
        // Links the included binding to this one as a child; the methods below also invalidate it,
        // execute it and pass it the lifecycle owner.
        setContainedBinding(this.headerOne);
        this.rowOne = (LinearLayout) bindings[2];
        this.rowOne.setTag(null);
        this.itemOne = (IconTextBindingBase) bindings[8];
        setContainedBinding(this.itemOne);
        this.frameLayoutTwo = (FrameLayout) bindings[3];
        this.frameLayoutTwo.setTag(null);
        this.headerTwo = (IconTextBinding) bindings[9];
        setContainedBinding(this.headerTwo);
        this.rowTwo = (LinearLayout) bindings[4];
        this.rowTwo.setTag(null);
        this.itemTwo = (IconTextBindingBase) bindings[10];
        setContainedBinding(this.itemTwo);
        this.rowThree = (LinearLayout) bindings[5];
        this.rowThree.setTag(null);
        this.itemThree = (IconTextBindingBase) bindings[11];
        setContainedBinding(this.itemThree);
        this.rowFour = (LinearLayout) bindings[6];
        this.rowFour.setTag(null);
        setRootTag(root);
        // listeners
        this.itemTwoListener = new ClickListener(this, 2);
        this.itemOneListener = new ClickListener(this, 1);
        this.itemThreeListener = new ClickListener(this, 3);
        this.rowFourListener = new ClickListener(this, 4);
        // invalidate all for bindings
        invalidateAll();
    }
    @Nullable
    private final LinearLayout rowOne;@Nullable
    private final LinearLayout rowTwo;
    @Nullable
    private final LinearLayout rowThree;
    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the same lock the setters use; the included
        // bindings are asked only when those flags are clear.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if ((headerOne.hasPendingBindings()) ||
            (itemOne.hasPendingBindings()) ||
            (headerTwo.hasPendingBindings()) ||
            (itemTwo.hasPendingBindings()) ||
            (itemThree.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already enters the name branch, which
            // executeBindings tests with mask 7.
            dirtyFlags = 4L;
        }
        this.headerOne.invalidateAll();
        this.itemOne.invalidateAll();
        this.headerTwo.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot the name LiveData is registered into. It is the only slot,
        // since the constructor declared one field.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<String> viewModelData, int fieldId) {
        // A LiveData change arrives with field id 0. It sets bit 1, and returning true lets the
        // base class schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
                @Nullable
                AuthedAccountManageViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.onItemOneClick();
                }
                break;
            case 2:
                @Nullable
                AuthedAccountManageViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onItemTwoClick();
                }
                break;
            case 3:
                @Nullable
                AuthedAccountManageViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onItemThreeClick();
                }
                break;
            case 4:
                @Nullable
                AuthedAccountManageViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onRowFourClick();
                }
                break;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        this.headerOne.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.headerTwo.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((AuthedAccountManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
                return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthedAccountManageViewModel viewModel) {

        
        // The field is written before bit 2 is set, so the pass that picks up the bit reads the
        // new value.
        this.viewModel = viewModel;
        synchronized(this) {
                    dirtyFlags |= 2;
            }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. Changes arriving during the pass set
            // fresh bits and request another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String maskedName = null;
        AuthedAccountManageViewModel viewModel = this.viewModel;

        // Worked example: after setViewModel the snapshot is 2. Since 2 & 7 is nonzero, the name
        // is reread; since 2 & 4 is zero, the static titles and listeners are left alone.
        if ((dirtyFlags & 7L) != 0) {
                // read viewModel.getName()
                    LiveData<String> viewModelData = null;
                if ((dirtyFlags & 7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelData = viewModel.getName();
                    }
                    // Registering at local field 0 moves the observer onto the current LiveData.
                    // Passing null, when there is no view model or no LiveData, drops the previous
                    // registration.
                    updateLiveDataRegistration(0, viewModelData);


                        if (viewModelData != null) {
                            // read viewModel.getName().getValue()
                            maskedName = viewModelData.getValue();
                        }


                        // The raw value is null when the view model, the LiveData or its value is
                        // missing, and that null is passed to maskLongName as is.
                        maskedName = TextViewUtils.maskLongName(maskedName);
                }
        }
        // Bit 4 comes only from the initial flags and invalidateAll, so the resource titles and
        // listeners are set once per full rebind, not on every name change.
        if ((dirtyFlags & 4L) != 0) {
                this.headerOne.setTitle(getRoot().getResources().getString(R.string.headerOneTitle));
                this.itemOne.setClickListener(this.itemOneListener);
                this.headerTwo.setTitle(getRoot().getResources().getString(R.string.headerTwoTitle));
                this.itemTwo.setTitle(getRoot().getResources().getString(R.string.itemTwoTitle));
                this.itemTwo.setClickListener(this.itemTwoListener);
                this.itemThree.setTitle(getRoot().getResources().getString(R.string.itemThreeTitle));
                this.itemThree.setClickListener(this.itemThreeListener);
            // The fourth row is a plain layout rather than an included binding, so its listener
            // goes straight onto the view.
            this.rowFour.setOnClickListener(this.rowFourListener);
        }

        if ((dirtyFlags & 7L) != 0) {
            this.itemOne.setTitle(maskedName);
        }
        // Included bindings run last, so the titles and listeners set above reach their views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.headerOne);
        ViewDataBinding.executeBindingsOn(this.itemOne);
        ViewDataBinding.executeBindingsOn(this.headerTwo);
        ViewDataBinding.executeBindingsOn(this.itemTwo);
        ViewDataBinding.executeBindingsOn(this.itemThree);
    }


}

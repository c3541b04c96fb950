/*
 * Shows four text values from a prescription-medicine register view model and hides three rows
 * when their value is empty, inside a layout that embeds four header includes. executeBindings
 * reads all four strings when the view model or everything is dirty. On invalidate-all it gives
 * each include an icon and a title and attaches the two click listeners, then runs each include's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all reach the includes
 * too, so the five bindings act as one. Taps go through onClick to the view model current at tap
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;

import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PrescriptionRegisterBinding extends ViewDataBindingBase2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts mIncludes;
    private static final SparseIntArray mViewsWithIds;

    static {
        // There are 22 binding slots. Each setIncludes entry places a header include under the
        // parent at its first index, so slots 2, 5, 7 and 10 receive the bindings at 14, 15, 16
        // and 17.
        mIncludes = new ViewDataBinding.IncludedLayouts(22);
        mIncludes.setIncludes(2, new String[]{"include_my_menu_header"}, new int[]{14} ,new int[]{R.layout.include_my_menu_header});
        mIncludes.setIncludes(5, new String[]{"include_my_menu_header"}, new int[]{15} ,new int[]{R.layout.include_my_menu_header});
        mIncludes.setIncludes(7, new String[]{"include_my_menu_header"}, new int[]{16} ,new int[]{R.layout.include_my_menu_header});
        mIncludes.setIncludes(10, new String[]{"include_my_menu_header"}, new int[]{17} ,new int[]{R.layout.include_my_menu_header});
        // Views with ids but no expressions take slots 18 to 21 and are passed straight to the
        // base constructor.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.app_bar, 18);
        mViewsWithIds.put(R.id.toolbar, 19);
        mViewsWithIds.put(R.id.content_container, 20);
        mViewsWithIds.put(R.id.footer_container, 21);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.FrameLayout bottomFrame;
    /**
     * Slot 17, inside bottomFrame; the other three includes sit under frameOne, frameTwo and
     * frameThree.
     */
    private final MyMenuHeaderBinding headerInclude;
    private final android.widget.TextView titleText;
    private final android.widget.LinearLayout firstItemLayout;
    private final androidx.appcompat.widget.AppCompatButton registerButton;
    private final android.widget.FrameLayout frameOne;
    private final MyMenuHeaderBinding includeTwo;
    private final android.widget.TextView textTwo;
    private final android.widget.LinearLayout layoutTwo;
    private final android.widget.FrameLayout frameTwo;
    private final MyMenuHeaderBinding includeThree;
    private final android.widget.TextView textThree;
    private final android.widget.FrameLayout frameThree;
    private final MyMenuHeaderBinding includeFour;
    private final android.widget.TextView textFour;
    private final android.widget.LinearLayout layoutFour;
    // 0x1: viewModel, 0x2: invalidate all
    private long mDirtyFlags = -1;
    /**
     * Source 1 is attached to firstItemLayout and source 2 to registerButton; onClick dispatches
     * on these ids.
     */
    private final View.OnClickListener callbackOne;
    private final View.OnClickListener callbackTwo;

    public PrescriptionRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, mIncludes, mViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any include also counts, because executeBindings runs the includes'
            // bindings as part of this binding's pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTwo.hasPendingBindings()) {
            return true;
        }
        if (includeThree.hasPendingBindings()) {
            return true;
        }
        if (includeFour.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The includes are invalidated too, so their own values are rebound along with the
            // parent's.
            mDirtyFlags = 2;
        }
        includeTwo.invalidateAll();
        includeThree.invalidateAll();
        includeFour.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTwo.setLifecycleOwner(lifecycleOwner);
        includeThree.setLifecycleOwner(lifecycleOwner);
        includeFour.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 is the only variable handled; any other id returns false.
        if (21 == variableId) {
            setViewModel((PrescriptionMedicineRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PrescriptionMedicineRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 makes executeBindings reread all four strings. No observable is registered on
            // the view model, so changes inside it show only after setViewModel or invalidateAll.
            mDirtyFlags |= 1;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionMedicineRegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailName = null;
        java.lang.String viewModelUseMethodName = null;
        java.lang.String viewModelMedicineDetailValue = null;
        java.lang.String viewModelInstitutionName = null;
        boolean viewModelDetailNameIsEmpty = false;
        boolean viewModelUseMethodNameIsEmpty = false;
        boolean viewModelMedicineDetailValueIsEmpty = false;

        // 0x3 covers a new view model and invalidate-all, and both read the same four getters.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every string stays null and every empty flag stays false.
            if (viewModel != null) {
                // read viewModel.detailName
                viewModelDetailName = viewModel.getDetailName();
                // read viewModel.useMethodName
                viewModelUseMethodName = viewModel.getUseMethodName();
                // read viewModel.medicineDetailValue
                viewModelMedicineDetailValue = viewModel.getMedicineDetailValue();
                // read viewModel.institutionName
                viewModelInstitutionName = viewModel.getInstitutionName();
            }

            // A null string is treated as not empty, so its row stays visible; only a zero-length
            // string sets the flag.
            if (viewModelDetailName != null) {
                viewModelDetailNameIsEmpty = viewModelDetailName.isEmpty();
            }
            if (viewModelUseMethodName != null) {
                viewModelUseMethodNameIsEmpty = viewModelUseMethodName.isEmpty();
            }
            if (viewModelMedicineDetailValue != null) {
                viewModelMedicineDetailValueIsEmpty = viewModelMedicineDetailValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pairings: contentLayout follows the medicine detail value, layoutTwo the use method,
            // and layoutFour the detail name. Example: an empty medicine detail value passes true
            // and hides contentLayout, while a null value or one with text passes false.
            ViewUtils.setGone(this.contentLayout, viewModelMedicineDetailValueIsEmpty);
            TextViewBindingAdapter.setText(this.titleText, viewModelDetailName);
            TextViewBindingAdapter.setText(this.textTwo, viewModelMedicineDetailValue);
            ViewUtils.setGone(this.layoutTwo, viewModelUseMethodNameIsEmpty);
            TextViewBindingAdapter.setText(this.textThree, viewModelUseMethodName);
            TextViewBindingAdapter.setText(this.textFour, viewModelInstitutionName);
            ViewUtils.setGone(this.layoutFour, viewModelDetailNameIsEmpty);
        }
        // Icons, titles and click listeners never depend on the view model, so they are applied
        // only on invalidate-all. The icons and strings are resolved from the root view's context.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerInclude.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.detail_icon));
            this.headerInclude.setTitle(getRoot().getResources().getString(R.string.detail_title));
            this.firstItemLayout.setOnClickListener(callbackOne);
            this.registerButton.setOnClickListener(callbackTwo);
            this.includeTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.medicine_icon));
            this.includeTwo.setTitle(getRoot().getResources().getString(R.string.medicine_detail_title));
            this.includeThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.medicine_icon));
            this.includeThree.setTitle(getRoot().getResources().getString(R.string.use_method_title));
            this.includeFour.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.institution_icon));
            this.includeFour.setTitle(getRoot().getResources().getString(R.string.institution_title));
        }
        // Runs on every pass, not only when flags are set, so values the include setters just
        // received, and changes inside an include, are bound now rather than in a later frame.
        executeBindingsOn(includeTwo);
        executeBindingsOn(includeThree);
        executeBindingsOn(includeFour);
        executeBindingsOn(headerInclude);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 2 is registerButton and source 1 is firstItemLayout. mViewModel is read at tap
        // time, and a null view model makes the tap do nothing.
        switch(sourceId) {
        case 2: {
            // viewModel != null
            PrescriptionMedicineRegisterViewModel viewModelIfViewModelNotNull = mViewModel;
            
            if (viewModelIfViewModelNotNull != null) {
                viewModelIfViewModelNotNull.onRegisterClick();
            }
            break;
        }
        case 1: {
            // viewModel != null
            PrescriptionMedicineRegisterViewModel viewModelIfViewModelNotNull1 = mViewModel;
            
            if (viewModelIfViewModelNotNull1 != null) {
                viewModelIfViewModelNotNull1.onFirstItemClick();
            }
            break;
        }
        }
    }

    private PrescriptionRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; slots 18 to 21 go to the base class.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.appcompat.widget.Toolbar) bindings[19]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomFrame = (android.widget.FrameLayout) bindings[10];
        this.bottomFrame.setTag(null);
        this.headerInclude = (MyMenuHeaderBinding) bindings[17];
        // setContainedBinding links the include to this binding, so its rebind requests are routed
        // through here instead of being scheduled on their own.
        setContainedBinding(this.headerInclude);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.firstItemLayout = (android.widget.LinearLayout) bindings[12];
        this.firstItemLayout.setTag(null);
        this.registerButton = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.registerButton.setTag(null);
        this.frameOne = (android.widget.FrameLayout) bindings[2];
        this.frameOne.setTag(null);
        this.includeTwo = (MyMenuHeaderBinding) bindings[14];
        setContainedBinding(this.includeTwo);
        this.textTwo = (android.widget.TextView) bindings[3];
        this.textTwo.setTag(null);
        this.layoutTwo = (android.widget.LinearLayout) bindings[4];
        this.layoutTwo.setTag(null);
        this.frameTwo = (android.widget.FrameLayout) bindings[5];
        this.frameTwo.setTag(null);
        this.includeThree = (MyMenuHeaderBinding) bindings[15];
        setContainedBinding(this.includeThree);
        this.textThree = (android.widget.TextView) bindings[6];
        this.textThree.setTag(null);
        this.frameThree = (android.widget.FrameLayout) bindings[7];
        this.frameThree.setTag(null);
        this.includeFour = (MyMenuHeaderBinding) bindings[16];
        setContainedBinding(this.includeFour);
        this.textFour = (android.widget.TextView) bindings[8];
        this.textFour.setTag(null);
        this.layoutFour = (android.widget.LinearLayout) bindings[9];
        this.layoutFour.setTag(null);
        setRootTag(root);
        // listeners
        callbackOne = new ClickListener(this, 1);
        callbackTwo = new ClickListener(this, 2);
        // Runs last, so both callbacks exist before the first rebind attaches them.
        invalidateAll();
    }

}

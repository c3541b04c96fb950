/*
 * Binds the medicine notebook show layout to its view model. The constructor maps twelve slots,
 * keeps five plain views and three included menu header bindings, and creates three click
 * listeners with source ids 1 to 3. Dirty bits record what changed: 0x1 for the patient LiveData,
 * 0x2 for the view model and 0x4 for a full rebind. executeBindings clears them and re-reads the
 * patient name when any bit is set. On 0x4 only, it attaches the listeners and sets the header
 * icons and titles, and it ends by running each header's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the three headers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.oblevel.okusuri.R;
import callback.ClickListener;
import com.oblevel.okusuri.rest.dto.base.Patient;
import androidx.appcompat.content.res.AppCompatResources;

public class MedicineNotebookShowBindingImpl extends MedicineNotebookShowBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: the three header inclusions take slots 5 to 7 inside the view in
        // slot 1, and the id table below adds slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // All three entries use the same layout. The headers differ only by slot and by the icon
        // and title set in executeBindings.
        sIncludes.setIncludes(1, 
            new String[] {"include_my_menu_header", "include_my_menu_header", "include_my_menu_header"},
            new int[] {5, 6, 7},
            new int[] {R.layout.include_my_menu_header, R.layout.include_my_menu_header, R.layout.include_my_menu_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final MyMenuHeaderBinding mboundView51;
    @NonNull
    private final MyMenuHeaderBinding mboundView52;
    @NonNull
    private final MyMenuHeaderBinding mboundView53;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MedicineNotebookShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot read, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MedicineNotebookShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, number 0: the patient LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field names and slot numbers differ. mboundView1, the patient name text with click
        // source 1, comes from slot 2, while mboundView4 is slot 1, the parent of the headers.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[1];
        this.mboundView4.setTag(null);
        this.mboundView51 = (MyMenuHeaderBinding) bindings[5];
        // Registers each included header as a child of this binding.
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (MyMenuHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (MyMenuHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView53);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-rebind bit. The headers are invalidated as
                // well, because their icons and titles are only reapplied on 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any header counts as pending here, since executeBindings ends by running
        // the headers' bindings.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21, the view model, is accepted. Any other id returns false.
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the headers the same lifecycle owner as this binding.
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPatient((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPatient(androidx.lifecycle.MutableLiveData ViewModelPatient, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPatientName = null;
        com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel viewModel = mViewModel;
        LiveData viewModelPatient = null;
        Patient viewModelPatientGetValue = null;

        // The mask 0x7 covers all three bits, so any change re-reads viewModel.patient. For
        // example, setViewModel alone gives 0x2, and 0x2 & 0x7 = 2, so the name refreshes, while
        // 0x2 & 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.patient
                    viewModelPatient = null;
                    if (viewModel != null) {
                        // read viewModel.patient
                        viewModelPatient = viewModel.getPatient();
                    }
                    // This also runs with null, so the previous view model's LiveData is no longer
                    // observed. The registration is what later calls onFieldChange with field 0.
                    updateLiveDataRegistration(0, viewModelPatient);


                    if (viewModelPatient != null) {
                        // read viewModel.patient.getValue()
                        viewModelPatientGetValue = (Patient) viewModelPatient.getValue();
                    }


                    // With no view model, LiveData or value, the name stays null and the text view
                    // shows no text.
                    if (viewModelPatientGetValue != null) {
                        // read viewModel.patient.getValue().name
                        viewModelPatientName = viewModelPatientGetValue.getName();
                    }
        }
        // Listeners and header contents never change, so they are applied only on a full rebind,
        // such as the first pass after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);

            // AppCompatResources loads the drawable, which also handles vector drawables on older
            // platform versions.
            this.mboundView51.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.firstMenuIcon));
            this.mboundView51.setTitle(getRoot().getResources().getString(R.string.firstMenuTitle));
            this.mboundView52.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.secondMenuIcon));
            this.mboundView52.setTitle(getRoot().getResources().getString(R.string.secondMenuTitle));
            this.mboundView53.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.thirdMenuIcon));
            this.mboundView53.setTitle(getRoot().getResources().getString(R.string.thirdMenuTitle));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPatientName);
        }
        // The headers' bindings run after their icon and title are set above, so those values take
        // effect in this same pass.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel viewModel = mViewModel;



        // sourceId is the id given to each ClickListener in the constructor: 1 for the name text,
        // 2 for mboundView2 and 3 for mboundView3. With no view model, every case does nothing.
        switch(sourceId) {
            case 2:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRowClick();
                }
                break;
            }
            case 1:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The label is resolved from the clicked view's resources at click time and
                    // passed to the view model.
                    viewModel.onPatientNameClick(mboundView1.getResources().getString(R.string.patientNameLabel));
                }
                break;
            }
            case 3:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextClick();
                }
                break;
            }
        }
    }

    // dirty flag (0x1L: patient data, 0x2L: viewModel, 0x4L: full rebind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

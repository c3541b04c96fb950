/*
 * Binds a prescription pharmacy edit screen to its view model. The screen has a title field, a
 * required name field, an optional note field, an error summary, a header, and save and cancel
 * actions. Five observables (the note, title and name LiveData, the errors map and the can-save
 * LiveData) each own a dirty bit and a local field id. Their change callbacks raise that bit, and
 * executeBindings then refreshes only the views that depend on it. Typed name and note text flows
 * back through two inverse listeners. The five included bindings are kept in step by forwarding
 * invalidation, pending checks, the lifecycle owner and execution to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ListBindingAdapter;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.oblevel.okusuri.R;

import java.util.List;

public class PrescriptionPharmacyEditBinding2 extends PrescriptionPharmacyEditBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sixteen slots. Each setIncludes call names the slot whose view hosts the included
        // layouts and the slots their bindings land in. Slot 1 hosts the error messages at 8, slot
        // 2 the header at 9, slot 3 the title form at 10, and slot 5 the name and note forms at 11
        // and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_error_messages"},
            new int[] {8},
            new int[] {R.layout.include_error_messages});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_menu_header"},
            new int[] {9},
            new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(3, 
            new String[] {"include_manual_input_form"},
            new int[] {10},
            new int[] {R.layout.include_manual_input_form});
        sIncludes.setIncludes(5, 
            new String[] {"include_manual_input_form", "include_manual_input_form"},
            new int[] {11, 12},
            new int[] {R.layout.include_manual_input_form, R.layout.include_manual_input_form});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids only; their slots 13 to 15 go to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ValueMapTextBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final IconTextBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final IncludeManualInputFormBinding mboundView31;
    @NonNull
    private final com.oblevel.okusuri.view.cardView.CustomCardView cardView;
    @NonNull
    private final android.widget.LinearLayout cardContainer;
    @NonNull
    private final IncludeManualInputFormBinding mboundView32;
    @NonNull
    private final IncludeManualInputFormBinding mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    private final android.widget.LinearLayout cancelContainer;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // listeners last passed to setBindingInverseListener, replaced on the next full rebind
    private InverseBindingListener mboundView32OldTextListener;
    private InverseBindingListener mboundView33OldTextListener;
    // writes the text typed into mboundView32 back to viewModel.getName()
    private ViewDataBinding.PropertyChangedInverseListener mboundView32TextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(19){

        @Override
        public void onChange() {
            // Runs when the included name form reports a text change. The text is read first, then
            // pushed into the name LiveData only if both the view model and that LiveData exist;
            // otherwise the edit is dropped.
            java.lang.String mboundView32Text = mboundView32.getText();
            // viewModel
            com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel viewModel = mViewModel;
            // viewModel.getName()
            androidx.lifecycle.MutableLiveData viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // (viewModel.getName()) != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                    viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // While observed, this setValue raises bit 0x4 through onChangeNameLiveData,
                    // so the next pass writes the value back to mboundView32 through setValue.
                    viewModelName.setValue(((java.lang.String) (mboundView32Text)));
                }
            }
        }
    };
    // writes the text typed into mboundView33 back to viewModel.getNote()
    private ViewDataBinding.PropertyChangedInverseListener mboundView33TextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(19){

        @Override
        public void onChange() {
            java.lang.String mboundView33Text = mboundView33.getText();
            // viewModel
            com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel viewModel = mViewModel;
            // viewModel.getNote()
            androidx.lifecycle.MutableLiveData viewModelNote = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // (viewModel.getNote()) != null
            boolean viewModelNoteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                    viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    // Like the name path, this raises bit 0x1 through onChangeNoteLiveData when
                    // observed, and the next pass writes the value back to mboundView33.
                    viewModelNote.setValue(((java.lang.String) (mboundView33Text)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 note, 0x2 title, 0x4 name, 0x8 errors map, 0x10 can-save, 0x20 view model, 0x40
     * full rebind; 0x7f covers all seven.
     */
    private long dirtyFlags = -1L;
    public PrescriptionPharmacyEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PrescriptionPharmacyEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
) {
        // The 5 is the count of observable local fields, numbered 0 to 4 as onFieldChange switches
        // on them.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Despite its name, this field holds slot 1, the LinearLayout hosting the error-message
        // include; slots 1 to 7 are tagged views and 8 to 12 included bindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ValueMapTextBinding) bindings[8];
        // The include is registered as contained, so this binding sets its variables and runs its
        // bindings from executeBindings.
        setContainedBinding(this.mboundView1);

        this.frameContainer = (android.widget.FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.mboundView2 = (IconTextBinding) bindings[9];
        setContainedBinding(this.mboundView2);

        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (IncludeManualInputFormBinding) bindings[10];
        setContainedBinding(this.mboundView31);

        this.cardView = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[4];
        this.cardView.setTag(null);
        this.cardContainer = (android.widget.LinearLayout) bindings[5];
        this.cardContainer.setTag(null);
        this.mboundView32 = (IncludeManualInputFormBinding) bindings[11];
        setContainedBinding(this.mboundView32);

        this.mboundView33 = (IncludeManualInputFormBinding) bindings[12];
        setContainedBinding(this.mboundView33);

        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.saveButton.setTag(null);
        this.cancelContainer = (android.widget.LinearLayout) bindings[7];
        this.cancelContainer.setTag(null);
        setRootTag(root);
        // Source ids are 1 for the title form, 2 for the save button and 3 for the cancel area.
        // onClick switches on the same numbers, so changing one here needs the matching change
        // there.
        mCallback6 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40, so a full rebind refreshes
                // all views and repeats the one-time setup.
                dirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so its own views are fully rebound when
        // executeBindingsOn runs it.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending work for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every per-field mask from 0x61 to 0x70. A new view model therefore
            // re-reads and re-registers all five observables, while the 0x40-only setup is left
            // alone.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots used at registration: 0 note, 1 title, 2 name, 3 errors map, 4
        // can-save. Returning true asks for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeNameLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeListMap((androidx.databinding.ObservableMap) object, fieldId);
            case 4 :
                return onChangeCanSaveLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteLiveData(androidx.lifecycle.MutableLiveData NoteLiveData, int fieldId) {
        // Only fieldId 0 raises the bit; other field ids return false and cause no rebind. The
        // four handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData NameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListMap(androidx.databinding.ObservableMap ListMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSaveLiveData(androidx.lifecycle.LiveData CanSaveLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so the LiveData it observes follows the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a change raised while views update
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelNoteLiveData = null;
        LiveData viewModelTitleLiveData = null;
        LiveData viewModelNameLiveData = null;
        LiveData viewModelCanSaveLiveData = null;
        androidx.databinding.ObservableMap viewModelListMap = null;
        java.lang.String viewModelNoteLiveDataGetValue = null;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        java.lang.String viewModelNameLiveDataGetValue = null;
        java.lang.Boolean viewModelCanSaveLiveDataGetValue = null;
        boolean viewModelCanSave = false;
        List viewModelListMapNameRoot = null;
        List viewModelListMapNoteRoot = null;
        List viewModelListMapNameCardView = null;
        List viewModelListMapNoteCardView = null;
        com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel viewModel = mViewModel;
        // 0x7f is every bit, so this block runs on any change; the inner masks then pick which
        // observables to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: typing a note changes the note LiveData and raises 0x1. Only this 0x61
            // block runs and, further down, only mboundView33.setValue; title, name, errors and
            // can-save are not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.getNote()
                    if (viewModel != null) {
                    viewModelNoteLiveData = viewModel.getNote();
                } else {
                    viewModelNoteLiveData = null;
                }
                // Pointing local field 0 at the current LiveData, or at null when no view model is
                // bound, keeps change callbacks coming from the object actually shown.
                updateLiveDataRegistration(0, viewModelNoteLiveData);


                if (viewModelNoteLiveData != null) {
                    // read viewModel.getNote().getValue()
                    viewModelNoteLiveDataGetValue = (java.lang.String) viewModelNoteLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.getTitle()
                    if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.getTitle();
                } else {
                    viewModelTitleLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleLiveDataGetValue = (java.lang.String) viewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.getName()
                    if (viewModel != null) {
                    viewModelNameLiveData = viewModel.getName();
                } else {
                    viewModelNameLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelNameLiveData);


                if (viewModelNameLiveData != null) {
                    // read viewModel.getName().getValue()
                    viewModelNameLiveDataGetValue = (java.lang.String) viewModelNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.getErrors()
                    if (viewModel != null) {
                    // The errors map is an ObservableMap, so it is registered with
                    // updateRegistration rather than the LiveData variant.
                    viewModelListMap = viewModel.getErrors();
                } else {
                    viewModelListMap = null;
                }
                updateRegistration(3, viewModelListMap);


                if (viewModelListMap != null) {
                    // Error lists are looked up by key strings from resources, and a key with no
                    // entry yields null. The name and note lists feed both the card view and the
                    // two input forms.
                    viewModelListMapNameRoot = (List) viewModelListMap.get(getRoot().getResources().getString(R.string.name_key));
                    viewModelListMapNoteCardView = (List) viewModelListMap.get(cardView.getResources().getString(R.string.note_key));
                    viewModelListMapNameCardView = (List) viewModelListMap.get(cardView.getResources().getString(R.string.name_key));
                    viewModelListMapNoteRoot = (List) viewModelListMap.get(getRoot().getResources().getString(R.string.note_key));
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.getCanSave()
                    if (viewModel != null) {
                    viewModelCanSaveLiveData = viewModel.getCanSave();
                } else {
                    viewModelCanSaveLiveData = null;
                }
                updateLiveDataRegistration(4, viewModelCanSaveLiveData);


                if (viewModelCanSaveLiveData != null) {
                    // read viewModel.getCanSave().getValue()
                    viewModelCanSaveLiveDataGetValue = (java.lang.Boolean) viewModelCanSaveLiveData.getValue();
                }


                // safeUnbox turns a null Boolean into false, so the save button stays disabled
                // until canSave holds true.
                viewModelCanSave = ViewDataBinding.safeUnbox(viewModelCanSaveLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The error-message include receives the whole map; the card view and the name and
            // note forms receive only their own lists.
            this.mboundView1.setValues(viewModelListMap);
            ListBindingAdapter.setErrors(this.cardView, viewModelListMapNameCardView, viewModelListMapNoteCardView);
            this.mboundView32.setItems(viewModelListMapNameRoot);
            this.mboundView33.setItems(viewModelListMapNoteRoot);
        }
        // Setup that depends on no observable runs only on a full rebind: header, labels, required
        // flags, the 60- and 20-character limits, and the inverse and click listeners.
        long initialBindingFlags = dirtyFlags & 0x40L;
        if (initialBindingFlags != 0) {

            this.mboundView2.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.header_icon));
            this.mboundView2.setTitle(this.getRoot().getResources().getString(R.string.header_title));
            this.mboundView31.setTitle(this.getRoot().getResources().getString(R.string.title_label));
            this.mboundView31.setRequired(Boolean.FALSE);
            this.mboundView31.setOnClickListener(this.mCallback6);
            this.mboundView32.setText(this.getRoot().getResources().getString(R.string.name_hint));
            this.mboundView32.setTitle(this.getRoot().getResources().getString(R.string.name_label));
            this.mboundView32.setRequired(Boolean.TRUE);
            this.mboundView32.setMaxLength(60);
            // The listener stored by the previous full rebind is passed so it can be replaced; on
            // the first pass it is null.
            ViewDataBinding.setBindingInverseListener(this.mboundView32, mboundView32OldTextListener, mboundView32TextAttrChanged);
            this.mboundView33.setText(this.getRoot().getResources().getString(R.string.note_hint));
            this.mboundView33.setTitle(this.getRoot().getResources().getString(R.string.note_label));
            this.mboundView33.setRequired(Boolean.FALSE);
            this.mboundView33.setMaxLength(20);
            ViewDataBinding.setBindingInverseListener(this.mboundView33, mboundView33OldTextListener, mboundView33TextAttrChanged);
            this.saveButton.setOnClickListener(this.mCallback5);
            this.cancelContainer.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each form value is written only when its own bit, the view model bit or the
            // full-rebind bit is set, matching the block that read it.
            this.mboundView31.setValue(viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView32.setValue(viewModelNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView33.setValue(viewModelNoteLiveDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.saveButton.setEnabled(viewModelCanSave);
        }
        // Recorded only after setBindingInverseListener has used the previous values above, so the
        // next full rebind replaces exactly the listener attached now.
        if (initialBindingFlags != 0) {

            this.mboundView32OldTextListener = mboundView32TextAttrChanged;
            this.mboundView33OldTextListener = mboundView33TextAttrChanged;
        }
        // Includes run last, after this pass has set their variables, so they render the values
        // just assigned.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // This comes from the title form's click listener (source id 1); nothing
                    // happens when no view model is bound.
                    viewModel.onTitleClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Save is given the name, note and title key strings from resources, the same
                    // name and note keys used above to look up errors.
                    viewModel.save(((saveButton.getResources().getString(R.string.name_key))), ((saveButton.getResources().getString(R.string.note_key))), ((saveButton.getResources().getString(R.string.title_key))));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // This comes from the cancelContainer listener (source id 3) and is skipped
                    // when no view model is bound.
                    viewModel.cancel();
                }
                break;
            }
        }
    }
}

/*
 * Binds a patient registration screen to its view model. Four text items are bound both ways to
 * name fields. Three tappable items show relationship, sex and birth date and open pickers, a save
 * button submits, and an error map feeds per-item and per-card error lists. Changes arrive through
 * nine observed slots whose callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings then snapshots the bits, re-reads only the values whose masks match, and writes
 * them into views and included bindings before running the includes. Edits flow back through four
 * inverse listeners, and clicks through onClick with source ids 1 to 4.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblevel.okusuri.enums.RelationshipTypeEnum;
import com.oblevel.okusuri.enums.SexTypeEnum;
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.bindingadapters.ListBindingAdapter;
import kotlin.Triple;
import com.oblevel.okusuri.R;

/**
 * Implementing ClickHandler lets the four ClickListener instances made in the constructor call
 * back into onClick with their source id. Those ids are the only link between a tapped view and
 * the view-model action it triggers.
 */
public class PatientRegisterBinding2 extends PatientRegisterBinding implements callback.ClickListener.ClickHandler {

    /**
     * Describes which slots of the binding array hold included layouts; mapBindings uses it to
     * inflate-bind each include into its numbered slot.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots, so mapBindings can still
     * place those views in the array for the parent constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots in all: 0 to 10 are views in this layout, 11 to 20 are included
        // bindings, and 21 to 23 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Each call gives the slot of the parent view, then the include tags, their target slots
        // and their layouts; here the view in slot 1 holds the error-messages include in slot 11.
        sIncludes.setIncludes(1, new String[] {"include_error_messages"}, new int[] {11}, new int[] {R.layout.include_error_messages});
        sIncludes.setIncludes(2, new String[] {"include_my_menu_header"}, new int[] {12}, new int[] {R.layout.include_my_menu_header});
        // The layout in slot 4 holds two edit-item includes, placed in slots 13 and 14 in the
        // order listed, which the constructor reads as nameEditBinding and kanaEditBinding.
        sIncludes.setIncludes(4, new String[] {"include_edit_item", "include_edit_item"}, new int[] {13, 14}, new int[] {R.layout.include_edit_item, R.layout.include_edit_item});
        sIncludes.setIncludes(6, new String[] {"include_edit_item", "include_edit_item"}, new int[] {15, 16}, new int[] {R.layout.include_edit_item, R.layout.include_edit_item});
        sIncludes.setIncludes(7, new String[] {"include_my_menu_header"}, new int[] {17}, new int[] {R.layout.include_my_menu_header});
        // Slot 9 holds three edit items in slots 18, 19 and 20, which become the relationship, sex
        // and birth-date items used by the click listeners 1, 2 and 3.
        sIncludes.setIncludes(9, new String[] {"include_edit_item", "include_edit_item", "include_edit_item"}, new int[] {18, 19, 20}, new int[] {R.layout.include_edit_item, R.layout.include_edit_item, R.layout.include_edit_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar, toolbar and scroll view land in slots 21, 22 and 23 and are handed to the
        // parent constructor rather than kept as fields here.
        sViewsWithIds.put(R.id.app_bar_layout, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.nested_scroll_view, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final AppCompatButton saveButton;
    /**
     * Receives the whole errors map in executeBindings, while the edit items and cards each
     * receive only the lists for their own keys.
     */
    private final IncludeErrorMessagesBinding errorMessagesBinding;
    @androidx.annotation.NonNull
    private final FrameLayout menuHeaderFrame;
    private final IncludeMyMenuHeaderBinding menuHeaderBinding;
    @androidx.annotation.NonNull
    private final CustomCardView firstCard;
    @androidx.annotation.NonNull
    private final LinearLayout firstCardLayout;
    /**
     * Shows viewModel.lastName as its subtitle and writes user edits back to it through
     * nameInverseListener.
     */
    private final IncludeEditItemBinding nameEditBinding;
    /**
     * Shows viewModel.firstName and writes edits back through kanaInverseListener.
     */
    private final IncludeEditItemBinding kanaEditBinding;
    @androidx.annotation.NonNull
    private final CustomCardView secondCard;
    @androidx.annotation.NonNull
    private final LinearLayout secondCardLayout;
    /**
     * Shows viewModel.lastNameKana, and its edits go back to lastNameKana through
     * phoneInverseListener.
     */
    private final IncludeEditItemBinding phoneEditBinding;
    /**
     * Shows viewModel.firstNameKana, and its edits go back to firstNameKana through
     * emailInverseListener.
     */
    private final IncludeEditItemBinding emailEditBinding;
    @androidx.annotation.NonNull
    private final FrameLayout thirdMenuHeaderFrame;
    private final IncludeMyMenuHeaderBinding thirdMenuHeaderBinding;
    @androidx.annotation.NonNull
    private final CustomCardView thirdCard;
    @androidx.annotation.NonNull
    private final LinearLayout thirdCardLayout;
    /**
     * Shows the relationship label and opens the relationship picker through clickListener1; it
     * has no inverse listener, so it is display-only apart from the click.
     */
    private final IncludeEditItemBinding relationshipEditBinding;
    private final IncludeEditItemBinding sexEditBinding;
    /**
     * Shows the birth date text built from viewModel.birthOn and opens the birthday picker through
     * clickListener3.
     */
    private final IncludeEditItemBinding noteEditBinding;
    // variables
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Source id 3, attached to noteEditBinding, so a tap calls showBirthdayPicker.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener3;
    /**
     * Source id 4, attached to the save button, so a tap calls submit.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener4;
    /**
     * Source id 1, attached to relationshipEditBinding, so a tap calls showRelationshipPicker.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener nameInverseListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(19) {
        // Runs when the included item reports that its subtitle changed. It reads the new subtitle
        // and writes it into viewModel.lastName, the reverse of the subtitle binding at the 0x608
        // mask.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value()
            //         is viewModel.getLastName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = app.databinding.PatientRegisterBinding2.this.nameEditBinding.getSubtitle();
            // localize variables for thread safety
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;

            // Edits made while no view model is set, or while getLastName returns null, are
            // dropped silently rather than stored.
            viewModelLastNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLastNameJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                if (viewModelLastName != null) {
                    // LiveData.setValue must run on the main thread. The write notifies slot 3,
                    // which sets bit 0x8 and schedules a pass that pushes the same value back into
                    // the subtitle.
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of nameInverseListener for the second edit item: its subtitle is written into
     * viewModel.firstName, which slot 4 then observes.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener kanaInverseListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value()
            //         is viewModel.getFirstName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = app.databinding.PatientRegisterBinding2.this.kanaEditBinding.getSubtitle();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel
            com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;

            viewModelFirstNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFirstNameJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                if (viewModelFirstName != null) {
                    // The new value reaches onChangeViewModelSlot4, which sets 0x10 so the next
                    // pass re-reads firstName.
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the third edit item's subtitle into viewModel.lastNameKana, which is observed by slot
     * 7 at bit 0x80.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener phoneInverseListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameKana.value()
            //         is viewModel.getLastNameKana().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = app.databinding.PatientRegisterBinding2.this.phoneEditBinding.getSubtitle();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelLastNameKanaJavaLangObjectNull = false;
            // viewModel.lastNameKana
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameKana = null;
            // viewModel
            com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;

            viewModelLastNameKanaJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLastNameKanaJavaLangObjectNull) {

                viewModelLastNameKana = viewModel.getLastNameKana();

                if (viewModelLastNameKana != null) {
                    // When the view model or its LiveData is null, the typed text is not kept
                    // anywhere and is lost on the next rebind.
                    viewModelLastNameKana.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the fourth edit item's subtitle into viewModel.firstNameKana, which is observed by
     * slot 5 at bit 0x20.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailInverseListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameKana.value()
            //         is viewModel.getFirstNameKana().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = app.databinding.PatientRegisterBinding2.this.emailEditBinding.getSubtitle();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstNameKana
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameKana = null;
            // viewModel
            com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstNameKana = viewModel.getFirstNameKana();

                if (viewModelFirstNameKana != null) {
                    viewModelFirstNameKana.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree once and fills a 24-slot array using sIncludes and
     * sViewsWithIds. The private constructor then picks fields out of it by slot number.
     */
    public PatientRegisterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast relies on the slot layout fixed by the static block; a mismatch between slot and
     * type fails here with a ClassCastException.
     */
    private PatientRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local slots, matching cases 0 to 8 in onFieldChange; the
        // last three arguments are the views from slots 21 to 23.
        super(bindingComponent, root, 9, (AppBarLayout) bindings[21], (NestedScrollView) bindings[23], (Toolbar) bindings[22]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views keeps a later lookup from
        // matching them again.
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.saveButton = (AppCompatButton) bindings[10];
        this.saveButton.setTag(null);
        this.errorMessagesBinding = (IncludeErrorMessagesBinding) bindings[11];
        // Registering each include as contained lets a rebind request from the include go through
        // this binding, so both are refreshed in the same pass.
        setContainedBinding(this.errorMessagesBinding);
        this.menuHeaderFrame = (FrameLayout) bindings[2];
        this.menuHeaderFrame.setTag(null);
        this.menuHeaderBinding = (IncludeMyMenuHeaderBinding) bindings[12];
        setContainedBinding(this.menuHeaderBinding);
        this.firstCard = (CustomCardView) bindings[3];
        this.firstCard.setTag(null);
        this.firstCardLayout = (LinearLayout) bindings[4];
        this.firstCardLayout.setTag(null);
        this.nameEditBinding = (IncludeEditItemBinding) bindings[13];
        setContainedBinding(this.nameEditBinding);
        this.kanaEditBinding = (IncludeEditItemBinding) bindings[14];
        setContainedBinding(this.kanaEditBinding);
        this.secondCard = (CustomCardView) bindings[5];
        this.secondCard.setTag(null);
        this.secondCardLayout = (LinearLayout) bindings[6];
        this.secondCardLayout.setTag(null);
        this.phoneEditBinding = (IncludeEditItemBinding) bindings[15];
        setContainedBinding(this.phoneEditBinding);
        this.emailEditBinding = (IncludeEditItemBinding) bindings[16];
        setContainedBinding(this.emailEditBinding);
        this.thirdMenuHeaderFrame = (FrameLayout) bindings[7];
        this.thirdMenuHeaderFrame.setTag(null);
        this.thirdMenuHeaderBinding = (IncludeMyMenuHeaderBinding) bindings[17];
        setContainedBinding(this.thirdMenuHeaderBinding);
        this.thirdCard = (CustomCardView) bindings[8];
        this.thirdCard.setTag(null);
        this.thirdCardLayout = (LinearLayout) bindings[9];
        this.thirdCardLayout.setTag(null);
        this.relationshipEditBinding = (IncludeEditItemBinding) bindings[18];
        setContainedBinding(this.relationshipEditBinding);
        this.sexEditBinding = (IncludeEditItemBinding) bindings[19];
        setContainedBinding(this.sexEditBinding);
        this.noteEditBinding = (IncludeEditItemBinding) bindings[20];
        setContainedBinding(this.noteEditBinding);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        clickListener2 = new callback.ClickListener(this, 2);
        clickListener3 = new callback.ClickListener(this, 3);
        clickListener4 = new callback.ClickListener(this, 4);
        clickListener1 = new callback.ClickListener(this, 1);
        // Called last, after every field is assigned, because the first binding pass reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, because 0x400 alone
                // satisfies every mask in executeBindings and so re-reads all values.
                mDirtyFlags = 0x400L;
        }
        // Includes keep their own dirty state, so each must be invalidated separately or its
        // static titles and messages would not be redrawn.
        errorMessagesBinding.invalidateAll();
        menuHeaderBinding.invalidateAll();
        nameEditBinding.invalidateAll();
        kanaEditBinding.invalidateAll();
        phoneEditBinding.invalidateAll();
        emailEditBinding.invalidateAll();
        thirdMenuHeaderBinding.invalidateAll();
        relationshipEditBinding.invalidateAll();
        sexEditBinding.invalidateAll();
        noteEditBinding.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorMessagesBinding.hasPendingBindings()) {
            return true;
        }
        if (menuHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (nameEditBinding.hasPendingBindings()) {
            return true;
        }
        if (kanaEditBinding.hasPendingBindings()) {
            return true;
        }
        if (phoneEditBinding.hasPendingBindings()) {
            return true;
        }
        if (emailEditBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdMenuHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (relationshipEditBinding.hasPendingBindings()) {
            return true;
        }
        if (sexEditBinding.hasPendingBindings()) {
            return true;
        }
        if (noteEditBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false lets a generic caller know this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that its view-model property changed, before the
        // views themselves are refreshed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorMessagesBinding.setLifecycleOwner(lifecycleOwner);
        menuHeaderBinding.setLifecycleOwner(lifecycleOwner);
        nameEditBinding.setLifecycleOwner(lifecycleOwner);
        kanaEditBinding.setLifecycleOwner(lifecycleOwner);
        phoneEditBinding.setLifecycleOwner(lifecycleOwner);
        emailEditBinding.setLifecycleOwner(lifecycleOwner);
        thirdMenuHeaderBinding.setLifecycleOwner(lifecycleOwner);
        relationshipEditBinding.setLifecycleOwner(lifecycleOwner);
        sexEditBinding.setLifecycleOwner(lifecycleOwner);
        noteEditBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSlot0((MutableLiveData<?>) object, fieldId);
            case 1 :
                // Slot 1 is the only one backed by an ObservableMap rather than LiveData, so
                // changing any entry of the errors map triggers it.
                return onChangeViewModelSlot1((ObservableMap<?, ?>) object, fieldId);
            case 2 :
                return onChangeViewModelSlot2((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeViewModelSlot3((MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeViewModelSlot4((MutableLiveData<?>) object, fieldId);
            case 5 :
                return onChangeViewModelSlot5((MutableLiveData<?>) object, fieldId);
            case 6 :
                return onChangeViewModelSlot6((MutableLiveData<?>) object, fieldId);
            case 7 :
                return onChangeViewModelSlot7((MutableLiveData<?>) object, fieldId);
            case 8 :
                return onChangeViewModelSlot8((LiveData<?>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Slot 0 watches viewModel.birthOn and sets bit 0x1, which selects the birth-date branch of
     * executeBindings.
     */
    private boolean onChangeViewModelSlot0(MutableLiveData<?> ViewModelBirthOn, int fieldId) {
        // Only a change reported with field id 0 marks the slot dirty; any other id returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 sends the whole map to the error-messages include and re-splits it into per-item and
     * per-card lists.
     */
    private boolean onChangeViewModelSlot1(ObservableMap<?, ?> ViewModelErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the relationship enum and its label for relationshipEditBinding.
     */
    private boolean onChangeViewModelSlot2(MutableLiveData<?> ViewModelRelationship, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates nameEditBinding's subtitle only; the other edit items keep their text.
     */
    private boolean onChangeViewModelSlot3(MutableLiveData<?> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlot4(MutableLiveData<?> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlot5(MutableLiveData<?> ViewModelFirstNameKana, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the sex enum and its label for sexEditBinding.
     */
    private boolean onChangeViewModelSlot6(MutableLiveData<?> ViewModelSexCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlot7(MutableLiveData<?> ViewModelLastNameKana, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 affects only the save button's enabled state.
     */
    private boolean onChangeViewModelSlot8(LiveData<?> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from relationshipEditBinding.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showRelationshipPicker();
                }
                break;
            }
            // Source 2 comes from sexEditBinding.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showSexPicker();
                }
                break;
            }
            // Source 3 comes from noteEditBinding, which displays the birth date.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showBirthdayPicker();
                }
                break;
            }
            // Source 4 comes from the save button, whose enabled state follows canSubmit; no
            // further check is made here before submit runs.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every branch of this pass sees the same
        // instance.
        PatientRegisterViewModel viewModel = app.databinding.PatientRegisterBinding2.this.viewModel;
        // viewModel.birthOn.value() == null
        boolean viewModelBirthOnValueIsNull = false;
        Triple viewModelBirthOnValue = null;
        // viewModel.errors
        ObservableMap viewModelErrors = null;
        List thirdCardSexErrors = null;
        List secondCardLastNameKanaErrors = null;
        List secondCardFirstNameKanaErrors = null;
        List thirdCardRelationshipErrors = null;
        List thirdCardBirthOnErrors = null;
        List birthOnErrors = null;
        List firstNameKanaErrors = null;
        List relationshipErrors = null;
        List lastNameKanaErrors = null;
        List firstCardFirstNameErrors = null;
        List firstNameErrors = null;
        List lastNameErrors = null;
        List firstCardLastNameErrors = null;
        List sexErrors = null;
        java.lang.String viewModelRelationshipLabel = null;
        java.lang.String viewModelLastNameValue = null;
        java.lang.String viewModelFirstNameValue = null;
        java.lang.String viewModelFirstNameKanaValue = null;
        java.lang.String viewModelSexCodeLabel = null;
        java.lang.String viewModelLastNameKanaValue = null;
        boolean viewModelCanSubmitValue = false;
        java.lang.String viewModelBirthOnText = null;

        // 0x7ff covers bits 0 to 10, every bit the observers and setters can set, so when none is
        // set no value is read at all.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is 0x400 plus 0x200 plus 0x1, so birthOn is re-read on a full refresh, a new
            // view model or a birthOn change, and in no other case.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.birthOn
                    LiveData viewModelBirthOn = (viewModel != null) ? viewModel.getBirthOn() : null;
                    // Re-registering on every read moves slot 0 to the current LiveData; passing
                    // null, when there is no view model, stops observing the old one.
                    updateLiveDataRegistration(0, viewModelBirthOn);

                if (viewModelBirthOn != null) {
                    // read viewModel.birthOn.value()
                    viewModelBirthOnValue = (Triple) viewModelBirthOn.getValue();
                }

                // read viewModel.birthOn.value() == null
                viewModelBirthOnValueIsNull = (viewModelBirthOnValue) == (null);
                // Bits 0x800 and 0x1000 exist only in this local copy and record whether a date
                // was present, to choose between building the text and clearing it.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelBirthOnValueIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // 0x602 re-reads the errors map on a full refresh, a new view model or any map change.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.errors
                    viewModelErrors = (viewModel != null) ? viewModel.getErrors() : null;
                    // Registers the map itself in slot 1, so adding, replacing or removing an
                    // error entry triggers a rebind.
                    updateRegistration(1, viewModelErrors);

                if (viewModelErrors != null) {
                    // Each key is a string resource looked up in the map. Resolving the same
                    // resource through a card or the root gives the same string, so the card's
                    // list and the item's list are the same entry; a missing key yields a null
                    // list.
                    thirdCardSexErrors = (List) viewModelErrors.get(thirdCard.getResources().getString(R.string.error_key_sex));
                    secondCardLastNameKanaErrors = (List) viewModelErrors.get(secondCard.getResources().getString(R.string.error_key_last_name_kana));
                    secondCardFirstNameKanaErrors = (List) viewModelErrors.get(secondCard.getResources().getString(R.string.error_key_first_name_kana));
                    thirdCardRelationshipErrors = (List) viewModelErrors.get(thirdCard.getResources().getString(R.string.error_key_relationship));
                    thirdCardBirthOnErrors = (List) viewModelErrors.get(thirdCard.getResources().getString(R.string.error_key_birth_on));
                    birthOnErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.error_key_birth_on));
                    firstNameKanaErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.error_key_first_name_kana));
                    relationshipErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.error_key_relationship));
                    lastNameKanaErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.error_key_last_name_kana));
                    firstCardFirstNameErrors = (List) viewModelErrors.get(firstCard.getResources().getString(R.string.error_key_first_name));
                    firstNameErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.error_key_first_name));
                    lastNameErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.error_key_last_name));
                    firstCardLastNameErrors = (List) viewModelErrors.get(firstCard.getResources().getString(R.string.error_key_last_name));
                    sexErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.error_key_sex));
                }
            }
            // The label is taken from the enum only when a value is set; with no selection the
            // subtitle becomes null.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.relationship
                    LiveData viewModelRelationship = (viewModel != null) ? viewModel.getRelationship() : null;
                    updateLiveDataRegistration(2, viewModelRelationship);

                RelationshipTypeEnum viewModelRelationshipValue = null;
                if (viewModelRelationship != null) {
                    // read viewModel.relationship.value()
                    viewModelRelationshipValue = (RelationshipTypeEnum) viewModelRelationship.getValue();
                }

                if (viewModelRelationshipValue != null) {
                    // read viewModel.relationship.value().getLabel()
                    viewModelRelationshipLabel = viewModelRelationshipValue.getLabel();
                }
            }
            // lastName, firstName, firstNameKana and lastNameKana each get their own mask, so
            // typing in one item re-reads only that field.
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.lastName
                    LiveData viewModelLastName = (viewModel != null) ? viewModel.getLastName() : null;
                    updateLiveDataRegistration(3, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.lastName.value()
                    viewModelLastNameValue = (java.lang.String) viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.firstName
                    LiveData viewModelFirstName = (viewModel != null) ? viewModel.getFirstName() : null;
                    updateLiveDataRegistration(4, viewModelFirstName);

                if (viewModelFirstName != null) {
                    // read viewModel.firstName.value()
                    viewModelFirstNameValue = (java.lang.String) viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.firstNameKana
                    LiveData viewModelFirstNameKana = (viewModel != null) ? viewModel.getFirstNameKana() : null;
                    updateLiveDataRegistration(5, viewModelFirstNameKana);

                if (viewModelFirstNameKana != null) {
                    // read viewModel.firstNameKana.value()
                    viewModelFirstNameKanaValue = (java.lang.String) viewModelFirstNameKana.getValue();
                }
            }
            // Same pattern as relationship: the sex enum's label is shown, and null means nothing
            // is selected.
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.sexCode
                    LiveData viewModelSexCode = (viewModel != null) ? viewModel.getSexCode() : null;
                    updateLiveDataRegistration(6, viewModelSexCode);

                SexTypeEnum viewModelSexCodeValue = null;
                if (viewModelSexCode != null) {
                    // read viewModel.sexCode.value()
                    viewModelSexCodeValue = (SexTypeEnum) viewModelSexCode.getValue();
                }

                if (viewModelSexCodeValue != null) {
                    // read viewModel.sexCode.value().getLabel()
                    viewModelSexCodeLabel = viewModelSexCodeValue.getLabel();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.lastNameKana
                    LiveData viewModelLastNameKana = (viewModel != null) ? viewModel.getLastNameKana() : null;
                    updateLiveDataRegistration(7, viewModelLastNameKana);

                if (viewModelLastNameKana != null) {
                    // read viewModel.lastNameKana.value()
                    viewModelLastNameKanaValue = (java.lang.String) viewModelLastNameKana.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so the save button is disabled when there
            // is no view model, no canSubmit LiveData or no value yet.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.canSubmit
                    LiveData viewModelCanSubmit = (viewModel != null) ? viewModel.getCanSubmit() : null;
                    updateLiveDataRegistration(8, viewModelCanSubmit);

                // read viewModel.canSubmit.getValue()
                viewModelCanSubmitValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? (java.lang.Boolean) viewModelCanSubmit.getValue() : null);
            }
        }

        // Builds the text from the Triple's first, second and third parts as year, month and day;
        // for example, year 1990, month 4 and day 5 become 1990, the separator, 4, the separator
        // and 5.
        if ((dirtyFlags & 0x800L) != 0) {
            java.lang.Integer viewModelBirthOnYear = null;
            java.lang.Integer viewModelBirthOnMonth = null;
            java.lang.Integer viewModelBirthOnDay = null;
            if (viewModelBirthOnValue != null) {
                viewModelBirthOnMonth = (java.lang.Integer) viewModelBirthOnValue.getSecond();
                viewModelBirthOnDay = (java.lang.Integer) viewModelBirthOnValue.getThird();
                viewModelBirthOnYear = (java.lang.Integer) viewModelBirthOnValue.getFirst();
            }
            // year, month and day joined by the date separator
            viewModelBirthOnText = viewModelBirthOnYear + getRoot().getResources().getString(R.string.date_separator) + viewModelBirthOnMonth + getRoot().getResources().getString(R.string.date_separator) + viewModelBirthOnDay;
        }
        // Makes the text null when the date value was null, so the birth-date item then shows no
        // date.
        if ((dirtyFlags & 0x601L) == 0 || viewModelBirthOnValueIsNull) {
            viewModelBirthOnText = null;
        }

        // Updated on 0x400, 0x200 or 0x100, so a new view model also refreshes the button's state.
        if ((dirtyFlags & 0x700L) != 0) {

            this.saveButton.setEnabled(viewModelCanSubmitValue);
        }
        // Bit 0x400 alone is set only by invalidateAll, so titles, messages, click listeners and
        // inverse listeners are attached once per full refresh, not on every value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.saveButton.setOnClickListener(clickListener4);
            this.menuHeaderBinding.setTitle(getRoot().getResources().getString(R.string.title_menu_header));
            this.nameEditBinding.setTitle(getRoot().getResources().getString(R.string.title_last_name));
            this.nameEditBinding.setMessage(getRoot().getResources().getString(R.string.message_last_name));
            // The library call takes the listener stored on the previous full pass and the current
            // one; on the first pass the stored value is still null.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.nameEditBinding, nameOldValue, nameInverseListener);
            this.kanaEditBinding.setTitle(getRoot().getResources().getString(R.string.title_first_name));
            this.kanaEditBinding.setMessage(getRoot().getResources().getString(R.string.message_first_name));
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.kanaEditBinding, kanaOldValue, kanaInverseListener);
            this.phoneEditBinding.setTitle(getRoot().getResources().getString(R.string.title_last_name_kana));
            this.phoneEditBinding.setMessage(getRoot().getResources().getString(R.string.message_last_name_kana));
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.phoneEditBinding, phoneOldValue, phoneInverseListener);
            this.emailEditBinding.setTitle(getRoot().getResources().getString(R.string.title_first_name_kana));
            this.emailEditBinding.setMessage(getRoot().getResources().getString(R.string.message_first_name_kana));
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.emailEditBinding, emailOldValue, emailInverseListener);
            this.thirdMenuHeaderBinding.setTitle(getRoot().getResources().getString(R.string.title_third_menu_header));
            this.relationshipEditBinding.setTitle(getRoot().getResources().getString(R.string.title_relationship));
            this.relationshipEditBinding.setMessage(getRoot().getResources().getString(R.string.message_relationship));
            // Only the three picker items get click listeners, matching source ids 1, 2 and 3 in
            // onClick.
            this.relationshipEditBinding.setClickListener(clickListener1);
            this.sexEditBinding.setTitle(getRoot().getResources().getString(R.string.title_sex));
            this.sexEditBinding.setMessage(getRoot().getResources().getString(R.string.message_sex));
            this.sexEditBinding.setClickListener(clickListener2);
            this.noteEditBinding.setTitle(getRoot().getResources().getString(R.string.title_birth_on));
            this.noteEditBinding.setMessage(getRoot().getResources().getString(R.string.message_birth_on));
            this.noteEditBinding.setClickListener(clickListener3);
        }
        // All error targets are refreshed together, so a map change can update the summary, the
        // three cards and the seven items in one pass.
        if ((dirtyFlags & 0x602L) != 0) {

            this.errorMessagesBinding.setValues(viewModelErrors);
            // The first card receives the last-name and first-name lists, the two keys of the
            // items it contains.
            ListBindingAdapter.setErrors(this.firstCard, firstCardLastNameErrors, firstCardFirstNameErrors);
            this.nameEditBinding.setItems(lastNameErrors);
            this.kanaEditBinding.setItems(firstNameErrors);
            ListBindingAdapter.setErrors(this.secondCard, secondCardLastNameKanaErrors, secondCardFirstNameKanaErrors);
            this.phoneEditBinding.setItems(lastNameKanaErrors);
            this.emailEditBinding.setItems(firstNameKanaErrors);
            // The third card receives the relationship, sex and birth-date lists, in the same
            // order as its three items.
            ListBindingAdapter.setErrors(this.thirdCard, thirdCardRelationshipErrors, thirdCardSexErrors, thirdCardBirthOnErrors);
            this.relationshipEditBinding.setItems(relationshipErrors);
            this.sexEditBinding.setItems(sexErrors);
            this.noteEditBinding.setItems(birthOnErrors);
        }
        // Writing the subtitle here is what the inverse listeners reverse; each write is limited
        // to its own mask so an unrelated change does not reset text being edited.
        if ((dirtyFlags & 0x608L) != 0) {

            this.nameEditBinding.setSubtitle(viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.kanaEditBinding.setSubtitle(viewModelFirstNameValue);
        }
        // phoneEditBinding receives lastNameKana, which is the field its inverse listener writes,
        // so the two directions stay paired.
        if ((dirtyFlags & 0x680L) != 0) {

            this.phoneEditBinding.setSubtitle(viewModelLastNameKanaValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.emailEditBinding.setSubtitle(viewModelFirstNameKanaValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.relationshipEditBinding.setSubtitle(viewModelRelationshipLabel);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.sexEditBinding.setSubtitle(viewModelSexCodeLabel);
        }
        // A null text clears the birth-date subtitle when the date value is null.
        if ((dirtyFlags & 0x601L) != 0) {

            this.noteEditBinding.setSubtitle(viewModelBirthOnText);
        }
        // Stored after the calls above so that on the next full pass each
        // setBindingInverseListener receives the listener it attached this time as its old value.
        if ((dirtyFlags & 0x400L) != 0) {

            this.nameOldValue = this.nameInverseListener;
            this.kanaOldValue = this.kanaInverseListener;
            this.phoneOldValue = this.phoneInverseListener;
            this.emailOldValue = this.emailInverseListener;
        }
        // Includes run after the parent has set their titles, subtitles and error lists, so those
        // values appear in this same pass instead of one frame later.
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorMessagesBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(menuHeaderBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(nameEditBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(kanaEditBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(phoneEditBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(emailEditBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(thirdMenuHeaderBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(relationshipEditBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sexEditBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(noteEditBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Hold the inverse listener attached to each edit item on the previous full pass; they stay
     * null until the first executeBindings finishes.
     */
    private InverseBindingListener nameOldValue;
    private InverseBindingListener kanaOldValue;
    private InverseBindingListener phoneOldValue;
    private InverseBindingListener emailOldValue;

    /* flag mapping
        flag 0 (0x1L): viewModel.birthOn
        flag 1 (0x2L): viewModel.errors
        flag 2 (0x4L): viewModel.relationship
        flag 3 (0x8L): viewModel.lastName
        flag 4 (0x10L): viewModel.firstName
        flag 5 (0x20L): viewModel.firstNameKana
        flag 6 (0x40L): viewModel.sexCode
        flag 7 (0x80L): viewModel.lastNameKana
        flag 8 (0x100L): viewModel.canSubmit
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.birthOn.value() != null
        flag 12 (0x1000L): viewModel.birthOn.value() == null
    flag mapping end*/
}

/*
 * Keeps a patient registration form in step with a RegisterMainPatientViewModel in both
 * directions. The form has three cards of included edit rows, headers, an error-message block and
 * a submit button. Changes to the view model's LiveData fields, its error map, or the view model
 * itself set bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings
 * reads only the flagged values, pushes them into the included bindings and then flushes each
 * include. Text edited in four of the rows flows back into matching MutableLiveData through
 * inverse listeners. Taps on three picker rows and the submit button reach onClick, which forwards
 * them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.ListBindingAdapter;
import app.bindingadapters.ui.StringUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import kotlin.Triple;

import com.oblevel.okusuri.enums.SexTypeEnum;
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Implementing ClickHandler lets each ClickListener built in the constructor call back into
 * onClick with its own source id.
 */
public class RegisterMainPatientBinding2 extends RegisterMainPatientBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings which include layouts sit inside which parent views, so their child
     * bindings land at known array slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of slots in the bindings array and matches the count passed to
        // mapBindings. Each setIncludes call names a parent slot, the include tags inside it, the
        // slots their bindings fill and their layouts. For example, parent slot 9 receives three
        // edit-item bindings at slots 18, 19 and 20, which the private constructor hands to the
        // superclass.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"include_error_messages"},
            new int[] {11},
            new int[] {R.layout.include_error_messages});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_menu_header"},
            new int[] {12},
            new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(4, 
            new String[] {"include_edit_item", "include_edit_item"},
            new int[] {13, 14},
            new int[] {R.layout.include_edit_item,R.layout.include_edit_item});
        sIncludes.setIncludes(6, 
            new String[] {"include_edit_item", "include_edit_item"},
            new int[] {15, 16},
            new int[] {R.layout.include_edit_item,R.layout.include_edit_item});
        sIncludes.setIncludes(7, 
            new String[] {"include_my_menu_header"},
            new int[] {17},
            new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(9, 
            new String[] {"include_edit_item", "include_edit_item", "include_edit_item"},
            new int[] {18, 19, 20},
            new int[] {R.layout.include_edit_item,R.layout.include_edit_item,R.layout.include_edit_item});
        // Views that carry ids but no binding expressions get fixed slots 21 to 23, so the
        // superclass constructor can receive the app bar, toolbar and scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout firstCardContainer;
    /**
     * Edit row at slot 13. Its subtitle shows viewModel.lastName, and edits flow back there
     * through nameitemSubtitleAttrChanged.
     */
    @NonNull
    private final app.databinding.EditItemBinding nameEditItem;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final app.databinding.MyMenuHeaderBinding includeMyMenuHeader;
    @NonNull
    private final com.oblevel.okusuri.view.cardView.CustomCardView firstCard;
    /**
     * Edit row at slot 14. Its subtitle shows viewModel.firstName, and edits flow back there
     * through birthitemSubtitleAttrChanged.
     */
    @NonNull
    private final app.databinding.EditItemBinding birthEditItem;
    @NonNull
    private final com.oblevel.okusuri.view.cardView.CustomCardView thirdCard;
    @NonNull
    private final android.widget.LinearLayout thirdCardContainer;
    @NonNull
    private final android.widget.FrameLayout firstFrame;
    /**
     * Error-message include at slot 11. It receives the whole errors map rather than a single
     * list.
     */
    @NonNull
    private final app.databinding.ErrorMessagesBinding includeErrorMessages;
    @NonNull
    private final android.widget.LinearLayout secondCardContainer;
    /**
     * Edit row at slot 16. It shows viewModel.firstNameKana, writes edits back to it, and is
     * flagged as the last item of its card.
     */
    @NonNull
    private final app.databinding.EditItemBinding phoneEditItem;
    /**
     * Edit row at slot 15. It shows viewModel.lastNameKana and writes edits back to it.
     */
    @NonNull
    private final app.databinding.EditItemBinding kanaEditItem;
    @NonNull
    private final android.widget.FrameLayout secondFrame;
    @NonNull
    private final com.oblevel.okusuri.view.cardView.CustomCardView secondCard;
    /**
     * Header include at slot 17, titled from R.string.secondHeaderTitle during the full bind.
     */
    @NonNull
    private final app.databinding.MyMenuHeaderBinding secondMyMenuHeader;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener birthOnClickListener;
    /**
     * These click listeners are created once in the constructor. Each carries a source id that
     * onClick switches on: sex 1, birth date 2, tel 3, submit 4.
     */
    private final View.OnClickListener telClickListener;
    private final View.OnClickListener sexClickListener;
    private final View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener nameitemSubtitleAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(19) {
        // Runs when nameEditItem's subtitle changes and copies the new text into
        // viewModel.lastName. The view model and its LiveData are read into locals and
        // null-checked, so an edit made before setViewModel, or while getLastName returns null, is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = RegisterMainPatientBinding2.getNameEditItem(RegisterMainPatientBinding2.this).getSubtitle();
            // localize variables for thread safety
            com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as above: birthEditItem's subtitle text is written into viewModel.firstName
     * when both are non-null.
     */
    private ViewDataBinding.PropertyChangedInverseListener birthitemSubtitleAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = RegisterMainPatientBinding2.getBirthEditItem(RegisterMainPatientBinding2.this).getSubtitle();
            // localize variables for thread safety
            com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * kanaEditItem's subtitle text is written into viewModel.lastNameKana when the view model and
     * that LiveData exist.
     */
    private ViewDataBinding.PropertyChangedInverseListener kanaitemSubtitleAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameKana.value
            //         is viewModel.lastNameKana.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = RegisterMainPatientBinding2.getKanaEditItem(RegisterMainPatientBinding2.this).getSubtitle();
            // localize variables for thread safety
            com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameKana = viewModel.getLastNameKana();
                if (viewModelLastNameKana != null) {
                    viewModelLastNameKana.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * phoneEditItem's subtitle text is written into viewModel.firstNameKana when the view model
     * and that LiveData exist.
     */
    private ViewDataBinding.PropertyChangedInverseListener phoneitemSubtitleAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(19) {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameKana.value
            //         is viewModel.firstNameKana.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = RegisterMainPatientBinding2.getPhoneEditItem(RegisterMainPatientBinding2.this).getSubtitle();
            // localize variables for thread safety
            com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameKana = viewModel.getFirstNameKana();
                if (viewModelFirstNameKana != null) {
                    viewModelFirstNameKana.setValue(callbackArg_0);
                }
            }
        }
    };
    // Holder Objects
    private androidx.databinding.InverseBindingListener nameitemSubtitleAttrChangedHolder;
    /**
     * Each holder remembers the inverse listener last attached to its row, so
     * setBindingInverseListener can replace the old one. All four stay null until the first full
     * bind finishes.
     */
    private androidx.databinding.InverseBindingListener birthitemSubtitleAttrChangedHolder;
    private androidx.databinding.InverseBindingListener kanaitemSubtitleAttrChangedHolder;
    private androidx.databinding.InverseBindingListener phoneitemSubtitleAttrChangedHolder;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array using sIncludes and
     * sViewsWithIds. The private constructor then pulls each view and include binding out of that
     * array.
     */
    public RegisterMainPatientBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RegisterMainPatientBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids the superclass tracks, matching ids 0 to 11 handled
        // in onFieldChange.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (app.databinding.EditItemBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (app.databinding.EditItemBinding) bindings[18]
            , (app.databinding.EditItemBinding) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // initialize views
        setContainedBinding(this.firstInput);
        // Clears the tags that mapBindings used to locate bound views, which frees the views' tags
        // again.
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includeErrorMessages = (app.databinding.ErrorMessagesBinding) bindings[11];
        // setContainedBinding links each include to this binding, so a rebind the include requests
        // is routed through the containing binding.
        setContainedBinding(this.includeErrorMessages);
        this.firstFrame = (android.widget.FrameLayout) bindings[2];
        this.firstFrame.setTag(null);
        this.includeMyMenuHeader = (app.databinding.MyMenuHeaderBinding) bindings[12];
        setContainedBinding(this.includeMyMenuHeader);
        this.firstCard = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[3];
        this.firstCard.setTag(null);
        this.firstCardContainer = (android.widget.LinearLayout) bindings[4];
        this.firstCardContainer.setTag(null);
        this.nameEditItem = (app.databinding.EditItemBinding) bindings[13];
        setContainedBinding(this.nameEditItem);
        this.birthEditItem = (app.databinding.EditItemBinding) bindings[14];
        setContainedBinding(this.birthEditItem);
        this.secondCard = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[5];
        this.secondCard.setTag(null);
        this.secondCardContainer = (android.widget.LinearLayout) bindings[6];
        this.secondCardContainer.setTag(null);
        this.kanaEditItem = (app.databinding.EditItemBinding) bindings[15];
        setContainedBinding(this.kanaEditItem);
        this.phoneEditItem = (app.databinding.EditItemBinding) bindings[16];
        setContainedBinding(this.phoneEditItem);
        this.secondFrame = (android.widget.FrameLayout) bindings[7];
        this.secondFrame.setTag(null);
        this.secondMyMenuHeader = (app.databinding.MyMenuHeaderBinding) bindings[17];
        setContainedBinding(this.secondMyMenuHeader);
        this.thirdCard = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[8];
        this.thirdCard.setTag(null);
        this.thirdCardContainer = (android.widget.LinearLayout) bindings[9];
        this.thirdCardContainer.setTag(null);
        setContainedBinding(this.secondInput);
        setContainedBinding(this.thirdInput);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        birthOnClickListener = new ClickListener(this, 2);
        telClickListener = new ClickListener(this, 3);
        sexClickListener = new ClickListener(this, 1);
        submitClickListener = new ClickListener(this, 4);
        // Ends by marking everything dirty, so the first executeBindings fills every view and
        // attaches all listeners.
        invalidateAll();
    }

    /**
     * These static accessors let the anonymous inverse listeners reach the private edit-row fields
     * of the outer instance.
     */
    static app.databinding.EditItemBinding getNameEditItem(RegisterMainPatientBinding2 binding) {
        return binding.nameEditItem;
    }

    static app.databinding.EditItemBinding getBirthEditItem(RegisterMainPatientBinding2 binding) {
        return binding.birthEditItem;
    }

    static app.databinding.EditItemBinding getKanaEditItem(RegisterMainPatientBinding2 binding) {
        return binding.kanaEditItem;
    }

    static app.databinding.EditItemBinding getPhoneEditItem(RegisterMainPatientBinding2 binding) {
        return binding.phoneEditItem;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, all pending bits with 0x2000, the full-rebind bit.
                // Every field mask in executeBindings includes 0x2000, so all values are re-read.
                // The same bit also triggers the one-time setup of titles, hints and listeners.
                mDirtyFlags = 0x2000L;
        }
        // Each include is invalidated as well, so its own state is rebuilt on the next pass.
        this.includeErrorMessages.invalidateAll();
        this.includeMyMenuHeader.invalidateAll();
        this.nameEditItem.invalidateAll();
        this.birthEditItem.invalidateAll();
        this.kanaEditItem.invalidateAll();
        this.phoneEditItem.invalidateAll();
        this.secondMyMenuHeader.invalidateAll();
        this.secondInput.invalidateAll();
        this.firstInput.invalidateAll();
        this.thirdInput.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has dirty bits or any of the ten includes still has pending
        // work. The includes are checked in the same order they are invalidated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeErrorMessages.hasPendingBindings()) {
            return true;
        }
        if (this.includeMyMenuHeader.hasPendingBindings()) {
            return true;
        }
        if (this.nameEditItem.hasPendingBindings()) {
            return true;
        }
        if (this.birthEditItem.hasPendingBindings()) {
            return true;
        }
        if (this.kanaEditItem.hasPendingBindings()) {
            return true;
        }
        if (this.phoneEditItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondMyMenuHeader.hasPendingBindings()) {
            return true;
        }
        if (this.secondInput.hasPendingBindings()) {
            return true;
        }
        if (this.firstInput.hasPendingBindings()) {
            return true;
        }
        if (this.thirdInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 21 is the id that maps to the view model here, and setViewModel broadcasts the same
            // id through notifyPropertyChanged. Any other id leaves state untouched and returns
            // false.
            if (21 == variableId) {
                setViewModel((com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1000 marks a view-model swap. Every field mask in executeBindings includes it, so
            // all LiveData are re-read and re-registered against the new instance, or unregistered
            // when it is null.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each include, so the LiveData they observe follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeErrorMessages.setLifecycleOwner(lifecycleOwner);
        this.includeMyMenuHeader.setLifecycleOwner(lifecycleOwner);
        this.nameEditItem.setLifecycleOwner(lifecycleOwner);
        this.birthEditItem.setLifecycleOwner(lifecycleOwner);
        this.kanaEditItem.setLifecycleOwner(lifecycleOwner);
        this.phoneEditItem.setLifecycleOwner(lifecycleOwner);
        this.secondMyMenuHeader.setLifecycleOwner(lifecycleOwner);
        this.secondInput.setLifecycleOwner(lifecycleOwner);
        this.firstInput.setLifecycleOwner(lifecycleOwner);
        this.thirdInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of the updateLiveDataRegistration and
        // updateRegistration calls in executeBindings. Each handler sets bit 1 << id; for example,
        // id 4 (tel) sets 0x10 and id 11 (canSubmit) sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeNameEditItem((app.databinding.EditItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBirthOn((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeBirthEditItem((app.databinding.EditItemBinding) object, fieldId);
            case 3 :
                return onChangeKanaEditItem((app.databinding.EditItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelFirstNameKana((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelLastNameKana((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelErrors((androidx.databinding.ObservableMap) object, fieldId);
            case 10 :
                return onChangeViewModelSex((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.LiveData) object, fieldId);
        }
        // An id outside 0 to 11 reports that nothing changed.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty and returns true. Any other field
     * id returns false and leaves the flags alone. The handlers below follow the same rule, each
     * with its own bit.
     */
    private boolean onChangeNameEditItem(app.databinding.EditItemBinding NameEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthOn(androidx.lifecycle.MutableLiveData ViewModelBirthOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthEditItem(app.databinding.EditItemBinding BirthEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKanaEditItem(app.databinding.EditItemBinding KanaEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTel(androidx.lifecycle.MutableLiveData ViewModelTel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameKana(androidx.lifecycle.MutableLiveData ViewModelFirstNameKana, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameKana(androidx.lifecycle.MutableLiveData ViewModelLastNameKana, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrors(androidx.databinding.ObservableMap ViewModelErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.lifecycle.MutableLiveData ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.LiveData ViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while views are being updated then sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterMainPatientViewModel viewModel = mViewModel;
        Triple viewModelBirthOnGetValue = null;
        boolean viewModelBirthOnGetValueIsNull = false;
        SexTypeEnum viewModelSexGetValue = null;
        boolean viewModelSexGetValueIsNull = false;
        String stringUtilsFormatTelephoneTel = null;
        String viewModelLastNameGetValue = null;
        String viewModelFirstNameGetValue = null;
        String viewModelFirstNameKanaGetValue = null;
        String viewModelLastNameKanaGetValue = null;
        ObservableMap viewModelErrors = null;
        List lastNameCardErrors = null;
        List firstNameCardErrors = null;
        List lastNameKanaCardErrors = null;
        List firstNameKanaCardErrors = null;
        List sexCardErrors = null;
        List birthOnCardErrors = null;
        List telCardErrors = null;
        List lastNameErrors = null;
        List firstNameErrors = null;
        List lastNameKanaErrors = null;
        List firstNameKanaErrors = null;
        List sexErrors = null;
        List birthOnErrors = null;
        List telErrors = null;
        boolean viewModelCanSubmitGetValue = false;

        // 0x3ff2 is the union of the view-model field bits (0x2 and 0x10 through 0x800) with
        // 0x1000 and 0x2000. When none of these is set, no view-model value is read.
        if ((dirtyFlags & 0x3ff2L) != 0) {
            // Each block runs when its own bit, the view-model bit 0x1000, or the full bit 0x2000
            // is set. For example, after setViewModel the flags hold 0x1000, and 0x1000 & 0x3002
            // is non-zero, so birthOn is re-read.
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData viewModelBirthOn = null;
                if (viewModel != null) {
                    // read viewModel.birthOn
                    viewModelBirthOn = viewModel.getBirthOn();
                }
                // Registration happens even when the LiveData is null, which drops any observer
                // left on the previous view model's birthOn.
                updateLiveDataRegistration(1, viewModelBirthOn);
                if (viewModelBirthOn != null) {
                    viewModelBirthOnGetValue = (Triple) viewModelBirthOn.getValue();
                }
                viewModelBirthOnGetValueIsNull = viewModelBirthOnGetValue == null;
                // 0x8000 and 0x4000 are local bits recording whether the birth date is missing or
                // present. Only 0x4000 leads to building the display text below.
                if (viewModelBirthOnGetValueIsNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData viewModelTel = null;
                if (viewModel != null) {
                    // read viewModel.tel
                    viewModelTel = viewModel.getTel();
                }
                updateLiveDataRegistration(4, viewModelTel);
                // The raw tel string, or null when there is no LiveData, goes through
                // StringUtils.formatTelephone before it is shown.
                stringUtilsFormatTelephoneTel = StringUtils.formatTelephone(viewModelTel != null ? (String) viewModelTel.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(5, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = (String) viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(6, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameGetValue = (String) viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData viewModelFirstNameKana = null;
                if (viewModel != null) {
                    // read viewModel.firstNameKana
                    viewModelFirstNameKana = viewModel.getFirstNameKana();
                }
                updateLiveDataRegistration(7, viewModelFirstNameKana);
                if (viewModelFirstNameKana != null) {
                    viewModelFirstNameKanaGetValue = (String) viewModelFirstNameKana.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData viewModelLastNameKana = null;
                if (viewModel != null) {
                    // read viewModel.lastNameKana
                    viewModelLastNameKana = viewModel.getLastNameKana();
                }
                updateLiveDataRegistration(8, viewModelLastNameKana);
                if (viewModelLastNameKana != null) {
                    viewModelLastNameKanaGetValue = (String) viewModelLastNameKana.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errors
                    viewModelErrors = viewModel.getErrors();
                }
                // The map is registered as an observable, so any later change to it sets bit 0x200
                // through onFieldChange.
                updateRegistration(9, viewModelErrors);
                if (viewModelErrors != null) {
                    // Each lookup key is a string resource. The sex, birth date and tel keys are
                    // each read twice: once for the third card and once for their own row. The
                    // name keys are paired the same way with the first and second cards. A key
                    // absent from the map gives a null list.
                    sexCardErrors = (List) viewModelErrors.get(this.thirdCard.getResources().getString(R.string.sexErrorKey));
                    birthOnCardErrors = (List) viewModelErrors.get(this.thirdCard.getResources().getString(R.string.birthOnErrorKey));
                    firstNameKanaCardErrors = (List) viewModelErrors.get(this.secondCard.getResources().getString(R.string.firstNameKanaErrorKey));
                    lastNameKanaCardErrors = (List) viewModelErrors.get(this.secondCard.getResources().getString(R.string.lastNameKanaErrorKey));
                    telErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.telErrorKey));
                    firstNameKanaErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.firstNameKanaErrorKey));
                    sexErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.sexErrorKey));
                    telCardErrors = (List) viewModelErrors.get(this.thirdCard.getResources().getString(R.string.telErrorKey));
                    lastNameErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.lastNameErrorKey));
                    lastNameKanaErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.lastNameKanaErrorKey));
                    firstNameErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.firstNameErrorKey));
                    birthOnErrors = (List) viewModelErrors.get(getRoot().getResources().getString(R.string.birthOnErrorKey));
                    firstNameCardErrors = (List) viewModelErrors.get(this.firstCard.getResources().getString(R.string.firstNameErrorKey));
                    lastNameCardErrors = (List) viewModelErrors.get(this.firstCard.getResources().getString(R.string.lastNameErrorKey));
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData viewModelSex = null;
                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                }
                updateLiveDataRegistration(10, viewModelSex);
                if (viewModelSex != null) {
                    viewModelSexGetValue = (SexTypeEnum) viewModelSex.getValue();
                }
                viewModelSexGetValueIsNull = viewModelSexGetValue == null;
                // 0x20000 and 0x10000 mirror the birth-date bits for sex. They are set when the
                // sex value is null or present.
                if (viewModelSexGetValueIsNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData viewModelCanSubmit = null;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(11, viewModelCanSubmit);
                // safeUnbox turns a missing or null canSubmit into false, so the submit button
                // stays disabled until the view model reports true.
                viewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? (Boolean) viewModelCanSubmit.getValue() : null);
            }
        }
        // birth date shown as its three parts joined by the separator string
        String birthOnText = null;
        // Example: parts 7, 8 and 9 with separator S give "7S8S9". This block runs only when the
        // Triple itself was present this pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            Integer birthOnFirst = null;
            Integer birthOnSecond = null;
            Integer birthOnThird = null;
            if (viewModelBirthOnGetValue != null) {
                birthOnFirst = (Integer) viewModelBirthOnGetValue.getFirst();
                birthOnSecond = (Integer) viewModelBirthOnGetValue.getSecond();
                birthOnThird = (Integer) viewModelBirthOnGetValue.getThird();
            }
            birthOnText = birthOnFirst + getRoot().getResources().getString(R.string.dateSeparator)
                    + birthOnSecond + getRoot().getResources().getString(R.string.dateSeparator)
                    + birthOnThird;
        }
        // The label is read only when bit 0x10000 shows that a sex value is present.
        String viewModelSexLabel = (dirtyFlags & 0x10000L) != 0 && viewModelSexGetValue != null ? viewModelSexGetValue.getLabel() : null;
        // Clears the birth text when the date was not re-read this pass or is null. firstInput's
        // subtitle is then set to null.
        if ((dirtyFlags & 0x3002L) == 0 || viewModelBirthOnGetValueIsNull) {
            birthOnText = null;
        }
        // Shows the label only when sex was re-read this pass and is non-null; otherwise the row
        // gets null.
        String sexText = (dirtyFlags & 0x3400L) != 0 && !viewModelSexGetValueIsNull ? viewModelSexLabel : null;
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {
            // Row-level lists go to the matching edit items or inputs, card-level lists go through
            // ListBindingAdapter.setErrors, and includeErrorMessages gets the whole map. With a
            // null map, every list passed here is null.
            this.firstInput.setErrors(birthOnErrors);
            this.includeErrorMessages.setErrors(viewModelErrors);
            ListBindingAdapter.setErrors(this.firstCard, lastNameCardErrors, firstNameCardErrors);
            this.nameEditItem.setErrors(lastNameErrors);
            this.birthEditItem.setErrors(firstNameErrors);
            ListBindingAdapter.setErrors(this.secondCard, lastNameKanaCardErrors, firstNameKanaCardErrors);
            this.kanaEditItem.setErrors(lastNameKanaErrors);
            this.phoneEditItem.setErrors(firstNameKanaErrors);
            ListBindingAdapter.setErrors(this.thirdCard, sexCardErrors, birthOnCardErrors, telCardErrors);
            this.secondInput.setErrors(sexErrors);
            this.thirdInput.setErrors(telErrors);
        }
        // fixed texts, listeners and inverse listeners are set once after invalidateAll
        if ((dirtyFlags & 0x2000L) != 0) {
            // These values do not depend on the view model, so they are applied only when the
            // full-rebind bit is set.
            this.firstInput.setTitle(getRoot().getResources().getString(R.string.birthOnTitle));
            this.firstInput.setHint(getRoot().getResources().getString(R.string.birthOnHint));
            this.firstInput.setOnClick(birthOnClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
            this.includeMyMenuHeader.setTitle(getRoot().getResources().getString(R.string.firstHeaderTitle));
            this.nameEditItem.setTitle(getRoot().getResources().getString(R.string.lastNameTitle));
            this.nameEditItem.setHint(getRoot().getResources().getString(R.string.lastNameHint));
            // The old holder, null on the first pass, is passed along with the new listener so
            // setBindingInverseListener can detach the previous one before attaching. The holders
            // are updated further down.
            setBindingInverseListener(this.nameEditItem, nameitemSubtitleAttrChangedHolder, nameitemSubtitleAttrChanged);
            this.birthEditItem.setTitle(getRoot().getResources().getString(R.string.firstNameTitle));
            this.birthEditItem.setHint(getRoot().getResources().getString(R.string.firstNameHint));
            setBindingInverseListener(this.birthEditItem, birthitemSubtitleAttrChangedHolder, birthitemSubtitleAttrChanged);
            this.kanaEditItem.setTitle(getRoot().getResources().getString(R.string.lastNameKanaTitle));
            this.kanaEditItem.setHint(getRoot().getResources().getString(R.string.lastNameKanaHint));
            setBindingInverseListener(this.kanaEditItem, kanaitemSubtitleAttrChangedHolder, kanaitemSubtitleAttrChanged);
            this.phoneEditItem.setTitle(getRoot().getResources().getString(R.string.firstNameKanaTitle));
            // Marks this row as the last one in its card, unlike the other edit rows.
            this.phoneEditItem.setLastItem(true);
            this.phoneEditItem.setHint(getRoot().getResources().getString(R.string.firstNameKanaHint));
            setBindingInverseListener(this.phoneEditItem, phoneitemSubtitleAttrChangedHolder, phoneitemSubtitleAttrChanged);
            this.secondMyMenuHeader.setTitle(getRoot().getResources().getString(R.string.secondHeaderTitle));
            this.secondInput.setTitle(getRoot().getResources().getString(R.string.sexTitle));
            this.secondInput.setHint(getRoot().getResources().getString(R.string.sexHint));
            this.secondInput.setOnClick(sexClickListener);
            this.thirdInput.setTitle(getRoot().getResources().getString(R.string.telTitle));
            this.thirdInput.setHint(getRoot().getResources().getString(R.string.telHint));
            this.thirdInput.setOnClick(telClickListener);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Each subtitle is set only when its own mask fired this pass, so rows whose values
            // did not change are not touched.
            this.firstInput.setSubtitle(birthOnText);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Enabled state follows canSubmit; as unboxed above, a null value disables the button.
            this.submitButton.setEnabled(viewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.nameEditItem.setSubtitle(viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.birthEditItem.setSubtitle(viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.kanaEditItem.setSubtitle(viewModelLastNameKanaGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.phoneEditItem.setSubtitle(viewModelFirstNameKanaGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.secondInput.setSubtitle(sexText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.thirdInput.setSubtitle(stringUtilsFormatTelephoneTel);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Holders are assigned after the attach calls above, so those calls saw the previously
            // attached listener and not the new one.
            this.nameitemSubtitleAttrChangedHolder = nameitemSubtitleAttrChanged;
            this.birthitemSubtitleAttrChangedHolder = birthitemSubtitleAttrChanged;
            this.kanaitemSubtitleAttrChangedHolder = kanaitemSubtitleAttrChanged;
            this.phoneitemSubtitleAttrChangedHolder = phoneitemSubtitleAttrChanged;
        }
        // Flushing each include here applies the values just set on it in this same pass, instead
        // of waiting for the include's own scheduled rebind.
        executeBindingsOn(this.includeErrorMessages);
        executeBindingsOn(this.includeMyMenuHeader);
        executeBindingsOn(this.nameEditItem);
        executeBindingsOn(this.birthEditItem);
        executeBindingsOn(this.kanaEditItem);
        executeBindingsOn(this.phoneEditItem);
        executeBindingsOn(this.secondMyMenuHeader);
        executeBindingsOn(this.secondInput);
        executeBindingsOn(this.firstInput);
        executeBindingsOn(this.thirdInput);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids are those given to ClickListener in the constructor. In every case the view
        // model is read into a local and null-checked, so a tap before setViewModel or after it is
        // cleared does nothing. An unknown id falls through without effect.
        switch (sourceId) {
            case 1: {
                com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Sex row tap, source id 1, from secondInput's click listener.
                    viewModel.onClickSex();
                }
                break;
            }
            case 2: {
                com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Birth-date row tap, source id 2, from firstInput's click listener.
                    viewModel.onClickBirthOn();
                }
                break;
            }
            case 3: {
                com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Tel row tap, source id 3, from thirdInput's click listener.
                    viewModel.onClickTel();
                }
                break;
            }
            case 4: {
                com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Submit tap, source id 4. The button is clickable only while canSubmit is
                    // true.
                    viewModel.onClickSubmit();
                }
                break;
            }
        }
    }
}

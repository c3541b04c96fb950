/*
 * Binds a contact form layout to a ContactFormViewModel through the androidx data binding library.
 * The ViewModel's subject, description, category, company, contact and submitEnabled LiveData, its
 * errorMessages ObservableMap and its callbacks are watched; changes set bits in dirtyFlags, and
 * executeBindings later copies only the affected values into the views and five included header
 * bindings. Edits typed into the four EditTexts flow back into the matching LiveData through
 * inverse listeners. Row and submit clicks arrive through onClick and call into the ViewModel.
 */
package app.databinding;

import app.bindingadapters.ListBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Also serves as the click handler: the two ClickListener instances built in the constructor call
 * back into onClick with source id 1 or 2.
 */
public class ContactFormBinding2 extends ContactFormBinding implements callback.ClickListener.ClickHandler {

    /**
     * Describes which slots of the bindings array hold nested layout bindings; filled once in the
     * static block and shared by every instance.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    static {
        // 28 is the total slot count in the bindings array, matching the count passed to
        // mapBindings in the public constructor; slots 0 to 27 hold the root, views and included
        // bindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Each call ties a parent slot to an included layout: here the include_error_messages
        // layout inside slot 1 is mapped into slot 19, which the constructor later casts to the
        // error messages binding.
        includedLayouts.setIncludes(
            1
            , new String[] {"include_error_messages"}
            , new int[] {19}
            , new int[] {R.layout.include_error_messages});
        includedLayouts.setIncludes(
            3
            , new String[] {"include_my_menu_header"}
            , new int[] {20}
            , new int[] {R.layout.include_my_menu_header});
        includedLayouts.setIncludes(
            5
            , new String[] {"include_my_menu_header"}
            , new int[] {21}
            , new int[] {R.layout.include_my_menu_header});
        includedLayouts.setIncludes(
            8
            , new String[] {"include_my_menu_header"}
            , new int[] {22}
            , new int[] {R.layout.include_my_menu_header});
        includedLayouts.setIncludes(
            11
            , new String[] {"include_my_menu_header"}
            , new int[] {23}
            , new int[] {R.layout.include_my_menu_header});
        includedLayouts.setIncludes(
            14
            , new String[] {"include_my_menu_header"}
            , new int[] {24}
            , new int[] {R.layout.include_my_menu_header});
        // Views found by resource id rather than by tag; their slots 25, 26 and 27 are passed
        // straight to the superclass constructor as the app bar, toolbar and scroll view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appBar, 25);
        viewIdMap.put(R.id.toolbar, 26);
        viewIdMap.put(R.id.nestedScrollView, 27);
    }
    // views
    @Nullable
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @Nullable
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.widget.EditText subjectInput;
    @Nullable
    private final app.databinding.ValueMapTextBinding errorMessages;
    @Nullable
    private final android.widget.FrameLayout contentFrame;
    @Nullable
    private final app.databinding.IncludeMyMenuHeaderBinding menuHeaderOne;
    @Nullable
    private final android.widget.LinearLayout clickableRow;
    @Nullable
    private final android.widget.TextView labelText;
    @Nullable
    private final android.widget.FrameLayout bottomFrame;
    @Nullable
    private final app.databinding.IncludeMyMenuHeaderBinding menuHeaderTwo;
    @Nullable
    private final android.widget.EditText secondInput;
    @Nullable
    private final android.widget.TextView counterText;
    @Nullable
    private final android.widget.TextView agreementText;
    @Nullable
    private final androidx.appcompat.widget.AppCompatButton submitButton;
    @Nullable
    private final android.widget.TextView privacyText;
    @Nullable
    private final android.widget.FrameLayout sectionFrame;
    @Nullable
    private final app.databinding.IncludeMyMenuHeaderBinding menuHeaderThree;
    @Nullable
    private final android.widget.EditText thirdInput;
    @Nullable
    private final android.widget.FrameLayout fourthFrame;
    @Nullable
    private final app.databinding.IncludeMyMenuHeaderBinding menuHeaderFour;
    @Nullable
    private final com.oblevel.okusuri.view.cardView.CustomCardView firstCard;
    @Nullable
    private final android.widget.EditText fourthInput;
    @Nullable
    private final android.widget.FrameLayout fifthFrame;
    @Nullable
    private final app.databinding.IncludeMyMenuHeaderBinding menuHeaderFive;
    @Nullable
    private final com.oblevel.okusuri.view.cardView.CustomCardView secondCard;
    /**
     * Cached callback reused on every rebind, so the privacy link does not get a new object each
     * time; created lazily in executeBindings when the ViewModel is first non-null.
     */
    private ModelCallback modelCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputWatcher1 = new androidx.databinding.InverseBindingListener () {
        // Runs after the subject EditText's text changes and copies the new text into
        // viewModel.subject; does nothing if the ViewModel or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSubject()
            String viewModelGetSubject = TextViewBindingAdapter.getTextString(subjectInput);
            // viewModel
            ContactFormViewModel viewModel = ContactFormBinding2.this.viewModel;
            // viewModel.getSubject()
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> subject = viewModel.getSubject();
                if (subject != null) {
                    // setValue makes the LiveData notify this binding, which sets flag 0x1 and
                    // rebinds; TextViewBindingAdapter.setText skips an unchanged text, so the echo
                    // does not reset the cursor or loop.
                    subject.setValue(viewModelGetSubject);
                }
            }
        }
    };
    /**
     * Same two-way pattern as the subject watcher, but for the description EditText and
     * viewModel.description; the rebind it triggers also refreshes the character counter.
     */
    private androidx.databinding.InverseBindingListener inputWatcher2 = new androidx.databinding.InverseBindingListener () {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDescription()
            String viewModelGetDescription = TextViewBindingAdapter.getTextString(secondInput);
            // viewModel
            ContactFormViewModel viewModel = ContactFormBinding2.this.viewModel;
            // viewModel.getDescription()
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> description = viewModel.getDescription();
                if (description != null) {
                    description.setValue(viewModelGetDescription);
                }
            }
        }
    };
    /**
     * Writes the company EditText's text into viewModel.company, which marks flag 0x20 for the
     * next binding pass.
     */
    private androidx.databinding.InverseBindingListener inputWatcher3 = new androidx.databinding.InverseBindingListener () {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCompany()
            String viewModelGetCompany = TextViewBindingAdapter.getTextString(thirdInput);
            // viewModel
            ContactFormViewModel viewModel = ContactFormBinding2.this.viewModel;
            // viewModel.getCompany()
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> company = viewModel.getCompany();
                if (company != null) {
                    company.setValue(viewModelGetCompany);
                }
            }
        }
    };
    /**
     * Writes the contact EditText's text into viewModel.contact, which marks flag 0x10 for the
     * next binding pass.
     */
    private androidx.databinding.InverseBindingListener inputWatcher4 = new androidx.databinding.InverseBindingListener () {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContact()
            String viewModelGetContact = TextViewBindingAdapter.getTextString(fourthInput);
            // viewModel
            ContactFormViewModel viewModel = ContactFormBinding2.this.viewModel;
            // viewModel.getContact()
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> contact = viewModel.getContact();
                if (contact != null) {
                    contact.setValue(viewModelGetContact);
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Fires onClick with source id 2 and is attached to the submit button; the listener with id 1
     * goes on the clickable row.
     */
    private final android.view.View.OnClickListener secondClickListener;
    // dirty flag
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.subject
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.category
        flag 3 (0x8L): viewModel.errorMessages
        flag 4 (0x10L): viewModel.contact
        flag 5 (0x20L): viewModel.company
        flag 6 (0x40L): viewModel.submitEnabled
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    public ContactFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 28-slot array using includedLayouts
        // and viewIdMap; the private constructor then casts each slot to its view or binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }
    private ContactFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding watches, matching local field ids
        // 0 through 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            );
        // Clearing each view's tag after reading it removes the binding marker used by
        // mapBindings, leaving the tag free for other uses.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.subjectInput = (android.widget.EditText) bindings[10];
        this.subjectInput.setTag(null);
        this.errorMessages = (app.databinding.ValueMapTextBinding) bindings[19];
        // Included layouts are registered as contained bindings instead of having their tags
        // cleared, so they share this binding's lifecycle and rebinding.
        setContainedBinding(errorMessages);
        this.contentFrame = (android.widget.FrameLayout) bindings[11];
        this.contentFrame.setTag(null);
        this.menuHeaderOne = (app.databinding.IncludeMyMenuHeaderBinding) bindings[23];
        setContainedBinding(menuHeaderOne);
        this.clickableRow = (android.widget.LinearLayout) bindings[12];
        this.clickableRow.setTag(null);
        this.labelText = (android.widget.TextView) bindings[13];
        this.labelText.setTag(null);
        this.bottomFrame = (android.widget.FrameLayout) bindings[14];
        this.bottomFrame.setTag(null);
        this.menuHeaderTwo = (app.databinding.IncludeMyMenuHeaderBinding) bindings[24];
        setContainedBinding(menuHeaderTwo);
        this.secondInput = (android.widget.EditText) bindings[15];
        this.secondInput.setTag(null);
        this.counterText = (android.widget.TextView) bindings[16];
        this.counterText.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[17];
        this.agreementText.setTag(null);
        this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[18];
        this.submitButton.setTag(null);
        this.privacyText = (android.widget.TextView) bindings[2];
        this.privacyText.setTag(null);
        this.sectionFrame = (android.widget.FrameLayout) bindings[3];
        this.sectionFrame.setTag(null);
        this.menuHeaderThree = (app.databinding.IncludeMyMenuHeaderBinding) bindings[20];
        setContainedBinding(menuHeaderThree);
        this.thirdInput = (android.widget.EditText) bindings[4];
        this.thirdInput.setTag(null);
        this.fourthFrame = (android.widget.FrameLayout) bindings[5];
        this.fourthFrame.setTag(null);
        this.menuHeaderFour = (app.databinding.IncludeMyMenuHeaderBinding) bindings[21];
        setContainedBinding(menuHeaderFour);
        this.firstCard = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[6];
        this.firstCard.setTag(null);
        this.fourthInput = (android.widget.EditText) bindings[7];
        this.fourthInput.setTag(null);
        this.fifthFrame = (android.widget.FrameLayout) bindings[8];
        this.fifthFrame.setTag(null);
        this.menuHeaderFive = (app.databinding.IncludeMyMenuHeaderBinding) bindings[22];
        setContainedBinding(menuHeaderFive);
        this.secondCard = (com.oblevel.okusuri.view.cardView.CustomCardView) bindings[9];
        this.secondCard.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        firstClickListener = new callback.ClickListener(this, 1);
        // Both listeners must exist before invalidateAll, because the first binding pass attaches
        // them to their views.
        secondClickListener = new callback.ClickListener(this, 2);
        // Triggers the first full binding pass so every view gets its initial value and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces the initial -1 with only the 0x100 bit,
                // and since every mask tested in executeBindings contains 0x100, this alone makes
                // every block run once.
                dirtyFlags = 0x100L;
        }
        // Each included binding is invalidated too so that their own views refresh on the coming
        // pass.
        errorMessages.invalidateAll();
        menuHeaderThree.invalidateAll();
        menuHeaderFour.invalidateAll();
        menuHeaderFive.invalidateAll();
        menuHeaderOne.invalidateAll();
        menuHeaderTwo.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any of the six included
        // bindings still has its own pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorMessages.hasPendingBindings()) {
            return true;
        }
        if (menuHeaderThree.hasPendingBindings()) {
            return true;
        }
        if (menuHeaderFour.hasPendingBindings()) {
            return true;
        }
        if (menuHeaderFive.hasPendingBindings()) {
            return true;
        }
        if (menuHeaderOne.hasPendingBindings()) {
            return true;
        }
        if (menuHeaderTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData used inside the included bindings observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorMessages.setLifecycleOwner(lifecycleOwner);
        menuHeaderThree.setLifecycleOwner(lifecycleOwner);
        menuHeaderFour.setLifecycleOwner(lifecycleOwner);
        menuHeaderFive.setLifecycleOwner(lifecycleOwner);
        menuHeaderOne.setLifecycleOwner(lifecycleOwner);
        menuHeaderTwo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each onChangeFieldN maps one watched field to its dirty bit; field 5 is viewModel.company
     * and sets 0x20. Only fieldId 0, the whole-value change, is acted on; any other id returns
     * false and marks nothing.
     */
    private boolean onChangeField5(androidx.lifecycle.MutableLiveData<java.lang.String> field5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 so the category label text is rebound on the next pass.
     */
    private boolean onChangeField2(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which refreshes both the description text and the counter built from its
     * length.
     */
    private boolean onChangeField1(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10 so the contact EditText is rebound.
     */
    private boolean onChangeField4(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x1 so the subject EditText is rebound.
     */
    private boolean onChangeField0(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x40 so the submit button's enabled state is recomputed.
     */
    private boolean onChangeField6(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The map itself is watched, so any change to it sets bit 0x8 and rereads both the error list
     * text and both cards' error lists.
     */
    private boolean onChangeField3(androidx.databinding.ObservableMap viewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; the casts depend on each slot holding the type registered there.
        // Unknown ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableMap) object, fieldId);
            case 4 :
                return onChangeField4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeField6((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public final void onClick(int sourceId , android.view.View callbackArg1) {
        // Source 1 comes from the clickable row and calls onCategoryClick; source 2 comes from the
        // submit button and calls onSubmitClick. Either click is ignored while no ViewModel is
        // set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ContactFormViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The ViewModel is read once into a local so a concurrent setViewModel(null)
                // cannot clear it between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCategoryClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ContactFormViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    /**
     * Adapts the ViewModel's onPrivacyClick into a Kotlin Function0 so it can be passed as a click
     * action for the privacy text.
     */
    public static class ModelCallback implements Function0<Unit> {
        private ContactFormViewModel model;
        // processes the listener body but has to call the lambda functions when invoke is called.
        @Override
        public  Unit invoke() {
             // Function0 must return Unit; returning null is accepted for that Unit type here.
             model.onPrivacyClick(); return null;
        }
        public ModelCallback withModel(ContactFormViewModel value_) {
            this.model = value_;
            // Returning null for a null model means the caller passes no action at all instead of
            // a callback holding no model.
            return ((value_) == (null)) ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, the same id announced by notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows this binding has no such
        // variable.
        if (21 == variableId) {
            setViewModel((ContactFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactFormViewModel viewModel) {
        // Setting bit 0x80 makes every ViewModel-dependent block rerun, since each value mask
        // except 0x100 alone includes 0x80.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Announces the change under the same id 21 used by setVariable, then schedules a rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelSubject = null;
        java.lang.String viewModelSubjectGetValue = null;
        LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String counterSuffix1 = null;
        LiveData<java.lang.String> viewModelCategory = null;
        java.lang.String viewModelCategoryGetValue = null;
        androidx.databinding.ObservableMap viewModelErrorMessages = null;
        List sectionErrorKey = null;
        List sectionErrorKey1 = null;
        LiveData<java.lang.String> viewModelContact = null;
        java.lang.String viewModelContactGetValue = null;
        Function0<Unit> viewModelOnAgreementClick = null;
        app.databinding.ContactFormBinding2.ModelCallback viewModelJavaLangObjectNullModelRegisterButtonPressed = null;
        LiveData<java.lang.String> viewModelCompany = null;
        java.lang.String viewModelCompanyGetValue = null;
        LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = false;
        int viewModelDescriptionGetValueLength = 0;
        ContactFormViewModel viewModel = this.viewModel;

        // 0x1ff covers bits 0 to 8, so any dirty bit at all leads into the value-reading blocks
        // below.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask is the field's own bit plus 0x80 (new ViewModel) and 0x100 (full
                // invalidate); for example a subject edit sets 0x1, and 0x1 & 0x181 is nonzero,
                // while a company edit sets 0x20 and skips this block.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subject
                            viewModelSubject = viewModel.getSubject();
                        }
                    // Re-points slot 0 at the current subject LiveData; with a null ViewModel it
                    // passes null, which drops the observer on any previous LiveData.
                    updateLiveDataRegistration(0, viewModelSubject);


                    if (viewModelSubject != null) {
                        // read viewModel.subject.getValue()
                        viewModelSubjectGetValue = viewModelSubject.getValue();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                    // Description uses slot 1; the rest of this block derives the counter text
                    // from the same value.
                    updateLiveDataRegistration(1, viewModelDescription);


                    // A null LiveData or null value counts as length 0, so the counter shows 0
                    // followed by the counterSuffix string; a value of "hello" gives 5 followed by
                    // that suffix.
                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }


                    // read (viewModel.description.getValue()).length()
                    viewModelDescriptionGetValueLength = ((viewModelDescriptionGetValue) != null) ? (viewModelDescriptionGetValue.length()) : (0);


                    // read (viewModel.description.getValue()).length() + counter
                    counterSuffix1 = (viewModelDescriptionGetValueLength) + (counterText.getResources().getString(R.string.counterSuffix));
                }
                // Category is only displayed, in the label text, so it has no inverse listener.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.category
                            viewModelCategory = viewModel.getCategory();
                        }
                    updateLiveDataRegistration(2, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.getValue()
                        viewModelCategoryGetValue = viewModelCategory.getValue();
                    }
                }
                // Error messages are an ObservableMap, so updateRegistration is used instead of
                // the LiveData variant.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessages
                            viewModelErrorMessages = viewModel.getErrorMessages();
                        }
                    updateRegistration(3, viewModelErrorMessages);



                    // The map values are cast to List; a key with no entry gives null, which is
                    // then passed to setErrors for that card.
                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get(sectionErrorKey)
                        sectionErrorKey = (List) viewModelErrorMessages.get(firstCard.getResources().getString(R.string.sectionErrorKey));
                        // The second card's list is looked up with the same sectionErrorKey
                        // resource string, read through the second card's resources.
                        sectionErrorKey1 = (List) viewModelErrorMessages.get(secondCard.getResources().getString(R.string.sectionErrorKey));
                    }
                }
                // Contact uses slot 4 and is read the same way as subject.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contact
                            viewModelContact = viewModel.getContact();
                        }
                    updateLiveDataRegistration(4, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.getValue()
                        viewModelContactGetValue = viewModelContact.getValue();
                    }
                }
                // Runs only on a new ViewModel or full invalidate, because the two click actions
                // come from the ViewModel itself and are not observed.
                if ((dirtyFlags & 0x180L) != 0) {



                        // read viewModel::onPrivacyClick
                        viewModelJavaLangObjectNullModelRegisterButtonPressed = (((viewModel) == (null)) ? (null) : ((modelCallback == null)
                            ? (modelCallback = new ContactFormBinding2.ModelCallback()).withModel(viewModel)
                            : modelCallback.withModel(viewModel)));
                    // onAgreementClick is read as a property of the ViewModel, unlike the privacy
                    // action, which is wrapped in ModelCallback.
                    if (viewModel != null) {
                        // read viewModel.onAgreementClick
                        viewModelOnAgreementClick = viewModel.getOnAgreementClick();
                    }
                }
                // Company uses slot 5 and is read the same way as subject.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.company
                            viewModelCompany = viewModel.getCompany();
                        }
                    updateLiveDataRegistration(5, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.getValue()
                        viewModelCompanyGetValue = viewModelCompany.getValue();
                    }
                }
                // Submit enablement uses slot 6; safeUnbox turns a missing LiveData or a null
                // value into false, so the button is disabled until the ViewModel reports true.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitEnabled
                            viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                        }
                    updateLiveDataRegistration(6, viewModelSubmitEnabled);


                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // View updates use the same masks as the reads above, so a view is only written when
            // its value was actually recomputed in this pass.
            TextViewBindingAdapter.setText(this.subjectInput, viewModelSubjectGetValue);
        }
        // Bit 0x100 is set only by invalidateAll, so text watchers, click listeners and header
        // titles are installed once instead of on every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.subjectInput, null, null, null, inputWatcher1);
            this.menuHeaderOne.setTitle(getRoot().getResources().getString(R.string.menuTitleOne));
            this.clickableRow.setOnClickListener(this.firstClickListener);
            this.menuHeaderTwo.setTitle(getRoot().getResources().getString(R.string.menuTitleTwo));
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, inputWatcher2);
            this.submitButton.setOnClickListener(this.secondClickListener);
            this.menuHeaderThree.setTitle(getRoot().getResources().getString(R.string.menuTitleThree));
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, inputWatcher3);
            this.menuHeaderFour.setTitle(getRoot().getResources().getString(R.string.menuTitleFour));
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, inputWatcher4);
            this.menuHeaderFive.setTitle(getRoot().getResources().getString(R.string.menuTitleFive));
        }
        // The whole map goes to the included error binding, while each card gets only the list
        // stored under its key.
        if ((dirtyFlags & 0x188L) != 0) {

            this.errorMessages.setValues(viewModelErrorMessages);
            ListBindingAdapter.setErrors(this.firstCard, sectionErrorKey);
            ListBindingAdapter.setErrors(this.secondCard, sectionErrorKey1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelCategoryGetValue);
        }
        // Both the description text and its counter depend on the same description value and so
        // share one mask.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelDescriptionGetValue);
            TextViewBindingAdapter.setText(this.counterText, counterSuffix1);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            app.bindingadapters.ui.TextViewUtils.setClickableText(this.agreementText, (this.agreementText.getResources().getString(R.string.agreementLinkText)), viewModelOnAgreementClick);
            // The privacy link gets the cached ModelCallback, which is null when there is no
            // ViewModel, so the link then has no click action.
            app.bindingadapters.ui.TextViewUtils.setClickableText(this.privacyText, (this.privacyText.getResources().getString(R.string.privacyLinkText)), viewModelJavaLangObjectNullModelRegisterButtonPressed);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Uses the unboxed value computed above, so a null value leaves the button disabled.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue);
        }
        // The company value is set as text and also passed to TextViewUtils.configureInput with
        // two false flags on the same pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.thirdInput, viewModelCompanyGetValue);
            app.bindingadapters.ui.TextViewUtils.configureInput(this.thirdInput, viewModelCompanyGetValue, false, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.fourthInput, viewModelContactGetValue);
        }
        // Included bindings run their own pending updates after this binding has pushed titles and
        // values into them.
        executeBindingsOn(errorMessages);
        executeBindingsOn(menuHeaderThree);
        executeBindingsOn(menuHeaderFour);
        executeBindingsOn(menuHeaderFive);
        executeBindingsOn(menuHeaderOne);
        executeBindingsOn(menuHeaderTwo);
    }
}

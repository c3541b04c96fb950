/*
 * Binds an EnqueteItemViewModel to a form holding index and title text, a text input with a
 * character counter, a checklist row, a radio container and two included yes/no buttons.
 * setViewModel marks bit 0x8 and invalidateAll marks 0x10, while the selected-text, choice-list
 * and answer observables registered in executeBindings mark 0x1, 0x2 and 0x4 through
 * onFieldChange. executeBindings takes and clears those bits, recomputes only the values whose
 * masks match, and pushes them to the views and included bindings. Typed text flows back through
 * textChangeCallback, and button clicks return through onClick to set the answer.
 */
package app.databinding;

import android.view.View;

public class CheckBeforehandFormBinding extends app.databinding.AlertViewBinding implements callback.ClickListener.ClickHandler {

    /**
     * Slot layout for mapBindings uses 12 slots in all. The frames in slots 4 and 5 each include
     * the same button layout, whose bindings land in slots 10 and 11. No view is looked up by id
     * alone, so sViewsWithIds is null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"include_button_background_white_border_red"},
            new int[] {10},
            new int[] {com.oblevel.okusuri.R.layout.include_button_background_white_border_red});
        sIncludes.setIncludes(5, 
            new String[] {"include_button_background_white_border_red"},
            new int[] {11},
            new int[] {com.oblevel.okusuri.R.layout.include_button_background_white_border_red});
        sViewsWithIds = null;
    }
    // bit flags marking which bound values must be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.LinearLayout textContainer;
    private final android.widget.FrameLayout yesButtonFrame;
    /**
     * Binding of the included button layout in slot 10; its label, selected state and click
     * listener are all set from executeBindings.
     */
    private final app.databinding.ViewDataBindingBase4 yesButton;
    private final android.widget.FrameLayout buttonFrame;
    /**
     * Binding of the included button layout in slot 11, set up the same way as yesButton but with
     * the no label and the FALSE answer.
     */
    private final app.databinding.ViewDataBindingBase4 noButton;
    private final android.widget.LinearLayout radioContainer;
    private final android.widget.EditText inputField;
    private final android.widget.TextView inputCountView;
    private final android.widget.LinearLayout checkboxRow;
    // listeners
    private final android.view.View.OnClickListener yesClickListener;
    /**
     * Carries callback id 1, which onClick turns into setAnswer(TRUE). executeBindings hands this
     * listener to yesButton, while yesClickListener (id 2, answer FALSE) goes to noButton.
     */
    private final android.view.View.OnClickListener noClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textChangeCallback = new androidx.databinding.InverseBindingListener() {
        // Runs when the input text changes and copies the current text into the view model's
        // selectedChoiceContent field. It does nothing when the model or that field is null.
        // Setting the field fires onTextChanged, so the input and counter are rebound on the next
        // pass.
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel
            app.viewmodel2.EnqueteItemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedChoiceContent()
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedChoiceContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedChoiceContent = viewModel.getSelectedChoiceContent();
                if (viewModelSelectedChoiceContent != null) {
                    // read viewModel.getSelectedChoiceContent().set(text)
                    viewModelSelectedChoiceContent.set(text);
                }
            }
        }
    };

    /**
     * Maps the inflated root into 12 slots using sIncludes before the private constructor unpacks
     * them by index.
     */
    public CheckBeforehandFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CheckBeforehandFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the selected text, 1 for the choice list and 2 for
        // the answer, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the same is done for
        // every tagged view below.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.textContainer = (android.widget.LinearLayout) bindings[3];
        this.textContainer.setTag(null);
        this.yesButtonFrame = (android.widget.FrameLayout) bindings[4];
        this.yesButtonFrame.setTag(null);
        this.yesButton = (app.databinding.ViewDataBindingBase4) bindings[10];
        // Links the included binding to this one as its container.
        setContainedBinding(this.yesButton);
        this.buttonFrame = (android.widget.FrameLayout) bindings[5];
        this.buttonFrame.setTag(null);
        this.noButton = (app.databinding.ViewDataBindingBase4) bindings[11];
        setContainedBinding(this.noButton);
        this.radioContainer = (android.widget.LinearLayout) bindings[6];
        this.radioContainer.setTag(null);
        this.inputField = (android.widget.EditText) bindings[7];
        this.inputField.setTag(null);
        this.inputCountView = (android.widget.TextView) bindings[8];
        this.inputCountView.setTag(null);
        this.checkboxRow = (android.widget.LinearLayout) bindings[9];
        this.checkboxRow.setTag(null);
        setRootTag(root);
        // listeners
        this.yesClickListener = new callback.ClickListener(this, 2);
        this.noClickListener = new callback.ClickListener(this, 1);
        // Marks everything dirty so the first pass writes every value and installs the click
        // listeners and text watcher, which are only set when bit 0x10 is present.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing, and every primary mask in executeBindings
     * includes 0x10, so the next pass recomputes all values and re-installs listeners. Both
     * included buttons are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        yesButton.invalidateAll();
        noButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included button still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yesButton.hasPendingBindings()) {
            return true;
        }
        if (noButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to both included bindings so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        yesButton.setLifecycleOwner(lifecycleOwner);
        noButton.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Turns a change in one of the three registered observables into its dirty bit. Returning true
     * lets the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onListChanged((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onCounterChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the selected-text field. Only fieldId 0 marks bit 0x1; other ids are ignored and
     * return false.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 1 is the choice list. A notification with fieldId 0 marks bit 0x2, which makes
     * executeBindings rebind the checklist row.
     */
    private boolean onListChanged(androidx.databinding.ObservableList observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 2 holds the answer field registered in executeBindings. Its bit 0x4 re-runs the answer,
     * item-code and visibility logic.
     */
    private boolean onCounterChanged(androidx.databinding.ObservableField observable, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving mid-pass set fresh bits for
     * the next pass. Mask 0x18 (new model or full invalidate) reads the index, placeholder, title
     * and TEXT check. Mask 0x19 adds the selected text, 0x1a adds the choices, and 0x1c adds the
     * answer and item code. Bits from 0x20 upward are set only on the local copy, to record which
     * branch a derived value took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel2.EnqueteItemViewModel viewModel = mViewModel;
        java.lang.String viewModelIndex;
        java.lang.String viewModelPlaceholder;
        java.lang.String viewModelTitle;
        java.lang.String viewModelSelectedChoiceContentGet;
        java.lang.String inputCountText;
        androidx.databinding.ObservableList viewModelChoices;
        com.oblevel.okusuri.enums.CheckBeforehandTypeEnum viewModelItemCode;
        com.oblevel.okusuri.enums.BooleanTypeEnum viewModelAnswerGet;
        boolean viewModelItemCodeBoolText;
        boolean viewModelItemCodeBoolRadio;
        boolean viewModelAnswerBoolFalse;
        boolean viewModelAnswerBoolTrue;
        boolean viewModelItemCodeTEXT;

        // When none of the five input bits is set, every value falls to null or false and no view
        // of this layout is written, since each write below is guarded by a mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.getIndex()
                viewModelIndex = viewModel.getIndex();
                // read viewModel.getPlaceholder()
                viewModelPlaceholder = viewModel.getPlaceholder();
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            } else {
                viewModelIndex = null;
                viewModelPlaceholder = null;
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSelectedChoiceContent;
                if (viewModel != null) {
                    // read viewModel.getSelectedChoiceContent()
                    viewModelSelectedChoiceContent = viewModel.getSelectedChoiceContent();
                } else {
                    viewModelSelectedChoiceContent = null;
                }
                // Re-registers slot 0 on the current model's field, swapping the listener if the
                // model changed; a null field clears the registration.
                updateRegistration(0, viewModelSelectedChoiceContent);

                // The counter text is the content length followed by the characterCountSuffix
                // string. For example, "abc" gives 3 plus the suffix, while a null model or null
                // content counts as 0.
                if (viewModelSelectedChoiceContent != null) {
                    // read viewModel.getSelectedChoiceContent().get()
                    viewModelSelectedChoiceContentGet = viewModelSelectedChoiceContent.get();
                } else {
                    viewModelSelectedChoiceContentGet = null;
                }
                // length of the entered text followed by the counter suffix
                inputCountText = (viewModelSelectedChoiceContentGet != null ? viewModelSelectedChoiceContentGet.length() : 0) + inputCountView.getResources().getString(com.oblevel.okusuri.R.string.characterCountSuffix);
            } else {
                viewModelSelectedChoiceContentGet = null;
                inputCountText = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getChoices()
                    viewModelChoices = viewModel.getChoices();
                } else {
                    viewModelChoices = null;
                }
                // Slot 1 follows the current choice list, so changes to that list come back as bit
                // 0x2.
                updateRegistration(1, viewModelChoices);
            } else {
                viewModelChoices = null;
            }
            long answerDirtyFlags = dirtyFlags & 0x1cL;
            if (answerDirtyFlags != 0) {
                androidx.databinding.ObservableField<com.oblevel.okusuri.enums.BooleanTypeEnum> viewModelAnswer;
                if (viewModel != null) {
                    // read viewModel.getAnswer()
                    viewModelAnswer = viewModel.getAnswer();
                    // read viewModel.getItemCode()
                    viewModelItemCode = viewModel.getItemCode();
                } else {
                    viewModelItemCode = null;
                    viewModelAnswer = null;
                }
                // Slot 2 follows the answer field, so any change to it comes back as bit 0x4.
                updateRegistration(2, viewModelAnswer);

                if (viewModelAnswer != null) {
                    // read viewModel.getAnswer().get()
                    viewModelAnswerGet = viewModelAnswer.get();
                } else {
                    viewModelAnswerGet = null;
                }

                // read viewModel.getItemCode() == (BOOL_TEXT)
                viewModelItemCodeBoolText = (viewModelItemCode) == (com.oblevel.okusuri.enums.CheckBeforehandTypeEnum.BOOL_TEXT);
                // read viewModel.getItemCode() == (BOOL_RADIO)
                viewModelItemCodeBoolRadio = (viewModelItemCode) == (com.oblevel.okusuri.enums.CheckBeforehandTypeEnum.BOOL_RADIO);
                // Records the BOOL_TEXT outcome as 0x1000 (true) or 0x800 (false). 0x1000 is one
                // of the bits that lets textAnswerNotTrue below read the answer.
                if (answerDirtyFlags != 0) {
                    if((viewModelItemCodeBoolText)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Records BOOL_RADIO as 0x40 or 0x20; 0x40 likewise enables the answer check
                // below.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if((viewModelItemCodeBoolRadio)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.getAnswer().get() == (FALSE)
                viewModelAnswerBoolFalse = (viewModelAnswerGet) == (com.oblevel.okusuri.enums.BooleanTypeEnum.FALSE);
                // read viewModel.getAnswer().get() == (TRUE)
                viewModelAnswerBoolTrue = (viewModelAnswerGet) == (com.oblevel.okusuri.enums.BooleanTypeEnum.TRUE);
                // The TEXT check only matters for textContainer, which is written under the same
                // 0x18 mask.
                if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel.getItemCode() == (TEXT)
                    viewModelItemCodeTEXT = (viewModelItemCode) == (com.oblevel.okusuri.enums.CheckBeforehandTypeEnum.TEXT);
                } else {
                    viewModelItemCodeTEXT = false;
                }
            } else {
                viewModelItemCode = null;
                viewModelAnswerBoolTrue = false;
                viewModelItemCodeTEXT = false;
                viewModelAnswerGet = null;
                viewModelItemCodeBoolText = false;
                viewModelAnswerBoolFalse = false;
                viewModelItemCodeBoolRadio = false;
            }
        } else {
            viewModelItemCode = null;
            viewModelAnswerBoolTrue = false;
            viewModelItemCodeTEXT = false;
            viewModelIndex = null;
            viewModelAnswerGet = null;
            viewModelItemCodeBoolText = false;
            viewModelSelectedChoiceContentGet = null;
            inputCountText = null;
            viewModelChoices = null;
            viewModelAnswerBoolFalse = false;
            viewModelItemCodeBoolRadio = false;
            viewModelPlaceholder = null;
            viewModelTitle = null;
        }
        // the answer is only read when the item is BOOL_TEXT or BOOL_RADIO
        boolean textAnswerNotTrue = (dirtyFlags & 0x1040L) != 0 && viewModelAnswerGet != com.oblevel.okusuri.enums.BooleanTypeEnum.TRUE;
        // textAnswerNotTrue first means the item is BOOL_TEXT or BOOL_RADIO and the answer is not
        // TRUE, a null answer included. Here it splits into radioAnswerNotTrue for BOOL_RADIO and
        // stays true only for BOOL_TEXT. For example, BOOL_TEXT with answer FALSE gives
        // textAnswerNotTrue true and radioAnswerNotTrue false, so bits 0x2000 and 0x100 are set.
        long itemCodeDirtyFlags = dirtyFlags & 0x1cL;
        boolean radioAnswerNotTrue;
        if (itemCodeDirtyFlags != 0) {
            radioAnswerNotTrue = viewModelItemCodeBoolRadio ? textAnswerNotTrue : false;
            if (!viewModelItemCodeBoolText) {
                textAnswerNotTrue = false;
            }
            if (itemCodeDirtyFlags != 0) {
                if((radioAnswerNotTrue)) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if((textAnswerNotTrue)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            textAnswerNotTrue = false;
            radioAnswerNotTrue = false;
        }
        // read viewModel.getItemCode() == (BOOL) only where it is still needed
        boolean checkboxRowShown = (dirtyFlags & 0x2080L) != 0 && viewModelItemCode == com.oblevel.okusuri.enums.CheckBeforehandTypeEnum.BOOL;
        // checkboxRowShown reduces to "item code is BOOL" here. Bit 0x2000 or 0x80 is set unless
        // both split flags are true, and no single item code can be both BOOL_TEXT and BOOL_RADIO.
        long shownDirtyFlags = dirtyFlags & 0x1cL;
        boolean radioContainerShown;
        // radioContainerShown becomes textAnswerNotTrue or BOOL, and checkboxRowShown is also
        // raised by radioAnswerNotTrue. Continuing the BOOL_TEXT/FALSE example,
        // radioContainerShown is true and checkboxRowShown stays false.
        if (shownDirtyFlags != 0) {
            radioContainerShown = textAnswerNotTrue ? true : checkboxRowShown;
            if (radioAnswerNotTrue) {
                checkboxRowShown = true;
            }
            if (shownDirtyFlags != 0) {
                if((radioContainerShown)) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if((checkboxRowShown)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            checkboxRowShown = false;
            radioContainerShown = false;
        }
        // The checklist row gets BOOL_TEXT, BOOL, or BOOL_RADIO with an answer not TRUE. The radio
        // container gets BOOL_RADIO, BOOL, or BOOL_TEXT with an answer not TRUE. For
        // BOOL_TEXT/FALSE both values passed to setGone are true; for BOOL_RADIO/TRUE the row gets
        // false and the container true.
        boolean checkboxRowVisible;
        boolean radioContainerVisible;
        long visibilityDirtyFlags = 0x1cL & dirtyFlags;
        if (visibilityDirtyFlags != 0) {
            checkboxRowVisible = viewModelItemCodeBoolText || checkboxRowShown;
            radioContainerVisible = viewModelItemCodeBoolRadio || radioContainerShown;
        } else {
            checkboxRowVisible = false;
            radioContainerVisible = false;
        }
        // The text views, text container and input hint only change when the model is new or
        // everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelTitle);
            app.bindingadapters.ui.ViewUtils.setGone(this.textContainer, viewModelItemCodeTEXT);
            this.inputField.setHint(viewModelPlaceholder);
        }
        // Selected states mirror the answer: the yes button is selected for TRUE and the no button
        // for FALSE, so a null answer selects neither.
        if (visibilityDirtyFlags != 0) {
            this.yesButton.setIsSelected(viewModelAnswerBoolTrue);
            this.noButton.setIsSelected(viewModelAnswerBoolFalse);
            app.bindingadapters.ui.ViewUtils.setGone(this.radioContainer, radioContainerVisible);
            app.bindingadapters.ui.ViewUtils.setGone(this.checkboxRow, checkboxRowVisible);
        }
        // Runs only on a full invalidate, so the labels, click listeners and text watcher are
        // installed once per invalidateAll rather than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.yesButton.setLabel(getRoot().getResources().getString(com.oblevel.okusuri.R.string.yesButtonLabel));
            this.yesButton.setClickListener(this.noClickListener);
            this.noButton.setLabel(getRoot().getResources().getString(com.oblevel.okusuri.R.string.noButtonLabel));
            this.noButton.setClickListener(this.yesClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textChangeCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelSelectedChoiceContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCountView, inputCountText);
        }
        // The choice list, or null when no model is bound, goes to
        // ListBindings.bindCheckListStates for the checklist row.
        if ((dirtyFlags & 0x1aL) != 0) {
            app.bindingadapters.ui.ListBindings.bindCheckListStates(this.checkboxRow, viewModelChoices);
        }
        // Flushes the included buttons' own pending bindings after their variables were set above.
        executeBindingsOn(yesButton);
        executeBindingsOn(noButton);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, android.view.View view) {
        // Callback 1 sets the answer to TRUE and callback 2 to FALSE. Each reads mViewModel once
        // and does nothing when no model is bound.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel2.EnqueteItemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.setAnswer(com.oblevel.okusuri.enums.BooleanTypeEnum.TRUE)
                    viewModel.setAnswer(com.oblevel.okusuri.enums.BooleanTypeEnum.TRUE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel2.EnqueteItemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.setAnswer(com.oblevel.okusuri.enums.BooleanTypeEnum.FALSE)
                    viewModel.setAnswer(com.oblevel.okusuri.enums.BooleanTypeEnum.FALSE);
                }
                break;
            }
        }
    }
    /**
     * Only variable id 21 is accepted, and its value is cast to EnqueteItemViewModel. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((app.viewmodel2.EnqueteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x8, which every model-derived mask includes. It then
     * notifies observers of property 21 and schedules the rebind.
     */
    public void setViewModel(app.viewmodel2.EnqueteItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}

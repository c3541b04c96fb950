/*
 * Binds follow-up question views to a FollowUpQuestionViewModel across 34 mapped slots, four of
 * which are included choice-button bindings. Input arrives through setViewModel or through the
 * four observables that executeBindings registers; each change sets a bit in mDirtyFlags and leads
 * to a rebind. executeBindings takes and clears those bits, recomputes only the values whose bits
 * are set, and writes texts, checked states and visibility conditions. It then runs the included
 * bindings. Edits in two text fields and clicks on the four choice buttons write back into the
 * view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ui.ListBindings;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.viewmodel2.FollowUpQuestionViewModel;

import com.oblevel.okusuri.enums.BooleanTypeEnum;
import com.oblevel.okusuri.enums.FollowUpQuestionTypeEnum;
import com.oblevel.okusuri.rest.dto.response.FollowUp;

public class FollowUpBinding extends app.databinding.MenuHeaderHostBinding  implements callback.ClickListener.ClickHandler {

    /**
     * sIncludes records, for each host view index, which included layout sits inside it and which
     * bindings slot stores that layout's binding; sViewsWithIds is null, so no view is mapped by
     * id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 matches the slot count passed to mapBindings and covers indices 0 to 33; the four
        // includes take slots 30 to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // This entry places the include inside mboundView6 (index 6) and stores its binding at
        // index 30, which the constructor reads as mboundView30; the next lines do the same for 7
        // to 31, 13 to 32 and 14 to 33.
        sIncludes.setIncludes(6, new String[] {"include_button_background_white_border_red"}, new int[] {30}, new int[] {R.layout.include_button_background_white_border_red});
        sIncludes.setIncludes(7, new String[] {"include_button_background_white_border_red"}, new int[] {31}, new int[] {R.layout.include_button_background_white_border_red});
        sIncludes.setIncludes(13, new String[] {"include_button_background_white_border_red"}, new int[] {32}, new int[] {R.layout.include_button_background_white_border_red});
        sIncludes.setIncludes(14, new String[] {"include_button_background_white_border_red"}, new int[] {33}, new int[] {R.layout.include_button_background_white_border_red});
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN holds whatever sits at slot N of the mapped bindings array; slots 30 to 33
     * are ChoiceButtonBinding instances and the rest are plain widgets.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * One of two EditText fields, with mboundView17, that both display viewModel.text and write
     * edits back into it.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Included buttons hosted in mboundView13 and mboundView14; clicking them sets booleanChoice
     * to TRUE and FALSE respectively.
     */
    @NonNull
    private final app.databinding.ChoiceButtonBinding mboundView32;
    @NonNull
    private final app.databinding.ChoiceButtonBinding mboundView33;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Included buttons hosted in mboundView6 and mboundView7; they mirror mboundView32 and
     * mboundView33 with the same labels, checked states and TRUE/FALSE click actions.
     */
    @NonNull
    private final app.databinding.ChoiceButtonBinding mboundView30;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final app.databinding.ChoiceButtonBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback is built with this binding as handler and a source id from 1 to 4, and onClick
     * switches on that id.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView10's text changes and copies the text into viewModel.text; through
        // the slot 2 registration this sets flag 0x4, and the next pass pushes the value to both
        // edit fields.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(app.databinding.FollowUpBinding.this.mboundView10);
            FollowUpQuestionViewModel viewModel = mViewModel;
            // With no view model, or a view model whose text field is null, the edit is dropped
            // and nothing is stored.
            if (viewModel != null) {
                ObservableField<String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back for mboundView17, aimed at the same viewModel.text, so both edit fields
     * share a single value.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(app.databinding.FollowUpBinding.this.mboundView17);
            FollowUpQuestionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy into a 34-slot array, including the four included
     * layouts described by sIncludes, before the private constructor casts each slot.
     */
    public FollowUpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FollowUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots tracked: checkFlag, options, text and booleanChoice,
        // matching localFieldId 0 to 3 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each plain view's tag is cleared after lookup, because mapBindings used that tag to find
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView32 = (app.databinding.ChoiceButtonBinding) bindings[32];
        // Included bindings are registered with setContainedBinding instead of having a tag reset,
        // which makes them children of this binding.
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (app.databinding.ChoiceButtonBinding) bindings[33];
        setContainedBinding(this.mboundView33);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (app.databinding.ChoiceButtonBinding) bindings[30];
        setContainedBinding(this.mboundView30);
        this.mboundView31 = (app.databinding.ChoiceButtonBinding) bindings[31];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickListener(this, 2);
        mCallback3 = new callback.ClickListener(this, 3);
        mCallback4 = new callback.ClickListener(this, 4);
        mCallback1 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x20 rather than merging. Every mask tested in executeBindings
     * (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38, 0x39 and 0x20) contains that bit, so the next pass
     * recomputes and rewrites everything, including the text watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their own state is rewritten when
        // executeBindingsOn runs them at the end of the pass.
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any included binding has
        // pending bindings; the first true ends the checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView30.hasPendingBindings()) {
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
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the four included bindings as well, so they observe under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 21 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            // A value of another type passed for id 21 makes this cast throw ClassCastException.
            setViewModel((app.viewmodel2.FollowUpQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x10, which every data section of executeBindings includes but the listener
     * section guarded by 0x20 alone does not, so swapping view models re-reads all values without
     * reattaching listeners.
     */
    public void setViewModel(@Nullable app.viewmodel2.FollowUpQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's own properties about the new
        // view model; requestRebind then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observable change by the slot id given to updateRegistration; true marks
        // the binding dirty so the base class requests a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBoolean((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<com.oblevel.okusuri.enums.BooleanTypeEnum>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change these observables report, and
     * sets its own bit: 0x1 for checkFlag, 0x2 for options, 0x4 for text and 0x8 for
     * booleanChoice.
     */
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list here is viewModel.options, and setting 0x2 later rebinds the four option-driven
     * views.
     */
    private boolean onChangeViewModelBoolean(androidx.databinding.ObservableList ViewModelBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<com.oblevel.okusuri.enums.BooleanTypeEnum> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock before reading anything, so a change that
        // arrives during the pass sets a fresh bit and produces another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below starts as false or null; a missing view model, question or answer
        // leaves these defaults in place rather than being dereferenced.
        FollowUpQuestionViewModel viewModel = mViewModel;
        boolean viewModelIsSummary = false;
        boolean notViewModelIsSummary = false;
        FollowUpQuestionTypeEnum viewModelQuestionTypeCode = null;
        String viewModelQuestionDisplayId = null;
        String viewModelQuestionTitle = null;
        String viewModelQuestionBooleanTrueText = null;
        String viewModelQuestionBooleanFalseText = null;
        String viewModelQuestionPlaceholder = null;
        boolean viewModelQuestionTypeCodeShowRadio = false;
        boolean viewModelQuestionAnswerSelectedBoolean = false;
        String viewModelQuestionAnswerInputtedText = null;
        boolean notTypeCodeIsNotBoolCheckText = false;
        boolean notTypeCodeIsBoolCheckText = false;
        boolean notViewModelQuestionTypeCodeShowText = false;
        boolean notViewModelQuestionTypeCodeShowBool = false;
        ObservableBoolean viewModelCheckFlag = null;
        boolean viewModelCheckFlagGet = false;
        boolean notViewModelCheckFlagGet = false;
        ObservableList viewModelOptions = null;
        boolean viewModelOptionsIsEmpty = false;
        String viewModelTextGet = null;
        boolean viewModelBooleanChoiceIsTrue = false;
        boolean viewModelBooleanChoiceIsFalse = false;
        boolean notViewModelBooleanChoiceIsTrue = false;

        // 0x3f covers every source bit from 0x1 to 0x20, so the whole compute block is skipped
        // only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Question-derived values depend only on the view model itself (0x10) or a full
            // invalidation (0x20); changes to the four observables never re-read the question.
            if ((dirtyFlags & 0x30L) != 0) {
                FollowUp.Questions viewModelQuestion = null;
                FollowUp.Questions.Answer viewModelQuestionAnswer = null;
                boolean viewModelQuestionTypeCodeShowText = false;
                boolean viewModelQuestionTypeCodeShowBool = false;

                if (viewModel != null) {
                    // read viewModel.isSummary()
                    viewModelIsSummary = viewModel.isSummary();
                    // read viewModel.getQuestion()
                    viewModelQuestion = viewModel.getQuestion();
                }
                // isSummary and its negation drive opposite groups: mboundView3 receives isSummary
                // and mboundView18 receives its negation.
                notViewModelIsSummary = !viewModelIsSummary;

                if (viewModelQuestion != null) {
                    viewModelQuestionTypeCode = viewModelQuestion.getTypeCode();
                    viewModelQuestionDisplayId = viewModelQuestion.getDisplayId();
                    viewModelQuestionTitle = viewModelQuestion.getTitle();
                    viewModelQuestionAnswer = viewModelQuestion.getAnswer();
                    viewModelQuestionBooleanTrueText = viewModelQuestion.getBooleanTrueText();
                    viewModelQuestionPlaceholder = viewModelQuestion.getPlaceholder();
                    viewModelQuestionBooleanFalseText = viewModelQuestion.getBooleanFalseText();
                }
                // A null type code compares unequal to BOOL_CHECK_TEXT, so
                // typeCodeIsNotBoolCheckText is true and typeCodeIsBoolCheckText is false.
                boolean typeCodeIsNotBoolCheckText = viewModelQuestionTypeCode != FollowUpQuestionTypeEnum.BOOL_CHECK_TEXT;
                boolean typeCodeIsBoolCheckText = viewModelQuestionTypeCode == FollowUpQuestionTypeEnum.BOOL_CHECK_TEXT;

                // showRadio, showText and showBool stay false when the type code is null.
                if (viewModelQuestionTypeCode != null) {
                    viewModelQuestionTypeCodeShowRadio = viewModelQuestionTypeCode.getShowRadio();
                    viewModelQuestionTypeCodeShowText = viewModelQuestionTypeCode.getShowText();
                    viewModelQuestionTypeCodeShowBool = viewModelQuestionTypeCode.getShowBool();
                }
                // Records which branch of showRadio ? true : showCheck applies: 0x200 when
                // showRadio decides it alone, 0x100 when showCheck must still be read further
                // down.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModelQuestionTypeCodeShowRadio) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                if (viewModelQuestionAnswer != null) {
                    viewModelQuestionAnswerInputtedText = viewModelQuestionAnswer.getInputtedText();
                    viewModelQuestionAnswerSelectedBoolean = viewModelQuestionAnswer.getSelectedBoolean();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // Marks which branch of the selectedBoolean choice applies, mirroring the
                    // label selection made after this block.
                    if (viewModelQuestionAnswerSelectedBoolean) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // The double negation makes notTypeCodeIsNotBoolCheckText equal to
                // typeCodeIsBoolCheckText; for a BOOL_CHECK_TEXT question it is true and
                // notTypeCodeIsBoolCheckText is false, and for a null type code the reverse holds.
                notTypeCodeIsNotBoolCheckText = !typeCodeIsNotBoolCheckText;
                notTypeCodeIsBoolCheckText = !typeCodeIsBoolCheckText;
                notViewModelQuestionTypeCodeShowText = !viewModelQuestionTypeCodeShowText;
                notViewModelQuestionTypeCodeShowBool = !viewModelQuestionTypeCodeShowBool;
            }
            // checkFlag is re-read when it changed (0x1), the view model changed (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkFlag
                    viewModelCheckFlag = viewModel.getCheckFlag();
                }
                // updateRegistration points observer slot 0 at the current checkFlag object and
                // drops the old one; null unregisters the slot, so a replaced view model's flag is
                // no longer observed.
                updateRegistration(0, viewModelCheckFlag);

                if (viewModelCheckFlag != null) {
                    // read viewModel.checkFlag.get()
                    viewModelCheckFlagGet = viewModelCheckFlag.get();
                }
                notViewModelCheckFlagGet = !viewModelCheckFlagGet;
            }
            // options uses slot 1; with a null list isEmpty stays false, so the state lists
            // receive false for that condition.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.getOptions();
                }
                updateRegistration(1, viewModelOptions);

                if (viewModelOptions != null) {
                    // read viewModel.options.isEmpty()
                    viewModelOptionsIsEmpty = viewModelOptions.isEmpty();
                }
            }
            // text uses slot 2, and its value feeds both EditText fields.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateRegistration(2, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // This mask includes checkFlag (0x1) because the condition booleanChoice == TRUE ?
            // checkFlag.get() : false must be recomputed when either side changes.
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField<BooleanTypeEnum> viewModelBooleanChoice = null;
                BooleanTypeEnum viewModelBooleanChoiceGet = null;
                if (viewModel != null) {
                    // read viewModel.booleanChoice
                    viewModelBooleanChoice = viewModel.getBooleanChoice();
                }
                updateRegistration(3, viewModelBooleanChoice);

                if (viewModelBooleanChoice != null) {
                    // read viewModel.booleanChoice.get()
                    viewModelBooleanChoiceGet = viewModelBooleanChoice.get();
                }
                // isFalse is needed only for the setChecked calls guarded by 0x38, so it is
                // skipped when only checkFlag changed.
                if ((dirtyFlags & 0x38L) != 0) {
                    viewModelBooleanChoiceIsFalse = viewModelBooleanChoiceGet == BooleanTypeEnum.FALSE;
                }
                viewModelBooleanChoiceIsTrue = viewModelBooleanChoiceGet == BooleanTypeEnum.TRUE;
                // 0x800 means booleanChoice is TRUE and checkFlag must be read for the combined
                // condition; 0x400 means that condition is simply false.
                if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModelBooleanChoiceIsTrue) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    notViewModelBooleanChoiceIsTrue = !viewModelBooleanChoiceIsTrue;
                }
            }
        }
        // read selectedBoolean ? booleanTrueText : booleanFalseText
        String selectedBooleanText = null;
        // Picks the answer's true or false label. With no answer selectedBoolean stays false, so
        // the false label is shown; with selectedBoolean true and labels Yes and No, the result is
        // Yes.
        if ((dirtyFlags & 0x30L) != 0) {
            selectedBooleanText = viewModelQuestionAnswerSelectedBoolean ? viewModelQuestionBooleanTrueText : viewModelQuestionBooleanFalseText;
        }
        // Needed when only booleanChoice changed (dirty 0x8), because the 0x31 block did not run
        // then. Without it checkFlagGet would stay false. For example, choice becomes TRUE with
        // checkFlag true: 0x8 leads to 0x800, this block reads true, and mboundView16's condition
        // below becomes false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.checkFlag
                viewModelCheckFlag = viewModel.getCheckFlag();
            }
            updateRegistration(0, viewModelCheckFlag);

            if (viewModelCheckFlag != null) {
                // read viewModel.checkFlag.get()
                viewModelCheckFlagGet = viewModelCheckFlag.get();
            }
        }
        boolean viewModelQuestionTypeCodeShowCheck = false;
        // showCheck is read only on the 0x100 branch, that is, when showRadio is false.
        if ((dirtyFlags & 0x100L) != 0 && viewModelQuestionTypeCode != null) {
            viewModelQuestionTypeCodeShowCheck = viewModelQuestionTypeCode.getShowCheck();
        }
        boolean notShowRadioOrCheck = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // Equivalent to !(showRadio || showCheck); with showRadio true the result is false
            // whatever showCheck holds.
            notShowRadioOrCheck = !(viewModelQuestionTypeCodeShowRadio ? true : viewModelQuestionTypeCodeShowCheck);
        }
        // read !(booleanChoice == TRUE ? checkFlag.get() : false)
        boolean notBooleanChoiceIsTrueCheckFlag = false;
        if ((dirtyFlags & 0x39L) != 0) {
            // Equivalent to !(booleanChoice == TRUE && checkFlag); TRUE with checkFlag false gives
            // true, and FALSE gives true regardless of the flag.
            notBooleanChoiceIsTrueCheckFlag = !(viewModelBooleanChoiceIsTrue ? viewModelCheckFlagGet : false);
        }

        // Question-dependent writes: id and title, placeholders, labels on all four included
        // buttons, and the visibility conditions keyed to type code and summary mode.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionDisplayId);
            this.mboundView10.setHint(viewModelQuestionPlaceholder);
            // mboundView11 and mboundView25 receive !isBoolCheckText, while mboundView4 and
            // mboundView19 receive isBoolCheckText, so the two pairs are driven by opposite
            // conditions.
            ViewUtils.setGone(this.mboundView11, notTypeCodeIsBoolCheckText);
            ViewUtils.setGone(this.mboundView12, notViewModelQuestionTypeCodeShowBool);
            this.mboundView32.setText(viewModelQuestionBooleanTrueText);
            this.mboundView33.setText(viewModelQuestionBooleanFalseText);
            this.mboundView17.setHint(viewModelQuestionPlaceholder);
            ViewUtils.setGone(this.mboundView18, notViewModelIsSummary);
            ViewUtils.setGone(this.mboundView19, notTypeCodeIsNotBoolCheckText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelQuestionTitle);
            ViewUtils.setGone(this.mboundView20, notViewModelQuestionTypeCodeShowBool);
            // mboundView21 and mboundView26 both show the chosen label, and mboundView24 and
            // mboundView29 both show the answer's inputted text.
            TextViewBindingAdapter.setText(this.mboundView21, selectedBooleanText);
            ViewUtils.setGone(this.mboundView23, notViewModelQuestionTypeCodeShowText);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelQuestionAnswerInputtedText);
            ViewUtils.setGone(this.mboundView25, notTypeCodeIsBoolCheckText);
            TextViewBindingAdapter.setText(this.mboundView26, selectedBooleanText);
            TextViewBindingAdapter.setText(this.mboundView29, viewModelQuestionAnswerInputtedText);
            ViewUtils.setGone(this.mboundView3, viewModelIsSummary);
            ViewUtils.setGone(this.mboundView4, notTypeCodeIsNotBoolCheckText);
            ViewUtils.setGone(this.mboundView5, notViewModelQuestionTypeCodeShowBool);
            this.mboundView30.setText(viewModelQuestionBooleanTrueText);
            this.mboundView31.setText(viewModelQuestionBooleanFalseText);
            ViewUtils.setGone(this.mboundView8, notShowRadioOrCheck);
            ViewUtils.setGone(this.mboundView9, notViewModelQuestionTypeCodeShowText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both edit fields get the same text, so a write-back from one of them reaches the
            // other on the next pass.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelTextGet);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelTextGet);
        }
        // Only a full invalidation (0x20) attaches the text watchers and click callbacks; they
        // read mViewModel when an event fires, so they need no update when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three nulls leave the before, on and after text hooks unset, and only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            this.mboundView32.setOnClickListener(mCallback3);
            this.mboundView33.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, mboundView17androidTextAttrChanged);
            this.mboundView30.setOnClickListener(mCallback1);
            this.mboundView31.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Checked states follow booleanChoice: the TRUE buttons (30, 32) check when it is TRUE
            // and the FALSE buttons (31, 33) when it is FALSE; a null choice leaves all four
            // unchecked.
            this.mboundView32.setChecked(viewModelBooleanChoiceIsTrue);
            this.mboundView33.setChecked(viewModelBooleanChoiceIsFalse);
            // mboundView15 receives !(choice == TRUE) and is also the container that
            // bindCheckableList fills from options.
            ViewUtils.setGone(this.mboundView15, notViewModelBooleanChoiceIsTrue);
            this.mboundView30.setChecked(viewModelBooleanChoiceIsTrue);
            this.mboundView31.setChecked(viewModelBooleanChoiceIsFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // options feeds two checkable lists (mboundView15, mboundView8) and two state lists
            // (mboundView22, mboundView27), and the state lists also get the isEmpty condition.
            ListBindings.bindCheckableList(this.mboundView15, viewModelOptions);
            ListBindings.bindCheckListStates(this.mboundView22, viewModelOptions);
            ViewUtils.setGone(this.mboundView22, viewModelOptionsIsEmpty);
            ListBindings.bindCheckListStates(this.mboundView27, viewModelOptions);
            ViewUtils.setGone(this.mboundView27, viewModelOptionsIsEmpty);
            ListBindings.bindCheckableList(this.mboundView8, viewModelOptions);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Uses the combined choice-and-flag condition, so this view depends on both
            // booleanChoice and checkFlag.
            ViewUtils.setGone(this.mboundView16, notBooleanChoiceIsTrueCheckFlag);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView28 depends on checkFlag alone, unlike mboundView16, which also needs
            // booleanChoice to be TRUE.
            ViewUtils.setGone(this.mboundView28, notViewModelCheckFlagGet);
        }
        // The included buttons run their own pending bindings last, after this pass has set their
        // labels, checked states and click listeners.
        executeBindingsOn(mboundView30);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1 and 3 select TRUE and ids 2 and 4 select FALSE, matching the callbacks
        // attached to mboundView30 and 32 and to mboundView31 and 33; a click while no view model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel2.FollowUpQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // If setBooleanChoice updates the booleanChoice observable, the slot 3
                    // registration sets 0x8 and the buttons' checked states are rebound.
                    viewModel.setBooleanChoice(com.oblevel.okusuri.enums.BooleanTypeEnum.TRUE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel2.FollowUpQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setBooleanChoice(com.oblevel.okusuri.enums.BooleanTypeEnum.FALSE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel2.FollowUpQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setBooleanChoice(com.oblevel.okusuri.enums.BooleanTypeEnum.TRUE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel2.FollowUpQuestionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setBooleanChoice(com.oblevel.okusuri.enums.BooleanTypeEnum.FALSE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkFlag
        flag 1 (0x2L): viewModel.options
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.booleanChoice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): selectedBoolean ? booleanTrueText : booleanFalseText (false)
        flag 7 (0x80L): selectedBoolean ? booleanTrueText : booleanFalseText (true)
        flag 8 (0x100L): typeCode.showRadio ? true : typeCode.showCheck (false)
        flag 9 (0x200L): typeCode.showRadio ? true : typeCode.showCheck (true)
        flag 10 (0x400L): booleanChoice == TRUE ? checkFlag.get() : false (false)
        flag 11 (0x800L): booleanChoice == TRUE ? checkFlag.get() : false (true)
    flag mapping end*/
}

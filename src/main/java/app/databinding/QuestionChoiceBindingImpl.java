/*
 * Binds one dysphagia question to a layout with a title, an index text, up to three option buttons
 * and an error/placeholder pair, driven by a DysphagiaQuestionItem. It watches two
 * ObservableFields on the item: the selected choice text in local slot 0 and the selected choice
 * id in slot 1. Their changes, setViewModel and invalidateAll set bits in mDirtyFlags, and
 * executeBindings consumes those bits to rewrite only the affected views. Each option is an
 * included button binding: this binding pushes its text and selected state and flushes its pending
 * work at the end of each pass. A click on button 1, 2 or 3 passes the id of choice 0, 1 or 2 to
 * selectChoice.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import app.viewmodel2.DysphagiaQuestionItem;

import com.oblevel.okusuri.rest.dto.response.Dysphagia;

import java.util.List;

public class QuestionChoiceBindingImpl extends ChildViewModelBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // one included option button per container (views 4, 5 and 6)
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Each call maps container index 4, 5 or 6 to the included binding stored at index 9, 10
        // or 11 of the bindings array, so the 12 slots hold 9 tagged views plus 3 includes.
        sIncludes.setIncludes(
            4,
            new String[] {"include_button_background_white_border_red"},
            new int[] {9},
            new int[] {R.layout.include_button_background_white_border_red});
        sIncludes.setIncludes(
            5,
            new String[] {"include_button_background_white_border_red"},
            new int[] {10},
            new int[] {R.layout.include_button_background_white_border_red});
        sIncludes.setIncludes(
            6,
            new String[] {"include_button_background_white_border_red"},
            new int[] {11},
            new int[] {R.layout.include_button_background_white_border_red});
        // No views are bound by id alone, so every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }

    public QuestionChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array: indices 0 to 8 hold views and 9 to 11 the included
        // button bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuestionChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the selected choice text and slot 1 for the
        // selected choice id.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.errorContainer = (LinearLayout) bindings[3];
        this.errorContainer.setTag(null);
        this.optionOneContainer = (FrameLayout) bindings[4];
        this.optionOneContainer.setTag(null);
        // Registering the included button as a contained binding ties it to this binding, so its
        // rebind requests go through this one.
        this.optionOneButton = (ViewDataBindingBase4) bindings[9];
        this.setContainedBinding(optionOneButton);
        this.optionTwoContainer = (FrameLayout) bindings[5];
        this.optionTwoContainer.setTag(null);
        this.optionTwoButton = (ViewDataBindingBase4) bindings[10];
        this.setContainedBinding(optionTwoButton);
        this.optionThreeContainer = (FrameLayout) bindings[6];
        this.optionThreeContainer.setTag(null);
        this.optionThreeButton = (ViewDataBindingBase4) bindings[11];
        this.setContainedBinding(optionThreeButton);
        this.placeholderContainer = (LinearLayout) bindings[7];
        this.placeholderContainer.setTag(null);
        this.errorText = (TextView) bindings[8];
        this.errorText.setTag(null);
        this.setRootTag(root);
        // Source ids 1 to 3 identify the three option buttons in onClick; the order of creation
        // does not matter.
        optionThreeClickListener = new ClickListener(this, 3);
        optionOneClickListener = new ClickListener(this, 1);
        optionTwoClickListener = new ClickListener(this, 2);
        // Marks all inputs dirty here and in each included button, then schedules the first bind.
        invalidateAll();

    }
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Slot 0 is the selected choice text and slot 1 the selected choice id; any other slot
        // reports no change.
        if (mLocalFieldId != 0) {
            if (mLocalFieldId != 1) {
                return false;
            }
            return onChangeViewModelChoices((ObservableField) object, fieldId);
        }
        return onChangeErrorText((ObservableField) object, fieldId);
    }
    private boolean onChangeErrorText(ObservableField object, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; 0x1 falls only in the 0xd mask, so
        // just the error and placeholder views are redone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChoices(ObservableField object, int fieldId) {
        // 0x2 falls in the 0xe mask but not in 0xc or 0xd, so the three selected states are
        // recomputed while texts and visibility are left alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included button also counts, since executeBindings flushes all three.
        if (optionOneButton.hasPendingBindings()) {
            return true;
        }
        if (optionTwoButton.hasPendingBindings()) {
            return true;
        }
        if (optionThreeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the all bit 0x8, which every mask below (0xf, 0xe, 0xd, 0xc) includes.
            mDirtyFlags = 0x8L;
        }
        optionOneButton.invalidateAll();
        optionTwoButton.invalidateAll();
        optionThreeButton.invalidateAll();
        requestRebind();
    }

    // flags: 0x1 selected choice text, 0x2 selected choice id, 0x4 view model, 0x8 all;
    // 0x10/0x20 and 0x40/0x80 record whether a third choice exists
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared atomically, so changes arriving during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DysphagiaQuestionItem viewModel = this.viewModel;
        List<Dysphagia.Questions.Choices> choices;
        int selectedChoiceId;
        boolean hideOptionThree;
        boolean optionOneSelected;
        boolean optionTwoSelected;
        String errorTextValue;
        String questionText;
        String viewModelQuestionTitle;
        String optionTwoText;
        String optionOneText;
        boolean errorTextIsEmpty;
        boolean errorTextIsNotEmpty;
        // 0xf covers every input; with none set, all values take the defaults in the final else,
        // no view here is written, and only the included buttons are flushed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe means the view model, the selected id or everything changed, so the choices and
            // the selection are recomputed.
            if ((dirtyFlags & 0xeL) != 0) {
                Dysphagia.Questions question;
                ObservableField selectedChoiceIdField;
                if (viewModel != null) {
                    question = viewModel.getQuestion();
                    selectedChoiceIdField = viewModel.getSelectedChoiceId();
                } else {
                    question = null;
                    selectedChoiceIdField = null;
                }
                // Registered on each such pass, so slot 1 follows a new view model's selected id
                // field and stops observing when it is null.
                updateRegistration(1, selectedChoiceIdField);
                // 0xc (view model or all) gates everything that depends only on the question:
                // title, option texts and third-option visibility.
                long questionFlags = dirtyFlags & 0xcL;
                if (questionFlags != 0 && question != null) {
                    viewModelQuestionTitle = question.getTitle();
                } else {
                    viewModelQuestionTitle = null;
                }
                if (question != null) {
                    choices = question.getChoices();
                } else {
                    choices = null;
                }
                Integer selectedChoiceIdValue = selectedChoiceIdField != null ? (Integer) selectedChoiceIdField.get() : null;
                Dysphagia.Questions.Choices choicesItem2;
                int choicesLength;
                Dysphagia.Questions.Choices choicesItem;
                // When choices exist, indexes 0 and 1 are read with no size check, so the list is
                // expected to hold at least two entries; only index 2 is guarded.
                if (choices != null) {
                    choicesItem2 = choices.get(1);
                    choicesLength = choices.size();
                    choicesItem = choices.get(0);
                } else {
                    choicesLength = 0;
                    choicesItem = null;
                    choicesItem2 = null;
                }
                // safeUnbox turns a null selection into 0.
                selectedChoiceId = safeUnbox(selectedChoiceIdValue);
                if (questionFlags != 0) {
                    if (choicesItem2 != null) {
                        optionTwoText = choicesItem2.getContent();
                    } else {
                        optionTwoText = null;
                    }
                    if (choicesItem != null) {
                        optionOneText = choicesItem.getContent();
                    } else {
                        optionOneText = null;
                    }
                } else {
                    optionTwoText = null;
                    optionOneText = null;
                }
                int choiceTwoId = 0;
                if (choicesItem2 != null) {
                    choiceTwoId = choicesItem2.getId();
                }
                // A third option exists only when the list has more than two entries.
                boolean hasThirdChoice = choicesLength > 2;
                int choiceOneId = choicesItem != null ? choicesItem.getId() : 0;
                // Example: choices with ids 7 and 9 and a selected id of 9 give optionOneSelected
                // false and optionTwoSelected true.
                optionTwoSelected = selectedChoiceId == choiceTwoId;
                hideOptionThree = !hasThirdChoice;
                optionOneSelected = selectedChoiceId == choiceOneId;
                // For text passes, 0x10 records that choice three's content is needed and 0x20
                // that the option is hidden.
                if (questionFlags != 0) {
                    if (hideOptionThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The same record for selection passes: 0x40 means choice three's id must be
                // compared, 0x80 that it is hidden.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (hideOptionThree) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                choices = null;
                optionTwoSelected = false;
                selectedChoiceId = 0;
                hideOptionThree = false;
                optionOneSelected = false;
                viewModelQuestionTitle = null;
                optionTwoText = null;
                optionOneText = null;
            }
            // 0xd (selected text, view model or all) drives the error and placeholder views.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField selectedChoiceText;
                if (viewModel != null) {
                    selectedChoiceText = viewModel.getSelectedChoiceText();
                } else {
                    selectedChoiceText = null;
                }
                // Slot 0 now follows the current view model's selected choice text field, or stops
                // observing when it is null.
                updateRegistration(0, selectedChoiceText);
                if (selectedChoiceText != null) {
                    errorTextValue = (String) selectedChoiceText.get();
                } else {
                    errorTextValue = null;
                }
                // Exactly one container is hidden: a null or empty value hides
                // placeholderContainer, and a non-empty one such as "A" hides errorContainer.
                errorTextIsEmpty = TextUtils.isEmpty(errorTextValue);
                errorTextIsNotEmpty = !errorTextIsEmpty;
            } else {
                errorTextIsEmpty = false;
                errorTextIsNotEmpty = false;
                errorTextValue = null;
            }
            // The index text depends only on the view model, so it is reread only for 0xc.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                questionText = viewModel.getIndexText();
            } else {
                questionText = null;
            }
        } else {
            selectedChoiceId = 0;
            hideOptionThree = false;
            optionOneSelected = false;
            optionTwoSelected = false;
            errorTextIsEmpty = false;
            errorTextIsNotEmpty = false;
            questionText = null;
            choices = null;
            viewModelQuestionTitle = null;
            errorTextValue = null;
            optionTwoText = null;
            optionOneText = null;
        }
        boolean choiceThreeSelected;
        String optionThreeText;
        // the third choice is only read when the question has more than two choices
        if ((dirtyFlags & 0x50L) != 0) {
            Dysphagia.Questions.Choices choicesItem3;
            if (choices != null) {
                // 0x10 and 0x40 exist only in the local dirtyFlags, set above when hasThirdChoice
                // was true; mDirtyFlags never carries them.
                choicesItem3 = choices.get(2);
            } else {
                choicesItem3 = null;
            }
            // Each value is computed only for its own kind of pass: the selection needs 0x40 and
            // the text needs 0x10, so a selection-only change leaves optionThreeText null.
            choiceThreeSelected = (dirtyFlags & 0x40L) != 0 && selectedChoiceId == (choicesItem3 != null ? choicesItem3.getId() : 0);
            optionThreeText = (dirtyFlags & 0x10L) != 0 && choicesItem3 != null ? choicesItem3.getContent() : null;
        } else {
            optionThreeText = null;
            choiceThreeSelected = false;
        }
        // In a text pass, a hidden third option gets empty text so its button is cleared; with no
        // text pass, the value is nulled and not written.
        long textFlags = dirtyFlags & 0xcL;
        if (textFlags != 0) {
            if (hideOptionThree) {
                optionThreeText = "";
            }
        } else {
            optionThreeText = null;
        }
        long selectionFlags = dirtyFlags & 0xeL;
        // A hidden third option is never shown as selected, whatever id is stored.
        boolean optionThreeSelected = selectionFlags != 0 ? hideOptionThree ? false : choiceThreeSelected : false;
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, questionText);
            TextViewBindingAdapter.setText(this.titleText, viewModelQuestionTitle);
            this.optionOneButton.setText(optionOneText);
            this.optionTwoButton.setText(optionTwoText);
            // Visibility and text of the third option are written in the same pass, so a question
            // that goes from three choices to two is both hidden and cleared.
            ViewUtils.setGone(this.optionThreeContainer, hideOptionThree);
            this.optionThreeButton.setText(optionThreeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setGone(this.errorContainer, errorTextIsNotEmpty);
            ViewUtils.setGone(this.placeholderContainer, errorTextIsEmpty);
            TextViewBindingAdapter.setText(this.errorText, errorTextValue);
        }
        if (selectionFlags != 0) {
            this.optionOneButton.setSelected(optionOneSelected);
            this.optionTwoButton.setSelected(optionTwoSelected);
            this.optionThreeButton.setSelected(optionThreeSelected);
        }
        // Listeners are attached only on a full invalidation; onClick reads the current view model
        // itself, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.optionOneButton.setOnClickListener(optionOneClickListener);
            this.optionTwoButton.setOnClickListener(optionTwoClickListener);
            this.optionThreeButton.setOnClickListener(optionThreeClickListener);
        }
        // Runs each included button's pending bindings now, as part of this pass, after its text
        // and selection have been pushed.
        executeBindingsOn(optionOneButton);
        executeBindingsOn(optionTwoButton);
        executeBindingsOn(optionThreeButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // fields
    private final LinearLayout rootLayout;
    private final TextView descriptionText;
    private final TextView titleText;
    private final LinearLayout errorContainer;
    private final FrameLayout optionOneContainer;
    /**
     * Included button binding for the first option; its text, selected state and click listener
     * are set from executeBindings.
     */
    private final ViewDataBindingBase4 optionOneButton;
    private final FrameLayout optionTwoContainer;
    private final ViewDataBindingBase4 optionTwoButton;
    private final FrameLayout optionThreeContainer;
    private final ViewDataBindingBase4 optionThreeButton;
    private final LinearLayout placeholderContainer;
    private final TextView errorText;
    // listeners
    private final View.OnClickListener optionThreeClickListener;
    private final View.OnClickListener optionOneClickListener;
    private final View.OnClickListener optionTwoClickListener;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to each included button, so they share this binding's lifecycle.
        optionOneButton.setLifecycleOwner(lifecycleOwner);
        optionTwoButton.setLifecycleOwner(lifecycleOwner);
        optionThreeButton.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Variable id 21 is the only one accepted; any other id returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((DysphagiaQuestionItem) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DysphagiaQuestionItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in every mask (0xf, 0xe, 0xd, 0xc), so every view derived from the view
            // model is rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    // selects the choice whose position matches the clicked button (1 to 3)
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each branch rereads the question and its choices at click time and stops silently on any
        // null; source ids other than 1 to 3 do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    DysphagiaQuestionItem viewModel = this.viewModel;
                    if (viewModel != null) {
                        Dysphagia.Questions viewModelQuestion = viewModel.getQuestion();
                        if (viewModelQuestion != null) {
                            List<Dysphagia.Questions.Choices> viewModelQuestionChoices = viewModelQuestion.getChoices();
                            if (viewModelQuestionChoices != null) {
                                Dysphagia.Questions.Choices choice = viewModelQuestionChoices.get(2);
                                if (choice != null) {
                                    // selectChoice receives the choice's id, not its position: for
                                    // choices with ids 7, 9 and 12, a click on button 3 passes 12.
                                    viewModel.selectChoice(choice.getId());
                                }
                            }
                        }
                    }
                }
            } else {
                DysphagiaQuestionItem viewModel = this.viewModel;
                if (viewModel != null) {
                    Dysphagia.Questions viewModelQuestion = viewModel.getQuestion();
                    if (viewModelQuestion != null) {
                        List<Dysphagia.Questions.Choices> viewModelQuestionChoices = viewModelQuestion.getChoices();
                        if (viewModelQuestionChoices != null) {
                            Dysphagia.Questions.Choices choice = viewModelQuestionChoices.get(1);
                            if (choice != null) {
                                viewModel.selectChoice(choice.getId());
                            }
                        }
                    }
                }
            }
        } else {
            DysphagiaQuestionItem viewModel = this.viewModel;
            if (viewModel != null) {
                Dysphagia.Questions viewModelQuestion = viewModel.getQuestion();
                if (viewModelQuestion != null) {
                    List<Dysphagia.Questions.Choices> viewModelQuestionChoices = viewModelQuestion.getChoices();
                    if (viewModelQuestionChoices != null) {
                        Dysphagia.Questions.Choices choice = viewModelQuestionChoices.get(0);
                        if (choice != null) {
                            viewModel.selectChoice(choice.getId());
                        }
                    }
                }
            }
        }
    }
}

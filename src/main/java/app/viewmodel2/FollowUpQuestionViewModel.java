/*
 * Presents one follow-up question and turns the user's input into a request answer. The
 * constructor branches on whether the question already has an answer. An answered question lists
 * only its previously selected choices for display. An unanswered question lists every choice and,
 * for BOOL_CHECK_TEXT, links the last option to the checkedTextChoice flag. Option items report
 * back through onAnswered, and either that or setBooleanChoice reveals the text input. buildAnswer
 * reads the current option flags, boolean choice and text according to the question type.
 */
package app.viewmodel2;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.bindingadapters.ui.ObservableBindings;

import com.oblevel.okusuri.enums.BooleanTypeEnum;
import com.oblevel.okusuri.enums.FollowUpQuestionTypeEnum;
import com.oblevel.okusuri.rest.dto.request.FollowUpAnswersParam;
import com.oblevel.okusuri.rest.dto.response.FollowUp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FollowUpQuestionViewModel
        implements ChoiceOptionItem.OptionListener {
    /**
     * Fixed at construction from whether the question carried an answer; later input does not
     * change it.
     */
    private final boolean answered;
    private FollowUp.Questions question;
    private final ObservableField<BooleanTypeEnum> booleanChoice;
    private final ObservableList<ChoiceOptionItem> choiceItems;
    private final ObservableBoolean checkedTextChoice;
    private final ObservableField<String> text;
    /**
     * Whether the free-text input is shown. It starts hidden except for unanswered TEXT questions,
     * and the shown code only ever sets it to true afterwards.
     */
    private ObservableBoolean textVisible;

    public FollowUpQuestionViewModel(FollowUp.Questions question) {
        boolean z10;
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        if (question.getAnswer() != null) {
            z10 = true;
        } else {
            z10 = false;
        }
        this.answered = z10;
        this.text = new ObservableField<>("");
        this.booleanChoice = new ObservableField<>(BooleanTypeEnum.NONE);
        this.choiceItems = new ObservableArrayList();
        this.textVisible = new ObservableBoolean(false);
        this.checkedTextChoice = new ObservableBoolean(false);
        if (z10) {
            FollowUpQuestionTypeEnum typeCode = this.question.getTypeCode();
            // Answered questions of any type other than BOOL_CHECK_TEXT and RADIO get no option
            // items.
            if (typeCode != FollowUpQuestionTypeEnum.BOOL_CHECK_TEXT) {
                if (typeCode != FollowUpQuestionTypeEnum.RADIO) {
                    return;
                }
                FollowUp.Questions.Answer answer = this.question.getAnswer();
                Intrinsics.checkNotNull(answer);
                // Only the previously selected choices become items. They are passed false, where
                // unanswered items take the type's getShowCheck value.
                Iterable<String> selectedChoices = answer.getSelectedChoices();
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedChoices, 10));
                Iterator<String> iterator = selectedChoices.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(new ChoiceOptionItem(this, false, iterator.next()));
                }
                this.choiceItems.addAll((Collection<? extends ChoiceOptionItem>) arrayList);
                return;
            }
            FollowUp.Questions.Answer answer2 = this.question.getAnswer();
            Intrinsics.checkNotNull(answer2);
            Iterable<String> selectedChoices2 = answer2.getSelectedChoices();
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedChoices2, 10));
            Iterator<String> iterator2 = selectedChoices2.iterator();
            while (iterator2.hasNext()) {
                // For an answered BOOL_CHECK_TEXT question the same constructor flag is true.
                arrayList2.add(new ChoiceOptionItem(this, true, iterator2.next()));
            }
            this.choiceItems.addAll((Collection<? extends ChoiceOptionItem>) arrayList2);
            FollowUp.Questions.Answer answer3 = this.question.getAnswer();
            Intrinsics.checkNotNull(answer3);
            // Marks the text choice as checked when the stored selection contains the question's
            // last choice. This is set once and not tracked afterwards; last throws if the
            // question has no choices.
            boolean contains =
                    answer3.getSelectedChoices().contains(CollectionsKt.last(this.question.getChoices()));
            this.checkedTextChoice.set(contains);
            return;
        }
        Iterable<String> choices = this.question.getChoices();
        Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
        Iterator<String> iterator3 =
                choices.iterator();
        while (iterator3.hasNext()) {
            // Every choice becomes an item, with the flag taken from the question type's
            // getShowCheck.
            arrayList3.add(new ChoiceOptionItem(this, this.question.getTypeCode().getShowCheck(),
                    iterator3.next()));
        }
        this.choiceItems.addAll((Collection<? extends ChoiceOptionItem>) arrayList3);
        FollowUpQuestionTypeEnum typeCode2 = this.question.getTypeCode();
        if (typeCode2 == FollowUpQuestionTypeEnum.BOOL_CHECK_TEXT) {
            // Mirrors the last option's answered flag into checkedTextChoice on each change. This
            // needs at least one choice, since last throws on an empty list.
            ObservableBindings.addRunnableCallback(
                    CollectionsKt.last(this.choiceItems).getAnsweredFlag(),
                    () -> syncCheckedState(this));
            return;
        }
        if (typeCode2 != FollowUpQuestionTypeEnum.TEXT) {
            return;
        }
        // Only TEXT shows the text field from the start; the other types reveal it on the first
        // answer.
        this.textVisible.set(true);
    }

    private static final void syncCheckedState(FollowUpQuestionViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.checkedTextChoice.set(CollectionsKt.last(viewModel.choiceItems).getAnsweredFlag().get());
    }

    public final ObservableField<BooleanTypeEnum> getBooleanChoice() {
        return this.booleanChoice;
    }

    public final ObservableList<ChoiceOptionItem> getChoiceItems() {
        return this.choiceItems;
    }

    public final ObservableBoolean getCheckedTextChoice() {
        return this.checkedTextChoice;
    }

    public final FollowUp.Questions getQuestion() {
        return this.question;
    }

    public final ObservableField<String> getText() {
        return this.text;
    }

    public final ObservableBoolean getTextVisible() {
        return this.textVisible;
    }

    public final boolean isAnswered() {
        return this.answered;
    }

    // Names the follow-up binding reads: an answered question shows as a summary.
    public final boolean isSummary() {
        return this.answered;
    }

    /**
     * Aliases of checkedTextChoice and choiceItems under the names the binding reads.
     */
    public final ObservableBoolean getCheckFlag() {
        return this.checkedTextChoice;
    }

    public final ObservableList<ChoiceOptionItem> getOptions() {
        return this.choiceItems;
    }

    @Override // app.viewmodel2.ChoiceOptionItem.OptionListener
    public void onAnswered() {
        // Any answered option reveals the text input, and nothing here hides it again.
        this.textVisible.set(true);
    }

    public final void setBooleanChoice(BooleanTypeEnum booleanTypeEnum) {
        Intrinsics.checkNotNullParameter(booleanTypeEnum, "booleanTypeEnum");
        this.booleanChoice.set(booleanTypeEnum);
        this.textVisible.set(true);
    }

    public final FollowUpAnswersParam.Answers buildAnswer() {
        ArrayList arrayList;
        ArrayList arrayList2;
        ArrayList arrayList3;
        ArrayList selectedItems;
        FollowUpQuestionTypeEnum typeCode = this.question.getTypeCode();
        // A null type code throws here before any branch is chosen.
        switch (typeCode) {
            // Sends the text of each option whose answered flag is set, in list order, with no
            // flag and no text.
            case RADIO:
                ObservableList<ChoiceOptionItem> observableList = this.choiceItems;
                selectedItems = new ArrayList();
                for (Object obj : observableList) {
                    if (((ChoiceOptionItem) obj).getAnsweredFlag().get()) {
                        selectedItems.add(obj);
                    }
                }
                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                Iterator it = selectedItems.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((ChoiceOptionItem) it.next()).getChoice());
                }
                return new FollowUpAnswersParam.Answers(this.question.getId(),
                        null, arrayList2, null);
            case BOOL_CHECK_TEXT:
                BooleanTypeEnum booleanType = this.booleanChoice.get();
                Intrinsics.checkNotNull(booleanType);
                // The chosen boolean must carry a flag; a value whose getFlag is null makes
                // checkNotNull throw, so a yes or no must be set first.
                Boolean flag2 = booleanType.getFlag();
                Intrinsics.checkNotNull(flag2);
                boolean booleanValue = flag2.booleanValue();
                // On yes, the checked options are sent; on no, an empty list is sent and any
                // earlier checks are dropped.
                if (booleanValue) {
                    ObservableList<ChoiceOptionItem> observableList2 = this.choiceItems;
                    arrayList3 = new ArrayList();
                    for (Object obj2 : observableList2) {
                        if (((ChoiceOptionItem) obj2).getAnsweredFlag().get()) {
                            arrayList3.add(obj2);
                        }
                    }
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(((ChoiceOptionItem) it2.next()).getChoice());
                    }
                } else {
                    arrayList = new ArrayList();
                }
                // The text goes out only for yes with the last option checked. For example,
                // options A, B and other with B and other checked send [B, other] plus the text;
                // unchecking other sends [B] with null text.
                String str = (!booleanValue ||
                        !CollectionsKt.last(this.choiceItems).getAnsweredFlag().get()) ? null :
                        this.text.get();
                return new FollowUpAnswersParam.Answers(this.question.getId(), flag2, arrayList,
                        str);
            case BOOL_TEXT:
                BooleanTypeEnum booleanType2 = this.booleanChoice.get();
                Intrinsics.checkNotNull(booleanType2);
                Boolean flag = booleanType2.getFlag();
                Intrinsics.checkNotNull(flag);
                // Sends the flag and the text as typed; the text starts as an empty string rather
                // than null.
                return new FollowUpAnswersParam.Answers(this.question.getId(),
                        flag, null, this.text.get()
                        );
            case TEXT:
                return new FollowUpAnswersParam.Answers(this.question.getId(), null,
                        null, this.text.get());
            default:
                // Any other question type has no answer shape here and throws.
                throw new NoWhenBranchMatchedException();
        }
    }
}

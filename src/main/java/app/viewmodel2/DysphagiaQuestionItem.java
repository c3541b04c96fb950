/*
 * Holds one swallowing-questionnaire question with its display position and its observable answer
 * state. The constructor preloads any previously answered choice id. selectChoice later records a
 * new one, and both paths also raise answeredFlag.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.oblevel.okusuri.rest.dto.response.Dysphagia;

import kotlin.jvm.internal.Intrinsics;

/**
 * 嚥下の問診の1項目のViewModel
 *
 * @property index 問診の位置
 * @param question 質問
 */
public final class DysphagiaQuestionItem {

    private final int index;

    // 問診記録
    private   Dysphagia.Questions question;

    private final ObservableField inputText;

    private final ObservableField selectedChoiceId;

    private  ObservableField selectedChoiceText;

    // 回答済みか
    private  ObservableBoolean answeredFlag;

    /**
     * 回答する。 回答済み id を記録し、answeredFlag を true にする
     */
    public final void selectChoice(int choiceId) {
        // The int id is autoboxed into the field and replaces any earlier answer; answeredFlag,
        // once true, is never reset here.
        selectedChoiceId.set(choiceId);
        answeredFlag.set(true);
    }

    public final ObservableField getSelectedChoiceText() {
        return this.selectedChoiceText;
    }

    public final ObservableField getSelectedChoiceId() {
        return this.selectedChoiceId;
    }

    public final String getIndexText() {
        // Gives the position as text; for example, index 2 gives "2".
        return String.valueOf(this.index);
    }

    public final ObservableBoolean getAnsweredFlag() {
        return this.answeredFlag;
    }

    public final Dysphagia.Questions getQuestion() {
        return this.question;
    }

    public DysphagiaQuestionItem(int index, Dysphagia.Questions question) {
        super();
        this.index = index;
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;


        this.inputText = new ObservableField("");
        // -1 is the starting value, held while no answer is recorded.
        this.selectedChoiceId = new ObservableField(Integer.valueOf(-1));
        this.selectedChoiceText = new ObservableField();

        this.answeredFlag = new ObservableBoolean(false);

        // 回答済みの選択肢があれば反映する
        if (question.getAnsweredChoiceId() != null) {
            // An answered id of 4 in the question record gives selectedChoiceId 4 and answeredFlag
            // true. With null, the -1 default and false remain.
            this.selectedChoiceId.set(question.getAnsweredChoiceId());
            this.answeredFlag.set(true);
        }

    }
}

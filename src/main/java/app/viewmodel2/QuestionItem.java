/*
 * Immutable row model for one numbered question and its answer, with an unanswered flag computed
 * once at construction.
 */
package app.viewmodel2;

public final class QuestionItem {
    private final String number;
    private final String question;
    private final String answer;
    private final String detail;
    private final boolean hasNoAnswer;

    public QuestionItem(
            String number, String question,
            String answer, String detail
    ) {
        super();
        this.number = number;
        this.question = question;
        this.answer = answer;
        this.detail = detail;
        // True only when both answer and detail are null; an answer with no detail, or an empty
        // string, still counts as answered.
        this.hasNoAnswer = (answer == null && detail == null);
    }

    public final String getNumber() {
        return number;
    }

    public final String getQuestion() {
        return question;
    }

    public final String getAnswer() {
        return answer;
    }

    public final String getDetail() {
        return detail;
    }

    public final boolean isUnanswered() {
        return hasNoAnswer;
    }
}

/*
 * Holds a question id and whether the question was answered, reporting the answered state through
 * ReadyFlag.isReady; equality and hashing use both fields.
 */
package app.clinic.entity;

import app.medicine.model.ReadyFlag;

public final class MessageDysphagiaQuestion implements ReadyFlag {
	private final int questionId;
	private final boolean answered;

	public MessageDysphagiaQuestion(int questionId, boolean answered) {
		this.questionId = questionId;
		this.answered = answered;
	}

	@Override
	public int hashCode() {
		// For example, id 5 with answered true gives 5*31 + Boolean.hashCode(true) = 155 + 1231 =
		// 1386.
		int h = questionId;
		h = h * 31 + Boolean.hashCode(answered);
		return h;
	}

	@Override
	public boolean isReady() {
		return answered;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessageDysphagiaQuestion)) {
			return false;
		}
		MessageDysphagiaQuestion o = (MessageDysphagiaQuestion) obj;
		if (questionId != o.questionId) {
			return false;
		}
		if (answered != o.answered) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "MessageDysphagiaQuestionEntityImpl(id=" + questionId + ", answered=" + answered + ")";
	}

	@Override
	public int getId() {
		return questionId;
	}
}

/*
 * Holds a follow-up question id and its answered state, which is reported through
 * LockedFlag.isLocked, so an answered question reads as locked. Equality and hashing use both
 * fields.
 */
package app.clinic.entity;

import app.medicine.model.LockedFlag;

public final class MessageFollowUpQuestion implements LockedFlag {
	private final int questionId;
	private final boolean answered;

	public MessageFollowUpQuestion(int questionId, boolean answered) {
		this.questionId = questionId;
		this.answered = answered;
	}

	@Override
	public int hashCode() {
		// For example, id 5 with answered false gives 5*31 + Boolean.hashCode(false) = 155 + 1237
		// = 1392.
		int h = questionId;
		h = h * 31 + Boolean.hashCode(answered);
		return h;
	}

	@Override
	public boolean isLocked() {
		return answered;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessageFollowUpQuestion)) {
			return false;
		}
		MessageFollowUpQuestion o = (MessageFollowUpQuestion) obj;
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
		return "MessageFollowUpQuestionEntityImpl(id=" + questionId + ", answered=" + answered + ")";
	}

	@Override
	public int getId() {
		return questionId;
	}
}

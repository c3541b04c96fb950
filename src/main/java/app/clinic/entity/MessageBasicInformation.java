/*
 * Holds one immutable message record and exposes it through the MedicineCard accessors, each of
 * which returns one stored field under a different name. Callers reading the card this way get the
 * message's content, dates, sender type and its optional attached parts. equals and hashCode cover
 * the same fields and agree with each other, so two instances with equal values act as one key in
 * hash-based collections. The shop id is the one value read only through a getter of this class.
 */
package app.clinic.entity;

import java.util.Objects;
import app.medicine.model.MedicineCard;

public final class MessageBasicInformation implements MedicineCard {
	private final int messageId;
	private final int shopId;
	/**
	 * senderType, contentTypeCode, content, createdDay and createdTime must not be null, because
	 * hashCode and equals call methods on them directly and would throw NullPointerException.
	 */
	private final String senderType;
	private final String contentTypeCode;
	private final String content;
	private final String createdDay;
	private final String createdTime;
	private final boolean deleted;
	/**
	 * The six attached parts from here down may each be null; hashCode counts a null part as 0 and
	 * equals compares them with Objects.equals.
	 */
	private final MessageAnnouncement announcement;
	private final MessageFollowUpQuestion followUpQuestion;
	private final MessageDysphagiaQuestion dysphagiaQuestion;
	private final MessageVideoChat videoChat;
	private final MessagePayment payment;
	private final MessageMedicalNotebookPrescription medicalNotebookPrescription;

	public MessageBasicInformation(
			int messageId,
			int shopId,
			String senderType,
			String contentTypeCode,
			String content,
			String createdDay,
			String createdTime,
			boolean deleted,
			MessageAnnouncement announcement,
			MessageFollowUpQuestion followUpQuestion,
			MessageDysphagiaQuestion dysphagiaQuestion,
			MessageVideoChat videoChat,
			MessagePayment payment,
			MessageMedicalNotebookPrescription medicalNotebookPrescription) {
		this.messageId = messageId;
		this.shopId = shopId;
		this.senderType = senderType;
		this.contentTypeCode = contentTypeCode;
		this.content = content;
		this.createdDay = createdDay;
		this.createdTime = createdTime;
		this.deleted = deleted;
		this.announcement = announcement;
		this.followUpQuestion = followUpQuestion;
		this.dysphagiaQuestion = dysphagiaQuestion;
		this.videoChat = videoChat;
		this.payment = payment;
		this.medicalNotebookPrescription = medicalNotebookPrescription;
	}

	/**
	 * Card accessors map to fields as follows: getDetailInfo gives announcement, getRight
	 * videoChat, getLocation contentTypeCode, getNote createdTime, getSubtitle senderType, getTop
	 * the prescription, getBottom dysphagiaQuestion, getMiddle followUpQuestion, getLeft payment,
	 * isOpen the deleted flag, getCaption createdDay, getHeadline content and getId messageId.
	 */
	@Override
	public MessageAnnouncement getDetailInfo() {
		return announcement;
	}

	@Override
	public MessageVideoChat getRight() {
		return videoChat;
	}

	@Override
	public String getLocation() {
		return contentTypeCode;
	}

	/**
	 * Lists every field, and each nested part appears through its own toString, or as null.
	 */
	@Override
	public String toString() {
		return "MessageBasicInformationEntityImpl(id=" + messageId + ", shopId=" + shopId + ", senderType=" + senderType + ", contentTypeCode=" + contentTypeCode + ", content=" + content + ", createdDay=" + createdDay + ", createdTime=" + createdTime + ", deleted=" + deleted + ", announcement=" + announcement + ", followUpQuestion=" + followUpQuestion + ", dysphagiaQuestion=" + dysphagiaQuestion + ", videoChat=" + videoChat + ", payment=" + payment + ", medicalNotebookPrescription=" + medicalNotebookPrescription + ")";
	}

	@Override
	public String getNote() {
		return createdTime;
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31, and int overflow wraps
		// silently; for example, messageId 1 and shopId 2 give 1*31+2 = 33 before senderType is
		// added. Any field added here must also be compared in equals.
		int h = messageId;
		h = h * 31 + shopId;
		h = h * 31 + senderType.hashCode();
		h = h * 31 + contentTypeCode.hashCode();
		h = h * 31 + content.hashCode();
		h = h * 31 + createdDay.hashCode();
		h = h * 31 + createdTime.hashCode();
		h = h * 31 + Boolean.hashCode(deleted);
		h = h * 31 + (announcement == null ? 0 : announcement.hashCode());
		h = h * 31 + (followUpQuestion == null ? 0 : followUpQuestion.hashCode());
		h = h * 31 + (dysphagiaQuestion == null ? 0 : dysphagiaQuestion.hashCode());
		h = h * 31 + (videoChat == null ? 0 : videoChat.hashCode());
		h = h * 31 + (payment == null ? 0 : payment.hashCode());
		h = h * 31 + (medicalNotebookPrescription == null ? 0 : medicalNotebookPrescription.hashCode());
		return h;
	}

	@Override
	public String getSubtitle() {
		return senderType;
	}

	@Override
	public MessageMedicalNotebookPrescription getTop() {
		return medicalNotebookPrescription;
	}

	@Override
	public MessageDysphagiaQuestion getBottom() {
		return dysphagiaQuestion;
	}

	@Override
	public MessageFollowUpQuestion getMiddle() {
		return followUpQuestion;
	}

	@Override
	public MessagePayment getLeft() {
		return payment;
	}

	@Override
	public boolean isOpen() {
		return deleted;
	}

	@Override
	public String getCaption() {
		return createdDay;
	}

	@Override
	public String getHeadline() {
		return content;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares the ints first, then the required strings, then the nullable parts. Because the
		// class is final, instanceof matches only this exact type.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessageBasicInformation)) {
			return false;
		}
		MessageBasicInformation o = (MessageBasicInformation) obj;
		if (messageId != o.messageId) {
			return false;
		}
		if (shopId != o.shopId) {
			return false;
		}
		if (!senderType.equals(o.senderType)) {
			return false;
		}
		if (!contentTypeCode.equals(o.contentTypeCode)) {
			return false;
		}
		if (!content.equals(o.content)) {
			return false;
		}
		if (!createdDay.equals(o.createdDay)) {
			return false;
		}
		if (!createdTime.equals(o.createdTime)) {
			return false;
		}
		if (deleted != o.deleted) {
			return false;
		}
		if (!Objects.equals(announcement, o.announcement)) {
			return false;
		}
		if (!Objects.equals(followUpQuestion, o.followUpQuestion)) {
			return false;
		}
		if (!Objects.equals(dysphagiaQuestion, o.dysphagiaQuestion)) {
			return false;
		}
		if (!Objects.equals(videoChat, o.videoChat)) {
			return false;
		}
		if (!Objects.equals(payment, o.payment)) {
			return false;
		}
		if (!Objects.equals(medicalNotebookPrescription, o.medicalNotebookPrescription)) {
			return false;
		}
		return true;
	}

	@Override
	public int getId() {
		return messageId;
	}

	public int getShopId() {
		return shopId;
	}
}

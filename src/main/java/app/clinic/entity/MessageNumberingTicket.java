/*
 * Holds one numbering ticket, made of its own id, a message id, an optional patient name and a
 * ticket number. The name and number are exposed through NumberedItem, and equality and hashing
 * use all four fields.
 */
package app.clinic.entity;

import java.util.Objects;
import app.medicine.model.NumberedItem;

public final class MessageNumberingTicket implements NumberedItem {
	private final int ticketId;
	private final int messageId;
	/**
	 * patientName may be null, so getNameText can return null; ticketNumber must not be null,
	 * because hashCode and equals call it directly.
	 */
	private final String patientName;
	private final String ticketNumber;

	public MessageNumberingTicket(int ticketId, int messageId, String patientName, String ticketNumber) {
		this.ticketId = ticketId;
		this.messageId = messageId;
		this.patientName = patientName;
		this.ticketNumber = ticketNumber;
	}

	@Override
	public int hashCode() {
		// For example, ticketId 1, messageId 2 and a null name give (1*31+2)*31+0 = 1023; that is
		// then multiplied by 31 and the number's hash is added.
		int h = ticketId;
		h = h * 31 + messageId;
		h = h * 31 + (patientName == null ? 0 : patientName.hashCode());
		h = h * 31 + ticketNumber.hashCode();
		return h;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessageNumberingTicket)) {
			return false;
		}
		MessageNumberingTicket o = (MessageNumberingTicket) obj;
		if (ticketId != o.ticketId) {
			return false;
		}
		if (messageId != o.messageId) {
			return false;
		}
		if (!Objects.equals(patientName, o.patientName)) {
			return false;
		}
		if (!ticketNumber.equals(o.ticketNumber)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "MessageNumberingTicketEntityImpl(id=" + ticketId + ", messageId=" + messageId + ", patientName=" + patientName + ", number=" + ticketNumber + ")";
	}

	@Override
	public String getNumber() {
		return ticketNumber;
	}

	public int getTicketId() {
		return ticketId;
	}

	public int getMessageId() {
		return messageId;
	}

	@Override
	public String getNameText() {
		return patientName;
	}
}

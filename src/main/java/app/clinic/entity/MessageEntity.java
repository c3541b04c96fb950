/*
 * Pairs one message's basic information with its list of numbering tickets and exposes them as the
 * container's content and children. basicInformation must not be null, because equals and hashCode
 * call it directly; the ticket list may be null, which hashCode counts as 0.
 */
package app.clinic.entity;

import java.util.List;
import java.util.Objects;
import app.medicine.model.CardContainer;

public final class MessageEntity implements CardContainer {
	private final MessageBasicInformation basicInformation;
	private final List<MessageNumberingTicket> numberingTickets;

	public MessageEntity(MessageBasicInformation basicInformation, List<MessageNumberingTicket> numberingTickets) {
		this.basicInformation = basicInformation;
		// The list is stored by reference and getChildren hands out that same list, so changing it
		// later changes equals and hashCode results.
		this.numberingTickets = numberingTickets;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessageEntity)) {
			return false;
		}
		MessageEntity o = (MessageEntity) obj;
		if (!basicInformation.equals(o.basicInformation)) {
			return false;
		}
		if (!Objects.equals(numberingTickets, o.numberingTickets)) {
			return false;
		}
		return true;
	}

	@Override
	public MessageBasicInformation getContent() {
		return basicInformation;
	}

	@Override
	public int hashCode() {
		int h = basicInformation.hashCode();
		h = h * 31 + (numberingTickets == null ? 0 : numberingTickets.hashCode());
		return h;
	}

	@Override
	public List<MessageNumberingTicket> getChildren() {
		return numberingTickets;
	}

	@Override
	public String toString() {
		return "MessageEntityImpl(basicInformation=" + basicInformation + ", numberingTickets=" + numberingTickets + ")";
	}
}

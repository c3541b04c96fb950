package app.clinic.entity;

import app.medicine.model.ValueText;

/**
 * Payment reference of a cached message. Only the billing code is stored (column 17 of the message
 * row); it may be null.
 */
public final class MessagePayment implements ValueText {
	private final String billingCode;

	public MessagePayment(String billingCode) {
		this.billingCode = billingCode;
	}

	@Override
	public int hashCode() {
		return billingCode == null ? 0 : billingCode.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessagePayment)) {
			return false;
		}
		MessagePayment o = (MessagePayment) obj;
		return billingCode == null ? o.billingCode == null : billingCode.equals(o.billingCode);
	}

	@Override
	public String toString() {
		return "MessagePaymentEntityImpl(billingCode=" + billingCode + ")";
	}

	public String getBillingCode() {
		return billingCode;
	}

	@Override
	public String getValueText() {
		return billingCode;
	}
}

/*
 * Holds a video chat id and its link text, exposing the text as the SuffixedItem suffix; equality
 * and hashing use both fields.
 */
package app.clinic.entity;

import app.medicine.model.SuffixedItem;

public final class MessageVideoChat implements SuffixedItem {
	private final int videoChatId;
	/**
	 * linkText must not be null, since hashCode and equals call it without a null check.
	 */
	private final String linkText;

	public MessageVideoChat(int videoChatId, String linkText) {
		this.videoChatId = videoChatId;
		this.linkText = linkText;
	}

	@Override
	public int hashCode() {
		int h = videoChatId;
		h = h * 31 + linkText.hashCode();
		return h;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessageVideoChat)) {
			return false;
		}
		MessageVideoChat o = (MessageVideoChat) obj;
		if (videoChatId != o.videoChatId) {
			return false;
		}
		if (!linkText.equals(o.linkText)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "MessageVideoChatEntityImpl(id=" + videoChatId + ", linkText=" + linkText + ")";
	}

	@Override
	public int getId() {
		return videoChatId;
	}

	@Override
	public String getSuffix() {
		return linkText;
	}
}

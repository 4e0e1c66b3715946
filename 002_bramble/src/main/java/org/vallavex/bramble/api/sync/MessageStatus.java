package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Whether a message has been sent to a contact and whether the contact has acked it.
 */
@Immutable
@NotNullByDefault
public class MessageStatus {

	private final MessageId messageId;
	private final boolean sent, seen;

	public MessageStatus(MessageId messageId, boolean sent, boolean seen) {
		this.messageId = messageId;
		this.sent = sent;
		this.seen = seen;
	}

	public MessageId getMessageId() {
		return messageId;
	}

	public boolean isSent() {
		return sent;
	}

	public boolean isSeen() {
		return seen;
	}
}

package org.vallavex.briar.api.messaging;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class PrivateMessage {

	private final Message message;

	public PrivateMessage(Message message) {
		this.message = message;
	}

	public Message getMessage() {
		return message;
	}
}

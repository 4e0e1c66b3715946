package org.vallavex.briar.api.messaging;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PrivateMessageFactory {

	/**
	 * The longest text of a private message, in UTF-8 bytes.
	 */
	int MAX_PRIVATE_MESSAGE_TEXT_LENGTH = 30_000;

	Message createPrivateMessage(GroupId g, long timestamp, String text)
			throws FormatException;
}

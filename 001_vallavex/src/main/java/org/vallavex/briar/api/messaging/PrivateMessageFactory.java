package org.vallavex.briar.api.messaging;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PrivateMessageFactory {

	PrivateMessage createPrivateMessage(GroupId groupId, long timestamp, String text)
			throws FormatException;
}

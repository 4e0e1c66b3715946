package org.vallavex.briar.api.messaging;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MessagingManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.messaging");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;

	String getMessageText(MessageId m) throws DbException;
}

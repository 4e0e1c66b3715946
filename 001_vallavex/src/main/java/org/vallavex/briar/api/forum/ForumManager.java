package org.vallavex.briar.api.forum;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.forum");

	int MAJOR_VERSION = 0;
}

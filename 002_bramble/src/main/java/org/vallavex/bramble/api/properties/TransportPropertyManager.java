package org.vallavex.bramble.api.properties;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface TransportPropertyManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.bramble.properties");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;
}

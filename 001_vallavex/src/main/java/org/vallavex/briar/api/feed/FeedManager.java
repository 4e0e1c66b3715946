/*
 * Declares only the feed client's id and its major version, with no methods.
 */
package org.vallavex.briar.api.feed;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface FeedManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.feed");

	int MAJOR_VERSION = 0;
}

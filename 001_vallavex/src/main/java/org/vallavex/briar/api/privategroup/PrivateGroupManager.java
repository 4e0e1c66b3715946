/*
 * Declares only the private group client's id and major version, without methods.
 */
package org.vallavex.briar.api.privategroup;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PrivateGroupManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.privategroup");

	int MAJOR_VERSION = 0;
}

/*
 * Declares the avatar client's id and version numbers; AvatarManagerImpl derives its groups from
 * the id and major version.
 */
package org.vallavex.briar.api.avatar;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AvatarManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.avatar");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;
}

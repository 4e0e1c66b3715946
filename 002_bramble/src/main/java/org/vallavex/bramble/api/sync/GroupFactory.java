/*
 * Builds a Group from a client ID, a major version and a descriptor.
 */
package org.vallavex.bramble.api.sync;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface GroupFactory {

	Group createGroup(ClientId c, int majorVersion, byte[] descriptor);
}

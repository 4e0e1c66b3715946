/*
 * Makes the key manager for one transport ID; KeyManagerImpl calls it once per configured
 * transport.
 */
package org.vallavex.bramble.transport;

import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface TransportKeyManagerFactory {

	TransportKeyManager createTransportKeyManager(TransportId t);
}

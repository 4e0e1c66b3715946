package org.vallavex.bramble.api.rendezvous;

import java.io.IOException;
import java.util.function.Consumer;

import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A plugin that can meet a pending contact at endpoints whose keys both parties derive.
 */
@NotNullByDefault
public interface RendezvousPlugin extends Plugin {

	/**
	 * Publishes our side of the endpoint from our key material, handing each connection to it
	 * to the handler; the other's key material tells where to dial.
	 */
	RendezvousEndpoint createRendezvousEndpoint(byte[] ourKeyMaterial,
			byte[] theirKeyMaterial, Consumer<DuplexTransportConnection> incoming)
			throws IOException;
}

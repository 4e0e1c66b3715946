package org.vallavex.bramble.api.rendezvous;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A pending contact's meeting place on a transport: our side listens, the other's is dialled.
 */
@NotNullByDefault
public interface RendezvousEndpoint {

	/**
	 * Connects to the other party's side, or returns null if it cannot be reached.
	 */
	@Nullable
	DuplexTransportConnection connect();

	void close();
}

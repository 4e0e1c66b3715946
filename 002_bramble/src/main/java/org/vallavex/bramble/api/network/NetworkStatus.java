/*
 * Immutable value holding one flag, whether the network is connected, fixed when constructed and
 * read through isConnected.
 */
package org.vallavex.bramble.api.network;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class NetworkStatus {

	private final boolean connected;

	public NetworkStatus(boolean connected) {
		this.connected = connected;
	}

	public boolean isConnected() {
		return connected;
	}
}

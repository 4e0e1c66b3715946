/*
 * Wraps a client name string, such as the one in TransportPropertyManager.CLIENT_ID.
 */
package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The name of a client, such as "org.vallavex.briar.messaging".
 */
@Immutable
@NotNullByDefault
public class ClientId {

	private final String id;

	public ClientId(String id) {
		this.id = id;
	}

	public String getString() {
		return id;
	}

	/**
	 * Equality, hashing and toString all go by the string, so equal names give equal IDs that work
	 * as map keys; getString returns the same string.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ClientId && id.equals(((ClientId) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}

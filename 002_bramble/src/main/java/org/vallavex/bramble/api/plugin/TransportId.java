/*
 * Wraps a transport name string as a key for transport maps, such as those of
 * TransportPropertyManager.
 */
package org.vallavex.bramble.api.plugin;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The name of a transport plugin.
 */
@Immutable
@NotNullByDefault
public class TransportId {

	private final String id;

	public TransportId(String id) {
		this.id = id;
	}

	/**
	 * Equality, hashing and toString all go by the string, so two IDs built from the same name are
	 * equal and hash alike.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof TransportId && id.equals(((TransportId) o).id);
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

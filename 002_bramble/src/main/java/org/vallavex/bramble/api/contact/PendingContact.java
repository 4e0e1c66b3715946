/*
 * Immutable record of a pending contact: its ID, handshake public key, alias, current
 * PendingContactState and a timestamp. A state change is announced with
 * PendingContactStateChangedEvent rather than by altering this object. With no equals override,
 * instances should be compared by getId.
 */
package org.vallavex.bramble.api.contact;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Someone whose handshake link was entered, not yet a contact.
 */
@Immutable
@NotNullByDefault
public class PendingContact {

	private final PendingContactId id;
	private final PublicKey publicKey;
	private final String alias;
	private final PendingContactState state;
	private final long timestamp;

	public PendingContact(PendingContactId id, PublicKey publicKey, String alias,
			PendingContactState state, long timestamp) {
		this.id = id;
		this.publicKey = publicKey;
		this.alias = alias;
		this.state = state;
		this.timestamp = timestamp;
	}

	public PendingContactId getId() {
		return id;
	}

	/**
	 * Returns the contact's handshake public key.
	 */
	public PublicKey getPublicKey() {
		return publicKey;
	}

	public String getAlias() {
		return alias;
	}

	public PendingContactState getState() {
		return state;
	}

	public long getTimestamp() {
		return timestamp;
	}
}

/*
 * Bundles the local author, the handshake key pair and a creation time into one immutable value,
 * which the database component stores and returns.
 */
package org.vallavex.bramble.api.identity;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The local user's identity: the local author and the handshake key pair.
 */
@Immutable
@NotNullByDefault
public class Identity {

	private final LocalAuthor localAuthor;
	private final KeyPair handshakeKeys;
	/**
	 * The creation time is a long whose unit and clock are set by whoever constructs the identity.
	 */
	private final long timeCreated;

	public Identity(LocalAuthor localAuthor, KeyPair handshakeKeys, long timeCreated) {
		this.localAuthor = localAuthor;
		this.handshakeKeys = handshakeKeys;
		this.timeCreated = timeCreated;
	}

	public LocalAuthor getLocalAuthor() {
		return localAuthor;
	}

	public KeyPair getHandshakeKeys() {
		return handshakeKeys;
	}

	public long getTimeCreated() {
		return timeCreated;
	}
}

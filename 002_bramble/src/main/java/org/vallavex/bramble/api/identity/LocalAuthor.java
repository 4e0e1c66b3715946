/*
 * Adds the matching private key to Author. Equality still depends on the ID alone, so a local
 * author equals the plain Author with the same ID.
 */
package org.vallavex.bramble.api.identity;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A pseudonym for the local user, with its private key.
 */
@Immutable
@NotNullByDefault
public class LocalAuthor extends Author {

	private final PrivateKey privateKey;

	public LocalAuthor(AuthorId id, int formatVersion, String name, PublicKey publicKey,
			PrivateKey privateKey) {
		super(id, formatVersion, name, publicKey);
		this.privateKey = privateKey;
	}

	public PrivateKey getPrivateKey() {
		return privateKey;
	}
}

/*
 * Immutable snapshot of a stored contact: its local database ID, the remote author, the local
 * identity it belongs to, an optional alias and handshake key, and whether it is verified. It does
 * not override equals, so two instances for the same contact match only when their getId values
 * are compared.
 */
package org.vallavex.bramble.api.contact;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class Contact {

	private final ContactId id;
	private final Author author;
	private final AuthorId localAuthorId;
	/**
	 * Null when no alias is set, and ContactManager.setContactAlias with null clears it.
	 */
	@Nullable
	private final String alias;
	@Nullable
	private final PublicKey handshakePublicKey;
	private final boolean verified;

	public Contact(ContactId id, Author author, AuthorId localAuthorId, @Nullable String alias,
			@Nullable PublicKey handshakePublicKey, boolean verified) {
		this.id = id;
		this.author = author;
		this.localAuthorId = localAuthorId;
		this.alias = alias;
		this.handshakePublicKey = handshakePublicKey;
		this.verified = verified;
	}

	public ContactId getId() {
		return id;
	}

	public Author getAuthor() {
		return author;
	}

	public AuthorId getLocalAuthorId() {
		return localAuthorId;
	}

	@Nullable
	public String getAlias() {
		return alias;
	}

	@Nullable
	public PublicKey getHandshakePublicKey() {
		return handshakePublicKey;
	}

	public boolean isVerified() {
		return verified;
	}
}

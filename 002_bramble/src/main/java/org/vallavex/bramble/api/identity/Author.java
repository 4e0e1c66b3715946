/*
 * An immutable author record whose equality and hash depend only on its ID, so two instances with
 * the same ID but different names compare equal.
 */
package org.vallavex.bramble.api.identity;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A pseudonym for a user.
 */
@Immutable
@NotNullByDefault
public class Author {

	public static final int FORMAT_VERSION = 1;
	public static final int MAX_AUTHOR_NAME_LENGTH = 50;

	private final AuthorId id;
	private final int formatVersion;
	private final String name;
	private final PublicKey publicKey;

	public Author(AuthorId id, int formatVersion, String name, PublicKey publicKey) {
		this.id = id;
		this.formatVersion = formatVersion;
		this.name = name;
		this.publicKey = publicKey;
	}

	public AuthorId getId() {
		return id;
	}

	public int getFormatVersion() {
		return formatVersion;
	}

	public String getName() {
		return name;
	}

	public PublicKey getPublicKey() {
		return publicKey;
	}

	@Override
	public boolean equals(Object o) {
		// A subclass such as LocalAuthor is equal to a plain Author with the same ID, because only
		// the ID is compared.
		return o instanceof Author && id.equals(((Author) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}

package org.vallavex.bramble.api.identity;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AuthorFactory {

	Author createAuthor(int formatVersion, String name, PublicKey publicKey);

	/**
	 * Creates a local author with a new signature key pair.
	 */
	LocalAuthor createLocalAuthor(String name);
}

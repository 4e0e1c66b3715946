package org.vallavex.bramble.api.identity;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The unique identifier of an {@link Author}: a hash of its name and public key.
 */
@ThreadSafe
@NotNullByDefault
public class AuthorId extends UniqueId {

	/**
	 * Label for hashing authors to calculate their identities.
	 */
	public static final String LABEL = "org.vallavex.bramble/AUTHOR_ID";

	public AuthorId(byte[] id) {
		super(id);
	}
}

package org.vallavex.bramble.api.contact;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The identifier of a pending contact: a hash of its handshake public key.
 */
@ThreadSafe
@NotNullByDefault
public class PendingContactId extends UniqueId {

	/**
	 * Label for hashing handshake public keys to calculate pending contact IDs.
	 */
	public static final String LABEL = "org.vallavex.bramble/PENDING_CONTACT_ID";

	public PendingContactId(byte[] id) {
		super(id);
	}
}

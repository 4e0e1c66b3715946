package org.vallavex.bramble.api.transport;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps the transport keys of the contacts, giving each outgoing stream its tag and recognising
 * the tag of an incoming one; each tag is used once.
 */
@NotNullByDefault
public interface KeyManager {

	/**
	 * Derives and stores the contact's keys for every transport from the root key.
	 */
	void addContact(Transaction txn, ContactId c, SecretKey rootKey, boolean alice)
			throws DbException;

	/**
	 * Returns the context of a new outgoing stream, or null if the contact has no keys for the
	 * transport.
	 */
	@Nullable
	StreamContext getStreamContext(ContactId c, TransportId t) throws DbException;

	/**
	 * Returns the context of the incoming stream that starts with the tag, or null if the tag
	 * is unknown or used.
	 */
	@Nullable
	StreamContext getStreamContext(TransportId t, byte[] tag) throws DbException;
}

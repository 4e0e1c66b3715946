/*
 * Contract for keeping one transport's contact keys: keys enter from the database or from a
 * contact's root key, leave when a contact is forgotten, and yield stream contexts for outgoing
 * streams or incoming tags, null when none match.
 */
package org.vallavex.bramble.transport;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The keys of the contacts for one transport.
 */
@NotNullByDefault
interface TransportKeyManager {

	void loadKeys(Transaction txn) throws DbException;

	void addContact(Transaction txn, ContactId c, SecretKey rootKey, boolean alice)
			throws DbException;

	void removeContact(ContactId c);

	@Nullable
	StreamContext getStreamContext(Transaction txn, ContactId c) throws DbException;

	@Nullable
	StreamContext getStreamContext(Transaction txn, byte[] tag) throws DbException;
}

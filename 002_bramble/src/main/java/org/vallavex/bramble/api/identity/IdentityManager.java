package org.vallavex.bramble.api.identity;

import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface IdentityManager {

	/**
	 * Creates the local identity, with its signature and handshake key pairs, and keeps it to be
	 * stored when the database is opened.
	 */
	void createIdentity(String name);

	/**
	 * Returns the local author, from memory once it has been loaded.
	 */
	LocalAuthor getLocalAuthor() throws DbException;

	LocalAuthor getLocalAuthor(Transaction txn) throws DbException;

	KeyPair getHandshakeKeys(Transaction txn) throws DbException;
}

package org.vallavex.bramble.api.contact;

import java.util.Collection;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ContactManager {

	/**
	 * Registers a hook to be called whenever a contact is added or removed. Call this before
	 * the services start.
	 */
	void registerContactHook(ContactHook hook);

	/**
	 * Stores a contact with transport keys derived from the root key, runs the contact hooks
	 * and returns the contact's ID.
	 */
	ContactId addContact(Transaction txn, Author remote, AuthorId local, PublicKey handshake,
			SecretKey rootKey, long timestamp, boolean alice, boolean verified, boolean active)
			throws DbException;

	Contact getContact(ContactId c) throws DbException;

	Collection<Contact> getContacts() throws DbException;

	interface ContactHook {

		void addingContact(Transaction txn, Contact c) throws DbException;

		void removingContact(Transaction txn, Contact c) throws DbException;
	}
}

package org.vallavex.bramble.api.contact;

import java.util.Collection;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.ContactExistsException;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.PendingContactExistsException;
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
			SecretKey rootKey, boolean alice, boolean verified) throws DbException;

	Contact getContact(ContactId c) throws DbException;

	Collection<Contact> getContacts() throws DbException;

	/**
	 * Removes the contact, running the contact hooks in the same transaction.
	 */
	void removeContact(ContactId c) throws DbException;

	/**
	 * Sets the contact's alias, or clears it if the alias is null.
	 */
	void setContactAlias(ContactId c, @Nullable String alias) throws DbException;

	/**
	 * Returns the link that others enter to add the local identity as a contact.
	 */
	String getHandshakeLink() throws DbException;

	/**
	 * Stores a pending contact for the given handshake link.
	 *
	 * @throws FormatException if the link is malformed.
	 * @throws OwnLinkException if the link is the own link.
	 * @throws PendingContactExistsException if the link is already pending.
	 * @throws ContactExistsException if the link belongs to a contact.
	 */
	PendingContact addPendingContact(String link, String alias)
			throws DbException, FormatException, OwnLinkException;

	Collection<PendingContact> getPendingContacts() throws DbException;

	void removePendingContact(PendingContactId p) throws DbException;

	interface ContactHook {

		void addingContact(Transaction txn, Contact c) throws DbException;

		void removingContact(Transaction txn, Contact c) throws DbException;
	}
}

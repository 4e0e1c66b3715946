package org.vallavex.bramble.api.db;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.validation.MessageState;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Encapsulates the database implementation and exposes high-level operations to other
 * components.
 */
@NotNullByDefault
public interface DatabaseComponent extends TransactionManager {

	/**
	 * Opens the database and returns true if the database already existed.
	 */
	boolean open(SecretKey key) throws DbException;

	/**
	 * Waits for any open transactions to finish and closes the database.
	 */
	void close() throws DbException;

	/**
	 * Stores the local identity.
	 */
	void addIdentity(Transaction txn, Identity i) throws DbException;

	/**
	 * Returns the stored local identities.
	 */
	Collection<Identity> getIdentities(Transaction txn) throws DbException;

	/**
	 * Returns all settings in the given namespace.
	 */
	Settings getSettings(Transaction txn, String namespace) throws DbException;

	/**
	 * Merges the given settings with the existing settings in the given namespace.
	 */
	void mergeSettings(Transaction txn, Settings s, String namespace) throws DbException;

	void addGroup(Transaction txn, Group g) throws DbException;

	boolean containsGroup(Transaction txn, GroupId g) throws DbException;

	void removeGroup(Transaction txn, Group g) throws DbException;

	/**
	 * Sets the visibility of the given group to the given contact.
	 */
	void setGroupVisibility(Transaction txn, ContactId c, GroupId g, Group.Visibility v)
			throws DbException;

	/**
	 * Stores a contact of the given local author and returns its ID.
	 */
	ContactId addContact(Transaction txn, Author remote, AuthorId local,
			@Nullable PublicKey handshake, boolean verified) throws DbException;

	Contact getContact(Transaction txn, ContactId c) throws DbException;

	Collection<Contact> getContacts(Transaction txn) throws DbException;

	/**
	 * Removes the contact; the caller runs the contact hooks first.
	 */
	void removeContact(Transaction txn, ContactId c) throws DbException;

	/**
	 * Sets the contact's alias, or clears it if the alias is null.
	 */
	void setContactAlias(Transaction txn, ContactId c, @Nullable String alias)
			throws DbException;

	/**
	 * Stores a pending contact unless its key is already pending or belongs to a contact.
	 */
	void addPendingContact(Transaction txn, PendingContact p) throws DbException;

	Collection<PendingContact> getPendingContacts(Transaction txn) throws DbException;

	void removePendingContact(Transaction txn, PendingContactId p) throws DbException;

	/**
	 * Stores a local message, already delivered, with its metadata.
	 */
	void addLocalMessage(Transaction txn, Message m, Metadata meta, boolean shared)
			throws DbException;

	/**
	 * Stores a message received from the given contact, not yet validated, if it is new and
	 * its group is visible to the contact.
	 */
	void receiveMessage(Transaction txn, ContactId c, Message m) throws DbException;

	Group getGroup(Transaction txn, GroupId g) throws DbException;

	/**
	 * Returns the groups of the given client and major version.
	 */
	Collection<Group> getGroups(Transaction txn, ClientId c, int majorVersion)
			throws DbException;

	Message getMessage(Transaction txn, MessageId m) throws DbException;

	/**
	 * Deletes the given message with its metadata.
	 */
	void deleteMessage(Transaction txn, MessageId m) throws DbException;

	Metadata getGroupMetadata(Transaction txn, GroupId g) throws DbException;

	/**
	 * Returns the metadata of every delivered message in the given group.
	 */
	Map<MessageId, Metadata> getMessageMetadata(Transaction txn, GroupId g) throws DbException;

	void mergeGroupMetadata(Transaction txn, GroupId g, Metadata meta) throws DbException;

	void mergeMessageMetadata(Transaction txn, MessageId m, Metadata meta) throws DbException;

	/**
	 * Returns the IDs of received messages that have not yet been validated.
	 */
	Collection<MessageId> getMessagesToValidate(Transaction txn) throws DbException;

	void setMessageState(Transaction txn, MessageId m, MessageState state) throws DbException;
}

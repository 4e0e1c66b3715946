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
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageStatus;
import org.vallavex.bramble.api.sync.validation.MessageState;
import org.vallavex.bramble.api.transport.TransportKeys;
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

	void addTransportKeys(Transaction txn, TransportKeys k) throws DbException;

	/**
	 * Returns the keys of every contact for the given transport.
	 */
	Collection<TransportKeys> getTransportKeys(Transaction txn, TransportId t)
			throws DbException;

	/**
	 * Stores the stream counters of the given keys.
	 */
	void updateTransportKeys(Transaction txn, TransportKeys k) throws DbException;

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

	/**
	 * Returns up to the given number of IDs of messages to ack to the contact, and lowers
	 * their ack flags.
	 */
	Collection<MessageId> generateAck(Transaction txn, ContactId c, int maxMessages)
			throws DbException;

	/**
	 * Returns up to the given number of IDs of delivered, shared messages in groups visible to
	 * the contact that the contact has not acked and that are not waiting for an earlier
	 * offer's expiry, and sets their expiry.
	 */
	Collection<MessageId> generateOffer(Transaction txn, ContactId c, int maxMessages,
			int maxLatency) throws DbException;

	/**
	 * Returns up to the given number of IDs of messages that the contact offered and that are
	 * not stored here, forgetting the offers.
	 */
	Collection<MessageId> generateRequest(Transaction txn, ContactId c, int maxMessages)
			throws DbException;

	/**
	 * Returns up to the given number of messages that the contact requested, marking them sent
	 * and setting their expiry.
	 */
	Collection<Message> generateRequestedBatch(Transaction txn, ContactId c, int maxMessages,
			int maxLatency) throws DbException;

	/**
	 * Marks the messages as seen by the contact.
	 */
	void receiveAck(Transaction txn, ContactId c, Collection<MessageId> acked)
			throws DbException;

	/**
	 * Raises the ack flag of a message received from the contact, if it is stored, and marks
	 * it as seen by the contact.
	 */
	void raiseAckFlag(Transaction txn, ContactId c, MessageId m) throws DbException;

	/**
	 * Raises the ack flags of the offered messages that are stored here and remembers the
	 * others to request them.
	 */
	void receiveOffer(Transaction txn, ContactId c, Collection<MessageId> offered)
			throws DbException;

	/**
	 * Marks the requested messages that are shared with the contact to be sent.
	 */
	void receiveRequest(Transaction txn, ContactId c, Collection<MessageId> requested)
			throws DbException;

	/**
	 * Returns whether each message of the group that the contact has a status for has been
	 * sent to the contact and seen by it.
	 */
	Collection<MessageStatus> getMessageStatus(Transaction txn, ContactId c, GroupId g)
			throws DbException;
}

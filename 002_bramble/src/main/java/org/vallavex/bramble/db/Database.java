/*
 * Declares the storage operations that the database component delegates to, each taking the
 * backend's own transaction object. A caller starts a transaction, makes any number of calls with
 * it, then commits or aborts it. Before calling many of these methods, the component checks that
 * the referenced contacts, groups and messages exist and that the transaction may write.
 * Implementations therefore receive calls that have already passed those checks.
 */
package org.vallavex.bramble.db;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.PendingContactState;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageStatus;
import org.vallavex.bramble.api.sync.validation.MessageState;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A low-level interface to the database, used by {@link DatabaseComponentImpl}. The component
 * keeps the transactions apart with its lock; T is the database's own transaction type.
 */
@NotNullByDefault
interface Database<T> {

	/**
	 * Opens the database, creating its schema if it did not exist, and returns true if it
	 * already existed.
	 */
	boolean open(SecretKey key) throws DbException;

	/**
	 * The component calls this only while holding its write lock, so no transaction started
	 * through the component is open at that time.
	 */
	void close() throws DbException;

	/**
	 * Called with the component's lock already held: the read lock or the write lock, according to
	 * the transaction.
	 */
	T startTransaction() throws DbException;

	/**
	 * Called for each transaction that ends without a successful commit, including one whose
	 * commit threw. It declares no DbException.
	 */
	void abortTransaction(T txn);

	void commitTransaction(T txn) throws DbException;

	void addIdentity(T txn, Identity i) throws DbException;

	Collection<Identity> getIdentities(T txn) throws DbException;

	Settings getSettings(T txn, String namespace) throws DbException;

	void mergeSettings(T txn, Settings s, String namespace) throws DbException;

	/**
	 * The component calls this only after containsGroup returned false in the same transaction, so
	 * it never adds an existing group through this path.
	 */
	void addGroup(T txn, Group g) throws DbException;

	boolean containsGroup(T txn, GroupId g) throws DbException;

	Group getGroup(T txn, GroupId g) throws DbException;

	Collection<Group> getGroups(T txn, ClientId c, int majorVersion) throws DbException;

	void removeGroup(T txn, GroupId g) throws DbException;

	/**
	 * The handshake key may be null. The returned id is the one the component puts into
	 * ContactAddedEvent.
	 */
	ContactId addContact(T txn, Author remote, AuthorId local, @Nullable PublicKey handshake,
			boolean verified) throws DbException;

	boolean containsContact(T txn, ContactId c) throws DbException;

	/**
	 * Returns true if a contact has the given handshake public key.
	 */
	boolean containsContact(T txn, PublicKey handshake) throws DbException;

	Contact getContact(T txn, ContactId c) throws DbException;

	Collection<Contact> getContacts(T txn) throws DbException;

	void addTransportKeys(T txn, TransportKeys k) throws DbException;

	Collection<TransportKeys> getTransportKeys(T txn, TransportId t) throws DbException;

	void updateTransportKeys(T txn, TransportKeys k) throws DbException;

	void removeContact(T txn, ContactId c) throws DbException;

	void setContactAlias(T txn, ContactId c, @Nullable String alias) throws DbException;

	void addPendingContact(T txn, PendingContact p) throws DbException;

	boolean containsPendingContact(T txn, PendingContactId p) throws DbException;

	Collection<PendingContact> getPendingContacts(T txn) throws DbException;

	void removePendingContact(T txn, PendingContactId p) throws DbException;

	/**
	 * Returns true if the state changed.
	 */
	boolean setPendingContactState(T txn, PendingContactId p, PendingContactState state)
			throws DbException;

	/**
	 * Reached only after both the contact and the group have been checked.
	 */
	void setGroupVisibility(T txn, ContactId c, GroupId g, Visibility v) throws DbException;

	boolean containsVisibleGroup(T txn, ContactId c, GroupId g) throws DbException;

	/**
	 * For local messages the component passes DELIVERED with the caller's shared flag. For
	 * messages received from a contact it passes UNKNOWN with shared set to true.
	 */
	void addMessage(T txn, Message m, MessageState state, boolean shared) throws DbException;

	boolean containsMessage(T txn, MessageId m) throws DbException;

	Message getMessage(T txn, MessageId m) throws DbException;

	void deleteMessage(T txn, MessageId m) throws DbException;

	Collection<MessageId> getMessagesToValidate(T txn) throws DbException;

	void setMessageState(T txn, MessageId m, MessageState state) throws DbException;

	/**
	 * The component calls the four generate methods only with writable transactions and only after
	 * checking the contact.
	 */
	Collection<MessageId> generateAck(T txn, ContactId c, int maxMessages) throws DbException;

	Collection<MessageId> generateOffer(T txn, ContactId c, int maxMessages, int maxLatency)
			throws DbException;

	Collection<MessageId> generateRequest(T txn, ContactId c, int maxMessages)
			throws DbException;

	Collection<Message> generateRequestedBatch(T txn, ContactId c, int maxMessages,
			int maxLatency) throws DbException;

	void receiveAck(T txn, ContactId c, Collection<MessageId> acked) throws DbException;

	void raiseAckFlag(T txn, ContactId c, MessageId m) throws DbException;

	void receiveOffer(T txn, ContactId c, Collection<MessageId> offered) throws DbException;

	void receiveRequest(T txn, ContactId c, Collection<MessageId> requested)
			throws DbException;

	/**
	 * Unlike the generate and receive methods, this one is reached from read-only transactions
	 * too.
	 */
	Collection<MessageStatus> getMessageStatus(T txn, ContactId c, GroupId g)
			throws DbException;

	Metadata getGroupMetadata(T txn, GroupId g) throws DbException;

	/**
	 * Returns the metadata of every delivered message in the group.
	 */
	Map<MessageId, Metadata> getMessageMetadata(T txn, GroupId g) throws DbException;

	void mergeGroupMetadata(T txn, GroupId g, Metadata meta) throws DbException;

	/**
	 * Called by addLocalMessage right after addMessage, and for existing messages through
	 * mergeMessageMetadata.
	 */
	void mergeMessageMetadata(T txn, MessageId m, Metadata meta) throws DbException;
}

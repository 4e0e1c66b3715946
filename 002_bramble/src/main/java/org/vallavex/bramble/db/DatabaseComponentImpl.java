/*
 * Wraps a Database backend with locking, validation and event delivery. A caller gets a
 * Transaction from startTransaction, passes it to the data methods, commits it if everything
 * succeeded, and always calls endTransaction. endTransaction aborts an uncommitted backend
 * transaction, releases the lock, then emits the events and tasks attached along the way. The
 * transaction and transactionWithResult methods run that whole sequence around a task. Each data
 * method unboxes the Transaction to the backend type, rejects read-only ones where it writes,
 * checks that the named contact, group or message exists, and only then delegates.
 */
package org.vallavex.bramble.db;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.PendingContactState;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactAddedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactStateChangedEvent;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.ContactExistsException;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbCallable;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.DbRunnable;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.NoSuchContactException;
import org.vallavex.bramble.api.db.NoSuchGroupException;
import org.vallavex.bramble.api.db.NoSuchMessageException;
import org.vallavex.bramble.api.db.NoSuchPendingContactException;
import org.vallavex.bramble.api.db.PendingContactExistsException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageStatus;
import org.vallavex.bramble.api.sync.event.MessageAddedEvent;
import org.vallavex.bramble.api.sync.validation.MessageState;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;
import static org.vallavex.bramble.api.sync.validation.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.validation.MessageState.UNKNOWN;

/**
 * Runs transactions one writer or many readers at a time; a committed transaction broadcasts
 * its events and runs its tasks on the event executor, an uncommitted one is rolled back.
 */
@ThreadSafe
@NotNullByDefault
class DatabaseComponentImpl<T> implements DatabaseComponent {

	private static final Logger LOG =
			Logger.getLogger(DatabaseComponentImpl.class.getName());

	/**
	 * Each backend call here runs either inside a transaction obtained from startTransaction, or
	 * in open and close.
	 */
	private final Database<T> db;
	/**
	 * Casts the boxed transaction object back to the backend's type.
	 */
	private final Class<T> txnClass;
	private final EventBus eventBus;
	/**
	 * Runs the tasks attached to committed transactions.
	 */
	private final Executor eventExecutor;
	private final ShutdownManager shutdownManager;
	/**
	 * Held from startTransaction until endTransaction: the read lock for read-only transactions
	 * and the write lock otherwise. Fair ordering hands the lock out roughly in arrival order, so
	 * new readers do not keep a waiting writer out indefinitely. A ReentrantReadWriteLock cannot
	 * upgrade a read lock to a write lock. So a thread holding a read-only transaction that starts
	 * a writable one blocks forever. Also, endTransaction must run on the thread that started the
	 * transaction.
	 */
	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

	/**
	 * Written by open and read by close, possibly on another thread. It is -1 until open has
	 * registered the hook.
	 */
	private volatile int shutdownHandle = -1;

	@Inject
	DatabaseComponentImpl(Database<T> db, Class<T> txnClass, EventBus eventBus,
			@EventExecutor Executor eventExecutor, ShutdownManager shutdownManager) {
		this.db = db;
		this.txnClass = txnClass;
		this.eventBus = eventBus;
		this.eventExecutor = eventExecutor;
		this.shutdownManager = shutdownManager;
	}

	@Override
	public boolean open(SecretKey key) throws DbException {
		// The hook is registered only after the backend opened, so a failed open leaves no hook
		// behind.
		boolean reopened = db.open(key);
		// If close is never called, the hook closes the backend at shutdown. Like close, it waits
		// for open transactions, and it only logs a failure because it has no caller to throw to.
		shutdownHandle = shutdownManager.addShutdownHook(() -> {
			try {
				closeDatabase();
			} catch (DbException e) {
				LOG.log(WARNING, "Closing the database failed", e);
			}
		});
		return reopened;
	}

	@Override
	public void close() throws DbException {
		// Removing the hook first keeps the backend from being closed a second time at shutdown.
		shutdownManager.removeShutdownHook(shutdownHandle);
		closeDatabase();
	}

	private void closeDatabase() throws DbException {
		// Waits for the open transactions to end
		lock.writeLock().lock();
		try {
			db.close();
		} finally {
			lock.writeLock().unlock();
		}
	}

	@Override
	public Transaction startTransaction(boolean readOnly) throws DbException {
		// The lock is taken before the backend transaction starts. A writable transaction
		// therefore waits for all open transactions to end, while a read-only one waits only for a
		// writer.
		if (readOnly) lock.readLock().lock();
		else lock.writeLock().lock();
		try {
			return new Transaction(db.startTransaction(), readOnly);
		} catch (DbException | RuntimeException e) {
			// Without a Transaction the caller cannot call endTransaction, so the lock taken above
			// is released here before rethrowing.
			if (readOnly) lock.readLock().unlock();
			else lock.writeLock().unlock();
			throw e;
		}
	}

	@Override
	public void commitTransaction(Transaction transaction) throws DbException {
		// A transaction commits at most once; a second call throws before touching the backend.
		if (transaction.isCommitted()) throw new IllegalStateException();
		db.commitTransaction(unbox(transaction));
		// Marked only after the backend commit succeeds. If that commit throws, the transaction
		// stays uncommitted and endTransaction aborts it.
		transaction.setCommitted();
	}

	@Override
	public void endTransaction(Transaction transaction) {
		try {
			// An uncommitted transaction is aborted here, whether the task failed, the commit
			// threw or the caller never committed. The finally block releases the lock even if the
			// abort throws.
			if (!transaction.isCommitted()) db.abortTransaction(unbox(transaction));
		} finally {
			if (transaction.isReadOnly()) lock.readLock().unlock();
			else lock.writeLock().unlock();
		}
		// Events and tasks go out only after this transaction's lock is released, so listeners and
		// tasks do not run while it is held. They go out only for committed transactions, so a
		// rolled-back change announces nothing.
		if (transaction.isCommitted()) {
			for (Event e : transaction.getEvents()) eventBus.broadcast(e);
			for (Runnable r : transaction.getTasks()) eventExecutor.execute(r);
		}
	}

	@Override
	public <E extends Exception> void transaction(boolean readOnly, DbRunnable<E> task)
			throws DbException, E {
		// If the task throws, the commit is skipped and endTransaction aborts. The task's
		// exception of type E propagates unchanged.
		Transaction txn = startTransaction(readOnly);
		try {
			task.run(txn);
			commitTransaction(txn);
		} finally {
			endTransaction(txn);
		}
	}

	@Override
	public <R, E extends Exception> R transactionWithResult(boolean readOnly,
			DbCallable<R, E> task) throws DbException, E {
		Transaction txn = startTransaction(readOnly);
		try {
			// The result is returned only after a successful commit. If the commit throws, the
			// caller gets the DbException and no result.
			R result = task.call(txn);
			commitTransaction(txn);
			return result;
		} finally {
			endTransaction(txn);
		}
	}

	private T unbox(Transaction transaction) {
		// Class.cast throws ClassCastException if the Transaction wraps an object that is not a T.
		return txnClass.cast(transaction.unbox());
	}

	private T unboxWritable(Transaction transaction) {
		// Every method that adds, changes or removes data, and every sync generate, receive and
		// ack method, goes through here. A read-only transaction therefore fails with
		// IllegalArgumentException before the backend is touched.
		if (transaction.isReadOnly()) throw new IllegalArgumentException();
		return unbox(transaction);
	}

	@Override
	public void addIdentity(Transaction transaction, Identity i) throws DbException {
		db.addIdentity(unboxWritable(transaction), i);
	}

	@Override
	public Collection<Identity> getIdentities(Transaction transaction) throws DbException {
		return db.getIdentities(unbox(transaction));
	}

	@Override
	public Settings getSettings(Transaction transaction, String namespace) throws DbException {
		return db.getSettings(unbox(transaction), namespace);
	}

	@Override
	public void mergeSettings(Transaction transaction, Settings s, String namespace)
			throws DbException {
		db.mergeSettings(unboxWritable(transaction), s, namespace);
	}

	@Override
	public void addGroup(Transaction transaction, Group g) throws DbException {
		T txn = unboxWritable(transaction);
		// Adding a group that already exists does nothing, so callers need not check first.
		if (!db.containsGroup(txn, g.getId())) db.addGroup(txn, g);
	}

	@Override
	public boolean containsGroup(Transaction transaction, GroupId g) throws DbException {
		return db.containsGroup(unbox(transaction), g);
	}

	@Override
	public void removeGroup(Transaction transaction, Group g) throws DbException {
		T txn = unboxWritable(transaction);
		// Unlike addGroup, removing an unknown group throws NoSuchGroupException.
		checkGroup(txn, g.getId());
		db.removeGroup(txn, g.getId());
	}

	@Override
	public Group getGroup(Transaction transaction, GroupId g) throws DbException {
		T txn = unbox(transaction);
		checkGroup(txn, g);
		return db.getGroup(txn, g);
	}

	@Override
	public Collection<Group> getGroups(Transaction transaction, ClientId c, int majorVersion)
			throws DbException {
		return db.getGroups(unbox(transaction), c, majorVersion);
	}

	@Override
	public Metadata getGroupMetadata(Transaction transaction, GroupId g) throws DbException {
		T txn = unbox(transaction);
		checkGroup(txn, g);
		return db.getGroupMetadata(txn, g);
	}

	@Override
	public void mergeGroupMetadata(Transaction transaction, GroupId g, Metadata meta)
			throws DbException {
		T txn = unboxWritable(transaction);
		checkGroup(txn, g);
		db.mergeGroupMetadata(txn, g, meta);
	}

	@Override
	public ContactId addContact(Transaction transaction, Author remote, AuthorId local,
			@Nullable PublicKey handshake, boolean verified) throws DbException {
		ContactId c = db.addContact(unboxWritable(transaction), remote, local, handshake,
				verified);
		// The event is attached rather than broadcast, so listeners hear of the new contact only
		// if the transaction commits.
		transaction.attach(new ContactAddedEvent(c));
		return c;
	}

	@Override
	public Contact getContact(Transaction transaction, ContactId c) throws DbException {
		T txn = unbox(transaction);
		checkContact(txn, c);
		return db.getContact(txn, c);
	}

	@Override
	public Collection<Contact> getContacts(Transaction transaction) throws DbException {
		return db.getContacts(unbox(transaction));
	}

	@Override
	public void addTransportKeys(Transaction transaction, TransportKeys k) throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, k.getContactId());
		db.addTransportKeys(txn, k);
	}

	@Override
	public Collection<TransportKeys> getTransportKeys(Transaction transaction, TransportId t)
			throws DbException {
		return db.getTransportKeys(unbox(transaction), t);
	}

	@Override
	public void updateTransportKeys(Transaction transaction, TransportKeys k)
			throws DbException {
		db.updateTransportKeys(unboxWritable(transaction), k);
	}

	@Override
	public void removeContact(Transaction transaction, ContactId c) throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		db.removeContact(txn, c);
		transaction.attach(new ContactRemovedEvent(c));
	}

	@Override
	public void setContactAlias(Transaction transaction, ContactId c, @Nullable String alias)
			throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		db.setContactAlias(txn, c, alias);
	}

	@Override
	public void addPendingContact(Transaction transaction, PendingContact p)
			throws DbException {
		T txn = unboxWritable(transaction);
		// Both checks run before inserting. A pending contact with the same id, or a contact that
		// already uses the same handshake public key, is refused with its own exception.
		if (db.containsPendingContact(txn, p.getId()))
			throw new PendingContactExistsException();
		if (db.containsContact(txn, p.getPublicKey())) throw new ContactExistsException();
		db.addPendingContact(txn, p);
		transaction.attach(new PendingContactAddedEvent());
	}

	@Override
	public Collection<PendingContact> getPendingContacts(Transaction transaction)
			throws DbException {
		return db.getPendingContacts(unbox(transaction));
	}

	@Override
	public void removePendingContact(Transaction transaction, PendingContactId p)
			throws DbException {
		T txn = unboxWritable(transaction);
		// Removing an unknown pending contact throws, so the removal event is attached only for
		// one that existed.
		if (!db.containsPendingContact(txn, p)) throw new NoSuchPendingContactException();
		db.removePendingContact(txn, p);
		transaction.attach(new PendingContactRemovedEvent(p));
	}

	@Override
	public void setPendingContactState(Transaction transaction, PendingContactId p,
			PendingContactState state) throws DbException {
		T txn = unboxWritable(transaction);
		if (!db.containsPendingContact(txn, p)) throw new NoSuchPendingContactException();
		// The event is attached only when the backend reports a change, so setting the current
		// state again emits nothing.
		if (db.setPendingContactState(txn, p, state))
			transaction.attach(new PendingContactStateChangedEvent(p, state));
	}

	@Override
	public void setGroupVisibility(Transaction transaction, ContactId c, GroupId g,
			Visibility v) throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		// Both the contact and the group must exist before the visibility is set.
		checkGroup(txn, g);
		db.setGroupVisibility(txn, c, g, v);
	}

	@Override
	public void addLocalMessage(Transaction transaction, Message m, Metadata meta,
			boolean shared) throws DbException {
		T txn = unboxWritable(transaction);
		checkGroup(txn, m.getGroupId());
		// A message that is already stored returns silently, without merging metadata or attaching
		// an event.
		if (db.containsMessage(txn, m.getId())) return;
		// Local messages are stored as DELIVERED. Their metadata is merged in the same
		// transaction, so it is stored before the message-added event goes out after commit.
		db.addMessage(txn, m, DELIVERED, shared);
		db.mergeMessageMetadata(txn, m.getId(), meta);
		// The null contact sets this apart from a received message, whose event carries the
		// sending contact.
		transaction.attach(new MessageAddedEvent(m, null));
	}

	@Override
	public void receiveMessage(Transaction transaction, ContactId c, Message m)
			throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		// A message for a group the contact cannot see, or one that is already stored, is dropped
		// without an error or an event.
		if (!db.containsVisibleGroup(txn, c, m.getGroupId())) return;
		if (db.containsMessage(txn, m.getId())) return;
		// Received messages start as UNKNOWN and shared, and unlike local messages no metadata is
		// stored with them.
		db.addMessage(txn, m, UNKNOWN, true);
		transaction.attach(new MessageAddedEvent(m, c));
	}

	@Override
	public Message getMessage(Transaction transaction, MessageId m) throws DbException {
		T txn = unbox(transaction);
		checkMessage(txn, m);
		return db.getMessage(txn, m);
	}

	@Override
	public void deleteMessage(Transaction transaction, MessageId m) throws DbException {
		T txn = unboxWritable(transaction);
		checkMessage(txn, m);
		db.deleteMessage(txn, m);
	}

	@Override
	public Map<MessageId, Metadata> getMessageMetadata(Transaction transaction, GroupId g)
			throws DbException {
		T txn = unbox(transaction);
		checkGroup(txn, g);
		return db.getMessageMetadata(txn, g);
	}

	@Override
	public void mergeMessageMetadata(Transaction transaction, MessageId m, Metadata meta)
			throws DbException {
		T txn = unboxWritable(transaction);
		checkMessage(txn, m);
		db.mergeMessageMetadata(txn, m, meta);
	}

	@Override
	public Collection<MessageId> getMessagesToValidate(Transaction transaction)
			throws DbException {
		return db.getMessagesToValidate(unbox(transaction));
	}

	@Override
	public void setMessageState(Transaction transaction, MessageId m, MessageState state)
			throws DbException {
		T txn = unboxWritable(transaction);
		checkMessage(txn, m);
		db.setMessageState(txn, m, state);
	}

	@Override
	public Collection<MessageId> generateAck(Transaction transaction, ContactId c,
			int maxMessages) throws DbException {
		// Each sync method from here through receiveRequest needs a writable transaction and an
		// existing contact.
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		return db.generateAck(txn, c, maxMessages);
	}

	@Override
	public Collection<MessageId> generateOffer(Transaction transaction, ContactId c,
			int maxMessages, int maxLatency) throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		return db.generateOffer(txn, c, maxMessages, maxLatency);
	}

	@Override
	public Collection<MessageId> generateRequest(Transaction transaction, ContactId c,
			int maxMessages) throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		return db.generateRequest(txn, c, maxMessages);
	}

	@Override
	public Collection<Message> generateRequestedBatch(Transaction transaction, ContactId c,
			int maxMessages, int maxLatency) throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		return db.generateRequestedBatch(txn, c, maxMessages, maxLatency);
	}

	@Override
	public void receiveAck(Transaction transaction, ContactId c, Collection<MessageId> acked)
			throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		db.receiveAck(txn, c, acked);
	}

	@Override
	public void raiseAckFlag(Transaction transaction, ContactId c, MessageId m)
			throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		db.raiseAckFlag(txn, c, m);
	}

	@Override
	public void receiveOffer(Transaction transaction, ContactId c,
			Collection<MessageId> offered) throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		db.receiveOffer(txn, c, offered);
	}

	@Override
	public void receiveRequest(Transaction transaction, ContactId c,
			Collection<MessageId> requested) throws DbException {
		T txn = unboxWritable(transaction);
		checkContact(txn, c);
		db.receiveRequest(txn, c, requested);
	}

	@Override
	public Collection<MessageStatus> getMessageStatus(Transaction transaction, ContactId c,
			GroupId g) throws DbException {
		// Accepts any transaction, and checks both the contact and the group before reading the
		// status.
		T txn = unbox(transaction);
		checkContact(txn, c);
		checkGroup(txn, g);
		return db.getMessageStatus(txn, c, g);
	}

	/**
	 * These three helpers turn a missing row into the specific NoSuch exception the API reports,
	 * inside the caller's transaction.
	 */
	private void checkContact(T txn, ContactId c) throws DbException {
		if (!db.containsContact(txn, c)) throw new NoSuchContactException();
	}

	private void checkGroup(T txn, GroupId g) throws DbException {
		if (!db.containsGroup(txn, g)) throw new NoSuchGroupException();
	}

	private void checkMessage(T txn, MessageId m) throws DbException {
		if (!db.containsMessage(txn, m)) throw new NoSuchMessageException();
	}
}

/*
 * Moves each message between two executors. Database reads and writes run on the database
 * executor, validators run on the validation executor, and each step queues the next step on the
 * other executor. A chain starts from a MessageAddedEvent that carries a contact ID, or, at
 * startup, from the database's list of messages to validate. It loads the group and validates the
 * message. It then either merges the metadata, calls the hook and stores the resulting state, or
 * stores INVALID.
 */
package org.vallavex.bramble.sync.validation;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.event.MessageAddedEvent;
import org.vallavex.bramble.api.sync.validation.IncomingMessageHook;
import org.vallavex.bramble.api.sync.validation.MessageState;
import org.vallavex.bramble.api.sync.validation.MessageValidator;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;

/**
 * Validates each received message on the validation executor with the validator of its
 * group's client, then stores the metadata and hands the message to the client's hook.
 * Messages received while no validator was registered are validated when the service starts.
 */
@ThreadSafe
@NotNullByDefault
class ValidationManagerImpl implements ValidationManager, Service, EventListener {

	private static final Logger LOG = Logger.getLogger(ValidationManagerImpl.class.getName());

	private final DatabaseComponent db;
	private final Executor dbExecutor, validationExecutor;
	/**
	 * Validators and hooks are keyed by client ID and major version, and registering again for the
	 * same pair replaces the earlier entry. The maps are concurrent because registration and
	 * lookups run on different threads.
	 */
	private final Map<Pair<ClientId, Integer>, MessageValidator> validators =
			new ConcurrentHashMap<>();
	private final Map<Pair<ClientId, Integer>, IncomingMessageHook> hooks =
			new ConcurrentHashMap<>();

	@Inject
	ValidationManagerImpl(DatabaseComponent db, @DatabaseExecutor Executor dbExecutor,
			@ValidationExecutor Executor validationExecutor) {
		this.db = db;
		this.dbExecutor = dbExecutor;
		this.validationExecutor = validationExecutor;
	}

	@Override
	public void startService() {
		// Runs on the database executor because it reads from the database.
		dbExecutor.execute(this::validateOutstandingMessages);
	}

	@Override
	public void stopService() {
	}

	@Override
	public void registerMessageValidator(ClientId c, int majorVersion, MessageValidator v) {
		validators.put(new Pair<>(c, majorVersion), v);
	}

	@Override
	public void registerIncomingMessageHook(ClientId c, int majorVersion,
			IncomingMessageHook hook) {
		hooks.put(new Pair<>(c, majorVersion), hook);
	}

	@Override
	public void eventOccurred(Event e) {
		// Events whose contact ID is null are ignored.
		if (e instanceof MessageAddedEvent m && m.getContactId() != null)
			dbExecutor.execute(() -> loadGroupAndValidate(m.getMessage()));
	}

	@DatabaseExecutor
	private void validateOutstandingMessages() {
		try {
			Collection<MessageId> ids =
					db.transactionWithResult(true, db::getMessagesToValidate);
			// Each message is read in its own transaction. A database error stops the loop and
			// leaves the remaining messages unvisited.
			for (MessageId id : ids) {
				Message m = db.transactionWithResult(true, txn -> db.getMessage(txn, id));
				loadGroupAndValidate(m);
			}
		} catch (DbException e) {
			LOG.log(WARNING, e.toString(), e);
		}
	}

	@DatabaseExecutor
	private void loadGroupAndValidate(Message m) {
		try {
			Group g = db.transactionWithResult(true, txn -> db.getGroup(txn, m.getGroupId()));
			// The group is read here, on the database executor, so the validator receives it
			// without touching the database.
			validationExecutor.execute(() -> validateMessage(m, g));
		} catch (DbException e) {
			LOG.log(WARNING, e.toString(), e);
		}
	}

	@ValidationExecutor
	private void validateMessage(Message m, Group g) {
		MessageValidator v = validators.get(new Pair<>(g.getClientId(), g.getMajorVersion()));
		// With no validator for the group's client ID and major version, nothing is stored and the
		// message's state is left as it was.
		if (v == null) {
			LOG.warning("No validator for " + g.getClientId());
			return;
		}
		try {
			// The metadata goes back to the database executor for delivery. An
			// InvalidMessageException marks the message INVALID there instead.
			Metadata meta = v.validateMessage(m, g);
			dbExecutor.execute(() -> deliverMessage(m, g, meta));
		} catch (InvalidMessageException e) {
			LOG.info("Invalid message: " + e);
			dbExecutor.execute(() -> setState(m, MessageState.INVALID));
		}
	}

	@DatabaseExecutor
	private void deliverMessage(Message m, Group g, Metadata meta) {
		try {
			// The metadata merge, the hook call and the state change share one transaction.
			// Without a hook the message is still marked DELIVERED. If the hook rejects the
			// message, the merged metadata stays but the state becomes INVALID.
			db.transaction(false, txn -> {
				db.mergeMessageMetadata(txn, m.getId(), meta);
				IncomingMessageHook hook =
						hooks.get(new Pair<>(g.getClientId(), g.getMajorVersion()));
				MessageState state = MessageState.DELIVERED;
				if (hook != null) {
					try {
						hook.incomingMessage(txn, m, meta);
					} catch (InvalidMessageException e) {
						LOG.info("Invalid message: " + e);
						state = MessageState.INVALID;
					}
				}
				db.setMessageState(txn, m.getId(), state);
			});
		} catch (DbException e) {
			LOG.log(WARNING, e.toString(), e);
		}
	}

	@DatabaseExecutor
	private void setState(Message m, MessageState state) {
		try {
			// Used for messages the validator rejected; a database failure here is only logged.
			db.transaction(false, txn -> db.setMessageState(txn, m.getId(), state));
		} catch (DbException e) {
			LOG.log(WARNING, e.toString(), e);
		}
	}
}

/*
 * Private messaging client built on ConversationClientImpl. It stores outgoing messages, reads
 * message text and sets read flags, and for an incoming message it lets the base class process it
 * before raising a PrivateMessageReceivedEvent. Headers from the base class are rebuilt as
 * PrivateMessageHeader, copying the timestamp and the local and read state. Every public method
 * does its work inside a single database transaction and reports FormatException as DbException.
 */
package org.vallavex.briar.messaging;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageHeader;
import org.vallavex.briar.api.messaging.event.PrivateMessageReceivedEvent;
import org.vallavex.briar.client.ConversationClientImpl;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A private message body is the list [text].
 */
@Immutable
@NotNullByDefault
class MessagingManagerImpl extends ConversationClientImpl implements MessagingManager {

	@Inject
	MessagingManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			MessageTracker messageTracker, ContactGroupFactory contactGroupFactory) {
		// The client identity comes from CLIENT_ID and MAJOR_VERSION, which MessagingModule also
		// uses when registering the validator and hooks. The superclass takes the metadata parser
		// before the versioning manager.
		super(db, clientHelper, metadataParser, clientVersioningManager, messageTracker,
				contactGroupFactory, CLIENT_ID, MAJOR_VERSION);
	}

	@Override
	protected void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		// The base class runs first, so the event is attached only if that call returns without
		// throwing.
		super.incomingMessage(txn, m, body, meta);
		ContactId contactId = clientHelper.getContactId(txn, m.getGroupId());
		// The contact is looked up from the message's group, and the header passes false for both
		// sent and seen.
		txn.attach(new PrivateMessageReceivedEvent(
				createHeader(m.getId(), m.getGroupId(), meta, false, false), contactId));
	}

	@Override
	protected PrivateMessageHeader createHeader(MessageId m, GroupId g, BdfDictionary meta,
			boolean sent, boolean seen) throws FormatException {
		// The base header supplies the timestamp and the local and read flags, while sent and seen
		// come from the arguments instead.
		ConversationMessageHeader h = super.createHeader(m, g, meta, sent, seen);
		return new PrivateMessageHeader(m, g, h.getTimestamp(), h.isLocal(), h.isRead(), sent,
				seen);
	}

	@Override
	public PrivateMessageHeader addLocalMessage(Message m) throws DbException {
		BdfDictionary meta = createMessageMetadata(m.getTimestamp(), true, true);
		try {
			return db.transactionWithResult(false, txn -> {
				// The message is stored before the tracker records it, and both steps happen
				// inside the same write transaction.
				clientHelper.addLocalMessage(txn, m, meta, true);
				messageTracker.trackOutgoingMessage(txn, m);
				return createHeader(m.getId(), m.getGroupId(), meta, false, false);
			});
		} catch (FormatException e) {
			// A FormatException thrown inside the lambda is wrapped here, so callers see only
			// DbException.
			throw new DbException(e);
		}
	}

	@Override
	public String getMessageText(MessageId m) throws DbException {
		try {
			// Returns element 0 of the stored body list as the text. A body that cannot be read
			// this way surfaces as FormatException, which is rethrown as DbException.
			return db.transactionWithResult(true, txn ->
					clientHelper.getMessageAsList(txn, m).getString(0));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void setReadFlag(GroupId g, MessageId m, boolean read) throws DbException {
		// Runs in a write transaction and delegates entirely to the message tracker.
		db.transaction(false, txn -> messageTracker.setReadFlag(txn, g, m, read));
	}
}

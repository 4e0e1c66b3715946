/*
 * Serves as the shared base for conversation clients built on one group per contact. Adding a
 * contact or deleting all its messages resets that group's counters through the message tracker,
 * and every incoming message is passed to the tracker to update them. Headers are built by joining
 * each message's stored metadata with the sync status the database reports for that contact and
 * group; subclasses can override createHeader.
 */
package org.vallavex.briar.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupClient;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageStatus;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A conversation client that keeps one group with each contact and counts the messages in it.
 * Each message's metadata holds its timestamp and whether it is local and read; the sent and
 * seen flags of a local message come from its sync status with the contact.
 */
@Immutable
@NotNullByDefault
public abstract class ConversationClientImpl extends ContactGroupClient
		implements ConversationClient {

	/**
	 * Keys of the per-message metadata dictionary; MessageTrackerImpl reads the read key from the
	 * same dictionary, so renaming one here affects both.
	 */
	static final String MSG_KEY_TIMESTAMP = "timestamp";
	static final String MSG_KEY_LOCAL = "local";
	static final String MSG_KEY_READ = "read";

	protected final MessageTracker messageTracker;

	protected ConversationClientImpl(DatabaseComponent db, ClientHelper clientHelper,
			MetadataParser metadataParser, ClientVersioningManager clientVersioningManager,
			MessageTracker messageTracker, ContactGroupFactory contactGroupFactory,
			ClientId clientId, int majorVersion) {
		super(db, clientHelper, metadataParser, clientVersioningManager, contactGroupFactory,
				clientId, majorVersion);
		this.messageTracker = messageTracker;
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		super.addingContact(txn, c);
		// The new contact's group starts with zero messages, zero unread and a latest message time
		// of zero.
		messageTracker.initializeGroupCount(txn, getContactGroup(c).getId());
	}

	@Override
	protected void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		// Only the counters change here; the body and metadata are not read, and the tracker
		// counts every incoming message as unread.
		messageTracker.trackIncomingMessage(txn, m);
	}

	/**
	 * Returns the metadata that a conversation message is stored with.
	 */
	public static BdfDictionary createMessageMetadata(long timestamp, boolean local,
			boolean read) {
		return BdfDictionary.of(new BdfEntry(MSG_KEY_TIMESTAMP, timestamp),
				new BdfEntry(MSG_KEY_LOCAL, local), new BdfEntry(MSG_KEY_READ, read));
	}

	protected ConversationMessageHeader createHeader(MessageId m, GroupId g, BdfDictionary meta,
			boolean sent, boolean seen) throws FormatException {
		// A missing key or wrong value type in meta raises FormatException, which
		// getMessageHeaders turns into DbException.
		return new ConversationMessageHeader(m, g, meta.getLong(MSG_KEY_TIMESTAMP),
				meta.getBoolean(MSG_KEY_LOCAL), meta.getBoolean(MSG_KEY_READ), sent, seen);
	}

	@Override
	public Collection<ConversationMessageHeader> getMessageHeaders(Transaction txn,
			ContactId c) throws DbException {
		GroupId g = getContactGroup(db.getContact(txn, c)).getId();
		// Statuses are indexed by message ID so each metadata entry finds its own with one lookup;
		// if an ID appeared twice, the later status would replace the earlier.
		Map<MessageId, MessageStatus> statuses = new HashMap<>();
		for (MessageStatus s : db.getMessageStatus(txn, c, g)) statuses.put(s.getMessageId(), s);
		List<ConversationMessageHeader> headers = new ArrayList<>();
		try {
			for (Entry<MessageId, BdfDictionary> e :
					clientHelper.getMessageMetadataAsDictionary(txn, g).entrySet()) {
				BdfDictionary meta = e.getValue();
				// Remote messages get no status, so their sent and seen flags are always false; a
				// local message with no status entry ends up the same way.
				MessageStatus s = meta.getBoolean(MSG_KEY_LOCAL) ? statuses.get(e.getKey()) : null;
				headers.add(createHeader(e.getKey(), g, meta, s != null && s.isSent(),
						s != null && s.isSeen()));
			}
		} catch (FormatException e) {
			// One malformed entry aborts the whole listing rather than skipping that message.
			throw new DbException(e);
		}
		return headers;
	}

	@Override
	public void deleteAllMessages(Transaction txn, ContactId c) throws DbException {
		GroupId g = getContactGroup(db.getContact(txn, c)).getId();
		try {
			// The metadata map's keys give every message in the group that has metadata; each is
			// deleted inside the caller's transaction.
			for (MessageId m : clientHelper.getMessageMetadataAsDictionary(txn, g).keySet())
				db.deleteMessage(txn, m);
		} catch (FormatException e) {
			throw new DbException(e);
		}
		// Counters are reset after deletion so the tracker no longer reports the removed messages.
		messageTracker.initializeGroupCount(txn, g);
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, ContactId contactId) throws DbException {
		Contact c = db.getContact(txn, contactId);
		// Missing counter values in the group metadata come back as zero.
		return messageTracker.getGroupCount(txn, getContactGroup(c).getId());
	}
}

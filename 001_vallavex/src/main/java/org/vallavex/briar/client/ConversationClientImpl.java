package org.vallavex.briar.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map.Entry;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A conversation client that keeps one group with each contact and counts the messages in it.
 * Each message's metadata holds its timestamp and whether it is local and read; its sent and
 * seen flags are false until the metadata says otherwise.
 */
@Immutable
@NotNullByDefault
public abstract class ConversationClientImpl extends BdfIncomingMessageHook
		implements OpenDatabaseHook, ContactHook, ClientVersioningHook, ConversationClient {

	static final String MSG_KEY_TIMESTAMP = "timestamp";
	static final String MSG_KEY_LOCAL = "local";
	static final String MSG_KEY_READ = "read";
	private static final String MSG_KEY_SENT = "sent";
	private static final String MSG_KEY_SEEN = "seen";

	protected final MessageTracker messageTracker;
	private final ClientVersioningManager clientVersioningManager;
	private final ContactGroupFactory contactGroupFactory;
	private final ClientId clientId;
	private final int majorVersion;

	protected ConversationClientImpl(DatabaseComponent db, ClientHelper clientHelper,
			MetadataParser metadataParser, ClientVersioningManager clientVersioningManager,
			MessageTracker messageTracker, ContactGroupFactory contactGroupFactory,
			ClientId clientId, int majorVersion) {
		super(db, clientHelper, metadataParser);
		this.clientVersioningManager = clientVersioningManager;
		this.messageTracker = messageTracker;
		this.contactGroupFactory = contactGroupFactory;
		this.clientId = clientId;
		this.majorVersion = majorVersion;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		// The local group marks that the groups of the existing contacts have been added
		Group localGroup = contactGroupFactory.createLocalGroup(clientId, majorVersion);
		if (db.containsGroup(txn, localGroup.getId())) return;
		db.addGroup(txn, localGroup);
		for (Contact c : db.getContacts(txn)) addingContact(txn, c);
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		Visibility client = clientVersioningManager.getClientVisibility(txn, c.getId(),
				clientId, majorVersion);
		db.setGroupVisibility(txn, c.getId(), g.getId(), client);
		clientHelper.setContactId(txn, g.getId(), c.getId());
		messageTracker.initializeGroupCount(txn, g.getId());
	}

	@Override
	public void removingContact(Transaction txn, Contact c) throws DbException {
		db.removeGroup(txn, getContactGroup(c));
	}

	@Override
	public void onClientVisibilityChanging(Transaction txn, Contact c, Visibility v)
			throws DbException {
		db.setGroupVisibility(txn, c.getId(), getContactGroup(c).getId(), v);
	}

	@Override
	protected void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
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

	protected ConversationMessageHeader createHeader(MessageId m, GroupId g, BdfDictionary meta)
			throws FormatException {
		return new ConversationMessageHeader(m, g, meta.getLong(MSG_KEY_TIMESTAMP),
				meta.getBoolean(MSG_KEY_LOCAL), meta.getBoolean(MSG_KEY_READ),
				Boolean.TRUE.equals(meta.get(MSG_KEY_SENT)),
				Boolean.TRUE.equals(meta.get(MSG_KEY_SEEN)));
	}

	@Override
	public Collection<ConversationMessageHeader> getMessageHeaders(Transaction txn,
			ContactId c) throws DbException {
		GroupId g = getContactGroup(db.getContact(txn, c)).getId();
		List<ConversationMessageHeader> headers = new ArrayList<>();
		try {
			for (Entry<MessageId, BdfDictionary> e :
					clientHelper.getMessageMetadataAsDictionary(txn, g).entrySet())
				headers.add(createHeader(e.getKey(), g, e.getValue()));
		} catch (FormatException e) {
			throw new DbException(e);
		}
		return headers;
	}

	@Override
	public void deleteAllMessages(Transaction txn, ContactId c) throws DbException {
		GroupId g = getContactGroup(db.getContact(txn, c)).getId();
		try {
			for (MessageId m : clientHelper.getMessageMetadataAsDictionary(txn, g).keySet())
				db.deleteMessage(txn, m);
		} catch (FormatException e) {
			throw new DbException(e);
		}
		messageTracker.initializeGroupCount(txn, g);
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, ContactId contactId) throws DbException {
		Contact c = db.getContact(txn, contactId);
		return messageTracker.getGroupCount(txn, getContactGroup(c).getId());
	}

	public Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(clientId, majorVersion, c);
	}
}

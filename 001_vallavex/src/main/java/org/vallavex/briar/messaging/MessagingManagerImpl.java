package org.vallavex.briar.messaging;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageHeader;
import org.vallavex.briar.api.messaging.event.PrivateMessageReceivedEvent;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps one private conversation group with each contact. A message body is the list [text];
 * its metadata holds its timestamp and whether it is local and read.
 */
@Immutable
@NotNullByDefault
class MessagingManagerImpl extends BdfIncomingMessageHook implements MessagingManager,
		OpenDatabaseHook, ContactHook, ClientVersioningHook, ConversationClient {

	static final String MSG_KEY_TIMESTAMP = "timestamp";
	static final String MSG_KEY_LOCAL = "local";
	static final String MSG_KEY_READ = "read";

	private final ClientVersioningManager clientVersioningManager;
	private final MessageTracker messageTracker;
	private final ContactGroupFactory contactGroupFactory;

	@Inject
	MessagingManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			MessageTracker messageTracker, ContactGroupFactory contactGroupFactory) {
		super(db, clientHelper, metadataParser);
		this.clientVersioningManager = clientVersioningManager;
		this.messageTracker = messageTracker;
		this.contactGroupFactory = contactGroupFactory;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		// The local group marks that the groups of the existing contacts have been added
		Group localGroup = contactGroupFactory.createLocalGroup(CLIENT_ID, MAJOR_VERSION);
		if (db.containsGroup(txn, localGroup.getId())) return;
		db.addGroup(txn, localGroup);
		for (Contact c : db.getContacts(txn)) addingContact(txn, c);
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		Visibility client = clientVersioningManager.getClientVisibility(txn, c.getId(),
				CLIENT_ID, MAJOR_VERSION);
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
		PrivateMessageHeader header = new PrivateMessageHeader(m.getId(), m.getGroupId(),
				meta.getLong(MSG_KEY_TIMESTAMP), meta.getBoolean(MSG_KEY_LOCAL),
				meta.getBoolean(MSG_KEY_READ));
		ContactId contactId = clientHelper.getContactId(txn, m.getGroupId());
		txn.attach(new PrivateMessageReceivedEvent(header, contactId));
		messageTracker.trackIncomingMessage(txn, m);
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, ContactId contactId) throws DbException {
		Contact c = db.getContact(txn, contactId);
		return messageTracker.getGroupCount(txn, getContactGroup(c).getId());
	}

	@Override
	public String getMessageText(MessageId m) throws DbException {
		try {
			return db.transactionWithResult(true, txn ->
					clientHelper.getMessageAsList(txn, m).getString(0));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION, c);
	}
}

package org.vallavex.briar.privategroup.invitation;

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
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps one group invitation group with each contact and counts the messages received in it.
 * No route sends an invitation, so no protocol runs on these groups.
 */
@Immutable
@NotNullByDefault
class GroupInvitationManagerImpl extends BdfIncomingMessageHook
		implements GroupInvitationManager, OpenDatabaseHook, ContactHook, ClientVersioningHook {

	private final ClientVersioningManager clientVersioningManager;
	private final MessageTracker messageTracker;
	private final ContactGroupFactory contactGroupFactory;

	@Inject
	GroupInvitationManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			MessageTracker messageTracker, ContactGroupFactory contactGroupFactory,
			PrivateGroupFactory privateGroupFactory, PrivateGroupManager privateGroupManager,
			MessageParser messageParser, SessionParser sessionParser,
			SessionEncoder sessionEncoder, ProtocolEngineFactory engineFactory) {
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
		messageTracker.trackIncomingMessage(txn, m);
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, ContactId contactId) throws DbException {
		Contact c = db.getContact(txn, contactId);
		return messageTracker.getGroupCount(txn, getContactGroup(c).getId());
	}

	private Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION, c);
	}
}

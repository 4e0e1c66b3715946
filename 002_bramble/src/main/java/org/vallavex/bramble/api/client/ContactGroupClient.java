/*
 * Base for clients that keep one group per contact: on the first database open it adds a group for
 * each existing contact, and the contact hooks then add or remove groups as contacts come and go.
 * Each group's visibility comes from the client versioning manager when the group is added, and
 * later changes arrive through onClientVisibilityChanging. The group is rebuilt from the factory
 * on every call rather than stored, so the factory must return the same group for the same client
 * ID, major version and contact.
 */
package org.vallavex.bramble.api.client;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A client that keeps one group with each contact, visible to the contact while client
 * versioning says that the contact runs the client.
 */
@Immutable
@NotNullByDefault
public abstract class ContactGroupClient extends BdfIncomingMessageHook
		implements OpenDatabaseHook, ContactHook, ClientVersioningHook {

	protected final ContactGroupFactory contactGroupFactory;
	private final ClientVersioningManager clientVersioningManager;
	private final ClientId clientId;
	private final int majorVersion;

	protected ContactGroupClient(DatabaseComponent db, ClientHelper clientHelper,
			MetadataParser metadataParser, ClientVersioningManager clientVersioningManager,
			ContactGroupFactory contactGroupFactory, ClientId clientId, int majorVersion) {
		super(db, clientHelper, metadataParser);
		this.clientVersioningManager = clientVersioningManager;
		this.contactGroupFactory = contactGroupFactory;
		this.clientId = clientId;
		this.majorVersion = majorVersion;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		// The local group marks that the groups of the existing contacts have been added
		Group localGroup = contactGroupFactory.createLocalGroup(clientId, majorVersion);
		// Once the local group exists, later opens return here, so existing contacts get their
		// groups only on the first open. Contacts added after that arrive through addingContact.
		if (db.containsGroup(txn, localGroup.getId())) return;
		db.addGroup(txn, localGroup);
		for (Contact c : db.getContacts(txn)) addingContact(txn, c);
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		// Visibility is whatever the versioning manager reports for this contact, client ID and
		// major version. Changes after this point come through onClientVisibilityChanging.
		Visibility v = clientVersioningManager.getClientVisibility(txn, c.getId(),
				clientId, majorVersion);
		db.setGroupVisibility(txn, c.getId(), g.getId(), v);
		clientHelper.setContactId(txn, g.getId(), c.getId());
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

	public Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(clientId, majorVersion, c);
	}
}

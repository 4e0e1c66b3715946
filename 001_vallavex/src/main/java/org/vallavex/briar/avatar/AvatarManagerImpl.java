/*
 * Keeps one avatar group per author and controls which contacts can see it. When the database
 * opens without the local group, it creates that group and runs addingContact for every existing
 * contact, which creates each contact's group and applies the versioning manager's visibility.
 * Visibility changes are applied to both groups of that contact. Incoming updates are compared by
 * version so only a newer one replaces the stored pointer. getGroup rebuilds groups from the
 * author instead of caching them.
 */
package org.vallavex.briar.avatar;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.validation.IncomingMessageHook;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.briar.api.avatar.AvatarManager;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Each author's avatar updates go to a group of their own, which is shared with the contacts.
 * The group's metadata points to the newest update.
 */
@Immutable
@NotNullByDefault
class AvatarManagerImpl implements AvatarManager, OpenDatabaseHook, ContactHook,
		ClientVersioningHook, IncomingMessageHook {

	/**
	 * Key of the version number, read from each update's metadata and also written into the group
	 * metadata to record the newest version seen.
	 */
	static final String MSG_KEY_VERSION = "version";
	static final String MSG_KEY_CONTENT_TYPE = "contentType";
	/**
	 * Group metadata key holding the raw id bytes of the newest accepted update.
	 */
	private static final String GROUP_KEY_MESSAGE_ID = "messageId";

	private final DatabaseComponent db;
	private final IdentityManager identityManager;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final GroupFactory groupFactory;

	@Inject
	AvatarManagerImpl(DatabaseComponent db, IdentityManager identityManager,
			ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser, GroupFactory groupFactory,
			AvatarMessageEncoder avatarMessageEncoder) {
		this.db = db;
		this.identityManager = identityManager;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.groupFactory = groupFactory;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		Group ourGroup = getGroup(identityManager.getLocalAuthor(txn));
		// If the local group already exists nothing further happens, so the loop over contacts
		// runs only in the open that creates the group.
		if (db.containsGroup(txn, ourGroup.getId())) return;
		db.addGroup(txn, ourGroup);
		for (Contact c : db.getContacts(txn)) addingContact(txn, c);
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		db.addGroup(txn, getGroup(c.getAuthor()));
		// Visibility comes from the versioning manager for this client id and major version, then
		// takes the same path as a later visibility change.
		onClientVisibilityChanging(txn, c, clientVersioningManager.getClientVisibility(txn,
				c.getId(), CLIENT_ID, MAJOR_VERSION));
	}

	@Override
	public void removingContact(Transaction txn, Contact c) throws DbException {
		// Only the contact's group is removed; the local group is left in place.
		db.removeGroup(txn, getGroup(c.getAuthor()));
	}

	@Override
	public void onClientVisibilityChanging(Transaction txn, Contact c, Visibility v)
			throws DbException {
		Group ourGroup = getGroup(identityManager.getLocalAuthor(txn));
		// Both the local group and the contact's group get the same visibility for this contact,
		// keeping the two in step.
		db.setGroupVisibility(txn, c.getId(), ourGroup.getId(), v);
		db.setGroupVisibility(txn, c.getId(), getGroup(c.getAuthor()).getId(), v);
	}

	@Override
	public void incomingMessage(Transaction txn, Message m, Metadata meta)
			throws DbException, InvalidMessageException {
		try {
			long version = metadataParser.parse(meta).getLong(MSG_KEY_VERSION);
			BdfDictionary d = clientHelper.getGroupMetadataAsDictionary(txn, m.getGroupId());
			Long latest = d.getOptionalLong(MSG_KEY_VERSION);
			// Only strictly newer versions are recorded: with 5 stored, an update of version 5 or
			// 4 is ignored and version 6 is written; with no stored version, any update is
			// accepted.
			if (latest != null && latest >= version) return;
			// Merging writes just these two keys and leaves any other group metadata untouched.
			clientHelper.mergeGroupMetadata(txn, m.getGroupId(), BdfDictionary.of(
					new BdfEntry(MSG_KEY_VERSION, version),
					new BdfEntry(GROUP_KEY_MESSAGE_ID, m.getId().getBytes())));
		} catch (FormatException e) {
			// Any FormatException from parsing the message metadata or reading the group metadata
			// becomes InvalidMessageException.
			throw new InvalidMessageException(e);
		}
	}

	/**
	 * Builds the group from the author, encoded as a list and then as bytes, under this client's
	 * id and major version; it is rebuilt on every call.
	 */
	private Group getGroup(Author a) {
		try {
			byte[] descriptor = clientHelper.toByteArray(clientHelper.toList(a));
			return groupFactory.createGroup(CLIENT_ID, MAJOR_VERSION, descriptor);
		} catch (FormatException e) {
			// An encoding failure is treated as impossible here and raised as AssertionError,
			// which is not a DbException.
			throw new AssertionError(e);
		}
	}
}

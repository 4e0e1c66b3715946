/*
 * Tracks which client versions this device and each contact support, and tells registered clients
 * when their visibility to a contact changes. Registrations are held in memory and listed in the
 * local group's metadata when the database opens. They are sent to each contact as an update
 * [clients, version] in a per-contact group, and each new local update takes the next version.
 * When a contact's newer update arrives, the client sets of its previous and new updates are
 * compared. Each registered hook whose client appeared or disappeared is told SHARED or INVISIBLE.
 * Clients registered after the database opens reach existing contacts only at a later open.
 */
package org.vallavex.bramble.versioning;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.validation.IncomingMessageHook;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.Group.Visibility.INVISIBLE;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;

/**
 * Keeps the registered clients in the metadata of a local group and sends them to each contact
 * as an update in the contact group, with an increasing version number. A client's groups are
 * shared with a contact whose latest update lists the client with the same major version.
 */
@ThreadSafe
@NotNullByDefault
class ClientVersioningManagerImpl implements ClientVersioningManager, OpenDatabaseHook,
		ContactHook, IncomingMessageHook {

	static final String MSG_KEY_LOCAL = "local";
	static final String MSG_KEY_VERSION = "version";
	private static final String GROUP_KEY_CLIENTS = "clients";

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ContactGroupFactory contactGroupFactory;
	private final Clock clock;
	private final Group localGroup;
	/**
	 * Keyed by client ID and major version; registering the same pair again replaces both its
	 * minor version and its hook.
	 */
	private final Map<Pair<ClientId, Integer>, Integer> minorVersions = new ConcurrentHashMap<>();
	private final Map<Pair<ClientId, Integer>, ClientVersioningHook> hooks =
			new ConcurrentHashMap<>();

	@Inject
	ClientVersioningManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ContactGroupFactory contactGroupFactory, Clock clock) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.contactGroupFactory = contactGroupFactory;
		this.clock = clock;
		localGroup = contactGroupFactory.createLocalGroup(CLIENT_ID, MAJOR_VERSION);
	}

	@Override
	public void registerClient(ClientId clientId, int majorVersion, int minorVersion,
			ClientVersioningHook hook) {
		Pair<ClientId, Integer> client = new Pair<>(clientId, majorVersion);
		minorVersions.put(client, minorVersion);
		hooks.put(client, hook);
	}

	@Override
	public Visibility getClientVisibility(Transaction txn, ContactId contactId,
			ClientId clientId, int majorVersion) throws DbException {
		try {
			GroupId g = getContactGroup(db.getContact(txn, contactId)).getId();
			// The minor version plays no part; with no remote update the result is INVISIBLE.
			return getRemoteClients(txn, g).contains(new Pair<>(clientId, majorVersion))
					? SHARED : INVISIBLE;
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		// The local group is added only on the first open.
		if (!db.containsGroup(txn, localGroup.getId())) db.addGroup(txn, localGroup);
		BdfList local = getLocalClients();
		try {
			BdfList stored = clientHelper.getGroupMetadataAsDictionary(txn, localGroup.getId())
					.getOptionalList(GROUP_KEY_CLIENTS);
			// The lists are compared as sets, so the same entries in another map iteration order
			// send nothing. A changed minor version does count, because entries include it.
			if (stored != null && new HashSet<>(stored).equals(new HashSet<>(local))) return;
			clientHelper.mergeGroupMetadata(txn, localGroup.getId(),
					BdfDictionary.of(new BdfEntry(GROUP_KEY_CLIENTS, local)));
			// The clients stored at the last open; empty on the first open, when stored is null.
			Set<Pair<ClientId, Integer>> before = getClients(stored);
			for (Contact c : db.getContacts(txn)) {
				GroupId g = getContactGroup(c).getId();
				sendUpdate(txn, g, local);
				// Clients that are new here and that the contact already runs become shared
				for (Pair<ClientId, Integer> client : getRemoteClients(txn, g)) {
					ClientVersioningHook hook = hooks.get(client);
					if (hook != null && !before.contains(client))
						hook.onClientVisibilityChanging(txn, c, SHARED);
				}
			}
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		// The group is added and shared with the contact before the first update is added to it.
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		db.setGroupVisibility(txn, c.getId(), g.getId(), SHARED);
		// Recording the contact ID lets incomingMessage find the contact from the group alone.
		clientHelper.setContactId(txn, g.getId(), c.getId());
		try {
			sendUpdate(txn, g.getId(), getLocalClients());
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void removingContact(Transaction txn, Contact c) throws DbException {
		db.removeGroup(txn, getContactGroup(c));
	}

	@Override
	public void incomingMessage(Transaction txn, Message m, Metadata meta)
			throws DbException, InvalidMessageException {
		try {
			BdfList previous = getLatestUpdate(txn, m.getGroupId(), false);
			BdfList update = clientHelper.toList(m);
			// An update older than the latest one changes nothing
			if (previous != null && previous.getLong(1) >= update.getLong(1)) return;
			// Example: previous lists (A,1) and new lists (A,1),(B,0), so only B's hook gets
			// SHARED; if new lists only (B,0), A's hook also gets INVISIBLE.
			Set<Pair<ClientId, Integer>> before =
					getClients(previous == null ? null : previous.getList(0));
			Set<Pair<ClientId, Integer>> after = getClients(update.getList(0));
			Contact c = db.getContact(txn, clientHelper.getContactId(txn, m.getGroupId()));
			for (Map.Entry<Pair<ClientId, Integer>, ClientVersioningHook> e : hooks.entrySet()) {
				boolean shared = after.contains(e.getKey());
				if (shared != before.contains(e.getKey()))
					e.getValue().onClientVisibilityChanging(txn, c, shared ? SHARED : INVISIBLE);
			}
		} catch (FormatException e) {
			// A malformed stored or incoming update is reported as InvalidMessageException.
			throw new InvalidMessageException(e);
		}
	}

	private Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION, c);
	}

	private BdfList getLocalClients() {
		BdfList clients = new BdfList();
		for (Map.Entry<Pair<ClientId, Integer>, Integer> e : minorVersions.entrySet()) {
			// Each entry is [client ID string, major, minor], with both versions widened to long
			// for the list.
			clients.add(BdfList.of(e.getKey().getFirst().getString(),
					(long) e.getKey().getSecond(), (long) e.getValue()));
		}
		return clients;
	}

	/**
	 * Returns the clients, by ID and major version, of the given list of
	 * [client ID, major version, minor version].
	 */
	private Set<Pair<ClientId, Integer>> getClients(@Nullable BdfList list)
			throws FormatException {
		Set<Pair<ClientId, Integer>> clients = new HashSet<>();
		if (list == null) return clients;
		for (int i = 0; i < list.size(); i++) {
			BdfList client = list.getList(i);
			// The major version is narrowed back to int to match the registration keys; the minor
			// version is dropped.
			clients.add(new Pair<>(new ClientId(client.getString(0)), (int) client.getLong(1)));
		}
		return clients;
	}

	private Set<Pair<ClientId, Integer>> getRemoteClients(Transaction txn, GroupId g)
			throws DbException, FormatException {
		BdfList update = getLatestUpdate(txn, g, false);
		return getClients(update == null ? null : update.getList(0));
	}

	/**
	 * Returns the body of the latest local or remote update in the given contact group, or
	 * null if there is none.
	 */
	@Nullable
	private BdfList getLatestUpdate(Transaction txn, GroupId g, boolean local)
			throws DbException, FormatException {
		MessageId latest = null;
		// Versions of 0 or below are never chosen, as the comparison is strict and starts at 0.
		long latestVersion = 0;
		for (Map.Entry<MessageId, BdfDictionary> e :
				clientHelper.getMessageMetadataAsDictionary(txn, g).entrySet()) {
			long version = e.getValue().getLong(MSG_KEY_VERSION);
			// getBoolean throws FormatException if the local flag is missing; sendUpdate and the
			// validator both set it.
			if (e.getValue().getBoolean(MSG_KEY_LOCAL) == local && version > latestVersion) {
				latest = e.getKey();
				latestVersion = version;
			}
		}
		return latest == null ? null : clientHelper.getMessageAsList(txn, latest);
	}

	private void sendUpdate(Transaction txn, GroupId g, BdfList clients)
			throws DbException, FormatException {
		BdfList previous = getLatestUpdate(txn, g, true);
		// Example: the latest local update has version 2, so this one gets 3; an empty group gives
		// 1.
		long version = previous == null ? 1 : previous.getLong(1) + 1;
		Message m = clientHelper.createMessage(g, clock.currentTimeMillis(),
				BdfList.of(clients, version));
		clientHelper.addLocalMessage(txn, m, BdfDictionary.of(new BdfEntry(MSG_KEY_LOCAL, true),
				new BdfEntry(MSG_KEY_VERSION, version)), true);
	}
}

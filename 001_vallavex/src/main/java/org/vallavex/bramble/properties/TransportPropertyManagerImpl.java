/*
 * Stores this device's transport properties in the metadata of a local group and exchanges them
 * with each contact as versioned update messages in a per-contact group. A local change is merged
 * into the stored dictionary. If it changed anything, it is sent to every contact with the next
 * version after the latest local update in that group. A new contact gets the current properties
 * of each stored transport. An incoming update deletes older remote updates of the same transport,
 * and reads take the remote update with the highest version. Update bodies are [transport ID,
 * version, properties], and metadata marks each message as local or remote.
 */
package org.vallavex.bramble.properties;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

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
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.properties.TransportPropertyValidator.MSG_KEY_TRANSPORT_ID;
import static org.vallavex.bramble.properties.TransportPropertyValidator.MSG_KEY_VERSION;

/**
 * Keeps one group with each contact, in which the two sides publish their transport
 * properties. The local properties of each transport are kept in the metadata of the local
 * group; each change is sent to every contact as an update with a higher version. A contact's
 * update replaces its earlier ones.
 */
@Immutable
@NotNullByDefault
class TransportPropertyManagerImpl extends ContactGroupClient
		implements TransportPropertyManager {

	/**
	 * Metadata key that tells this device's own updates from a contact's; a message whose value is
	 * not TRUE, including one without the key, counts as remote.
	 */
	private static final String MSG_KEY_LOCAL = "local";

	private final Clock clock;
	/**
	 * Its group metadata maps each transport ID string to that transport's properties dictionary.
	 */
	private final Group localGroup;

	@Inject
	TransportPropertyManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			ContactGroupFactory contactGroupFactory, Clock clock) {
		super(db, clientHelper, metadataParser, clientVersioningManager, contactGroupFactory,
				CLIENT_ID, MAJOR_VERSION);
		this.clock = clock;
		localGroup = contactGroupFactory.createLocalGroup(CLIENT_ID, MAJOR_VERSION);
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		super.addingContact(txn, c);
		try {
			BdfDictionary local = clientHelper.getGroupMetadataAsDictionary(txn,
					localGroup.getId());
			// One update per transport in the local metadata; each is version 1 unless the contact
			// group already holds local updates of that transport.
			for (String t : local.keySet())
				sendUpdate(txn, getContactGroup(c).getId(), t, local.getDictionary(t));
		} catch (FormatException e) {
			// Malformed stored metadata is rethrown as DbException, the only checked exception
			// this hook declares.
			throw new DbException(e);
		}
	}

	@Override
	protected void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		String t = meta.getString(MSG_KEY_TRANSPORT_ID);
		long version = meta.getLong(MSG_KEY_VERSION);
		// Deletes every remote update of the same transport with a lower version than the incoming
		// one. Example: stored remote versions 1 and 3, incoming 2, so only 1 is deleted; reads
		// still pick 3.
		for (Entry<MessageId, BdfDictionary> e :
				clientHelper.getMessageMetadataAsDictionary(txn, m.getGroupId()).entrySet()) {
			BdfDictionary update = e.getValue();
			// Local updates are skipped, so this device's own updates are never deleted here.
			if (!Boolean.TRUE.equals(update.get(MSG_KEY_LOCAL))
					&& update.getString(MSG_KEY_TRANSPORT_ID).equals(t)
					&& update.getLong(MSG_KEY_VERSION) < version) {
				db.deleteMessage(txn, e.getKey());
			}
		}
	}

	@Override
	public void mergeLocalProperties(TransportId t, TransportProperties p) throws DbException {
		db.transaction(false, txn -> {
			try {
				BdfDictionary local = clientHelper.getGroupMetadataAsDictionary(txn,
						localGroup.getId());
				// A transport with no stored entry starts from an empty dictionary.
				BdfDictionary merged = local.containsKey(t.toString())
						? local.getDictionary(t.toString()) : new BdfDictionary();
				// The copy is taken first because merged may be the stored dictionary itself, and
				// putAll then changes it in place.
				BdfDictionary before = new BdfDictionary();
				before.putAll(merged);
				merged.putAll(p);
				// putAll only adds or overwrites keys and never removes them. Example: stored
				// {a=1} with p {a=1} returns with nothing stored or sent; p {a=2} gives {a=2},
				// which is stored and sent.
				if (merged.equals(before)) return;
				clientHelper.mergeGroupMetadata(txn, localGroup.getId(),
						BdfDictionary.of(new BdfEntry(t.toString(), merged)));
				// Every contact gets the whole merged dictionary, not only the changed keys.
				for (Contact c : db.getContacts(txn))
					sendUpdate(txn, getContactGroup(c).getId(), t.toString(), merged);
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	@Override
	public TransportProperties getRemoteProperties(ContactId c, TransportId t)
			throws DbException {
		// A read-only transaction; with no remote update the result is an empty
		// TransportProperties, never null.
		return db.transactionWithResult(true, txn -> {
			try {
				GroupId g = getContactGroup(db.getContact(txn, c)).getId();
				MessageId latest = getLatestUpdate(txn, g, t.toString(), false);
				if (latest == null) return new TransportProperties();
				// Element 2 of the update body is the properties dictionary.
				return toProperties(clientHelper.getMessageAsList(txn, latest).getDictionary(2));
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	/**
	 * Returns the latest local or remote update of the transport in the contact group, or null
	 * if there is none.
	 */
	@Nullable
	private MessageId getLatestUpdate(Transaction txn, GroupId g, String t, boolean local)
			throws DbException, FormatException {
		MessageId latest = null;
		// Because the start is 0 and the test is strict, a version of 0 or below is never chosen.
		// On equal versions, the first entry met in the map's iteration wins.
		long latestVersion = 0;
		Map<MessageId, BdfDictionary> all = clientHelper.getMessageMetadataAsDictionary(txn, g);
		for (Entry<MessageId, BdfDictionary> e : all.entrySet()) {
			BdfDictionary meta = e.getValue();
			// A missing local flag counts as remote, as in incomingMessage.
			boolean isLocal = Boolean.TRUE.equals(meta.get(MSG_KEY_LOCAL));
			long version = meta.getLong(MSG_KEY_VERSION);
			if (isLocal == local && meta.getString(MSG_KEY_TRANSPORT_ID).equals(t)
					&& version > latestVersion) {
				latest = e.getKey();
				latestVersion = version;
			}
		}
		return latest;
	}

	private void sendUpdate(Transaction txn, GroupId g, String t, BdfDictionary properties)
			throws DbException, FormatException {
		// The next version is read from element 1 of the previous local update's body. Example:
		// latest local version 4 gives 5; no local update gives 1.
		MessageId previous = getLatestUpdate(txn, g, t, true);
		long version = previous == null ? 1
				: clientHelper.getMessageAsList(txn, previous).getLong(1) + 1;
		Message m = clientHelper.createMessage(g, clock.currentTimeMillis(),
				BdfList.of(t, version, properties));
		clientHelper.addLocalMessage(txn, m, BdfDictionary.of(
				new BdfEntry(MSG_KEY_TRANSPORT_ID, t), new BdfEntry(MSG_KEY_VERSION, version),
				new BdfEntry(MSG_KEY_LOCAL, true)), true);
	}

	@Override
	public Map<ContactId, TransportProperties> getRemoteProperties(TransportId t)
			throws DbException {
		Map<ContactId, TransportProperties> remote = new HashMap<>();
		// Contacts are listed in one transaction and each contact is read in its own, so the map
		// is not one snapshot across all contacts.
		for (Contact c : db.transactionWithResult(true, db::getContacts))
			remote.put(c.getId(), getRemoteProperties(c.getId(), t));
		return remote;
	}

	@Override
	public Map<TransportId, TransportProperties> getLocalProperties(Transaction txn)
			throws DbException {
		Map<TransportId, TransportProperties> local = new HashMap<>();
		try {
			BdfDictionary d = clientHelper.getGroupMetadataAsDictionary(txn,
					localGroup.getId());
			// Each key is a transport ID string; a value that is not a dictionary raises
			// FormatException, rethrown as DbException.
			for (String t : d.keySet())
				local.put(new TransportId(t), toProperties(d.getDictionary(t)));
		} catch (FormatException e) {
			throw new DbException(e);
		}
		return local;
	}

	private static TransportProperties toProperties(BdfDictionary d) throws FormatException {
		TransportProperties p = new TransportProperties();
		// Every value must be a string, or getString throws FormatException.
		for (String key : d.keySet()) p.put(key, d.getString(key));
		return p;
	}

	/**
	 * Stores the properties as the contact's first update of each transport, unshared.
	 */
	@Override
	public void addRemoteProperties(Transaction txn, ContactId c,
			Map<TransportId, TransportProperties> props) throws DbException {
		// Each transport gets version 1, so any later update from the contact with a higher
		// version outranks it, and incomingMessage deletes it then.
		GroupId g = getContactGroup(db.getContact(txn, c)).getId();
		try {
			for (Entry<TransportId, TransportProperties> e : props.entrySet()) {
				String t = e.getKey().toString();
				BdfDictionary properties = new BdfDictionary();
				// Copies the properties into a new BdfDictionary for the message body.
				properties.putAll(e.getValue());
				Message m = clientHelper.createMessage(g, clock.currentTimeMillis(),
						BdfList.of(t, 1L, properties));
				clientHelper.addLocalMessage(txn, m, BdfDictionary.of(
						new BdfEntry(MSG_KEY_TRANSPORT_ID, t), new BdfEntry(MSG_KEY_VERSION, 1L),
						new BdfEntry(MSG_KEY_LOCAL, false)), false);
			}
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}
}

/*
 * Runs the contact exchange after a handshake. It sends this side's contact info over a stream
 * keyed from the master key, then reads and checks the peer's info and stores the new contact. The
 * exchange is one write followed by one read on the caller's thread. The database changes happen
 * only after the peer's record has parsed and its signature has verified.
 */
package org.vallavex.bramble.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Each side sends one record, its author, its transport properties and its signature over the
 * master key, and checks the other's before adding the contact.
 */
@Immutable
@NotNullByDefault
class ContactExchangeManagerImpl implements ContactExchangeManager {

	private static final Logger LOG = Logger.getLogger(ContactExchangeManagerImpl.class.getName());

	/**
	 * Both bytes must match the incoming record exactly; a record with any other version or type
	 * is rejected.
	 */
	private static final byte PROTOCOL_VERSION = 0;
	private static final byte CONTACT_INFO = 0;

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final RecordReaderFactory recordReaderFactory;
	private final RecordWriterFactory recordWriterFactory;
	private final ContactManager contactManager;
	private final IdentityManager identityManager;
	private final TransportPropertyManager transportPropertyManager;
	private final ContactExchangeCrypto contactExchangeCrypto;
	private final StreamReaderFactory streamReaderFactory;
	private final StreamWriterFactory streamWriterFactory;

	@Inject
	ContactExchangeManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			RecordReaderFactory recordReaderFactory, RecordWriterFactory recordWriterFactory,
			Clock clock, ContactManager contactManager, IdentityManager identityManager,
			TransportPropertyManager transportPropertyManager,
			ContactExchangeCrypto contactExchangeCrypto,
			StreamReaderFactory streamReaderFactory, StreamWriterFactory streamWriterFactory) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.recordReaderFactory = recordReaderFactory;
		this.recordWriterFactory = recordWriterFactory;
		this.contactManager = contactManager;
		this.identityManager = identityManager;
		this.transportPropertyManager = transportPropertyManager;
		this.contactExchangeCrypto = contactExchangeCrypto;
		this.streamReaderFactory = streamReaderFactory;
		this.streamWriterFactory = streamWriterFactory;
	}

	@Override
	public void exchangeContacts(PendingContact p, InputStream in, OutputStream out,
			SecretKey masterKey, boolean alice) throws IOException, DbException {
		LocalAuthor localAuthor = identityManager.getLocalAuthor();
		// Read in a read-only transaction; this map is sent as the local transport properties.
		Map<TransportId, TransportProperties> localProperties = db.transactionWithResult(true,
				transportPropertyManager::getLocalProperties);
		// The signature covers the nonce for this side's role, so the peer verifies it by passing
		// the opposite flag.
		byte[] signature = contactExchangeCrypto.sign(localAuthor.getPrivateKey(), masterKey,
				alice);
		// Written under this side's role header key. The peer reads with the same key by passing
		// the opposite flag, as the reader below does with !alice.
		OutputStream streamOut = streamWriterFactory.createContactExchangeStreamWriter(out,
				contactExchangeCrypto.deriveHeaderKey(masterKey, alice));
		RecordWriter writer = recordWriterFactory.createRecordWriter(streamOut);
		// The record payload is a three-item list in fixed order: author, properties and
		// signature. The reader below indexes these as 0, 1 and 2.
		BdfList info = BdfList.of(clientHelper.toList(localAuthor),
				encodeProperties(localProperties), signature);
		writer.writeRecord(new Record(PROTOCOL_VERSION, CONTACT_INFO,
				clientHelper.toByteArray(info)));
		// Both sides run this same code, so sending and flushing before reading puts each side's
		// record on the wire before either waits. If both sides read first, each would be left
		// waiting for the other.
		writer.flush();

		InputStream streamIn = streamReaderFactory.createContactExchangeStreamReader(in,
				contactExchangeCrypto.deriveHeaderKey(masterKey, !alice));
		Record r = recordReaderFactory.createRecordReader(streamIn).readRecord();
		if (r.getProtocolVersion() != PROTOCOL_VERSION || r.getRecordType() != CONTACT_INFO)
			throw new FormatException();
		BdfList remoteInfo = clientHelper.toList(r.getPayload());
		// This author's public key is what the signature below is checked against.
		Author remoteAuthor = clientHelper.parseAndValidateAuthor(remoteInfo.getList(0));
		Map<TransportId, TransportProperties> remoteProperties =
				parseProperties(remoteInfo.getDictionary(1));
		if (!contactExchangeCrypto.verify(remoteAuthor.getPublicKey(), masterKey, !alice,
				remoteInfo.getRaw(2))) {
			throw new FormatException();
		}
		// All four changes share one write transaction. The contact is added with verified false
		// and the pending contact's handshake public key, then given the pending alias and the
		// peer's properties, and finally the pending contact is removed.
		db.transaction(false, txn -> {
			ContactId c = contactManager.addContact(txn, remoteAuthor, localAuthor.getId(),
					p.getPublicKey(), masterKey, alice, false);
			db.setContactAlias(txn, c, p.getAlias());
			transportPropertyManager.addRemoteProperties(txn, c, remoteProperties);
			db.removePendingContact(txn, p.getId());
		});
		LOG.info("Contact exchange succeeded");
	}

	/**
	 * Keys the outer dictionary by each transport id's string form, with each value holding a copy
	 * of that transport's properties; parseProperties reverses this.
	 */
	private static BdfDictionary encodeProperties(Map<TransportId, TransportProperties> props) {
		BdfDictionary d = new BdfDictionary();
		for (Map.Entry<TransportId, TransportProperties> e : props.entrySet()) {
			BdfDictionary p = new BdfDictionary();
			p.putAll(e.getValue());
			d.put(e.getKey().toString(), p);
		}
		return d;
	}

	private static Map<TransportId, TransportProperties> parseProperties(BdfDictionary d)
			throws FormatException {
		Map<TransportId, TransportProperties> props = new HashMap<>();
		for (String t : d.keySet()) {
			TransportProperties p = new TransportProperties();
			BdfDictionary dict = d.getDictionary(t);
			// Each value is read with getString before it goes into the properties.
			for (String key : dict.keySet()) p.put(key, dict.getString(key));
			props.put(new TransportId(t), p);
		}
		return props;
	}
}

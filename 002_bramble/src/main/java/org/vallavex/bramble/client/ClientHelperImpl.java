/*
 * Converts between BDF structures and the byte forms used by messages and the database. Lists go
 * through the BDF writer and reader, metadata dictionaries go through the metadata encoder and
 * parser, and signing and verification run over the BDF encoding of a list. Database methods take
 * the caller's transaction and pass it straight to the DatabaseComponent, so the work of one call
 * shares that transaction. A contact group's metadata holds the contact's ID under one key, which
 * setContactId writes and getContactId reads back.
 */
package org.vallavex.bramble.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SignaturePublicKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ClientHelperImpl implements ClientHelper {

	/**
	 * Metadata key under which setContactId stores the contact's integer ID and getContactId reads
	 * it.
	 */
	private static final String CONTACT_ID = "contactId";
	/**
	 * Exact length the raw public key must have for parseAndValidateAuthor to accept an author.
	 */
	private static final int SIGNATURE_PUBLIC_KEY_BYTES = 32;

	private final DatabaseComponent db;
	private final MessageFactory messageFactory;
	private final BdfReaderFactory bdfReaderFactory;
	private final BdfWriterFactory bdfWriterFactory;
	private final MetadataParser metadataParser;
	private final MetadataEncoder metadataEncoder;
	private final CryptoComponent crypto;
	private final AuthorFactory authorFactory;

	@Inject
	ClientHelperImpl(DatabaseComponent db, MessageFactory messageFactory,
			BdfReaderFactory bdfReaderFactory, BdfWriterFactory bdfWriterFactory,
			MetadataParser metadataParser, MetadataEncoder metadataEncoder,
			CryptoComponent crypto, AuthorFactory authorFactory) {
		this.db = db;
		this.messageFactory = messageFactory;
		this.bdfReaderFactory = bdfReaderFactory;
		this.bdfWriterFactory = bdfWriterFactory;
		this.metadataParser = metadataParser;
		this.metadataEncoder = metadataEncoder;
		this.crypto = crypto;
		this.authorFactory = authorFactory;
	}

	@Override
	public void addLocalMessage(Transaction txn, Message m, BdfDictionary metadata,
			boolean shared) throws DbException, FormatException {
		db.addLocalMessage(txn, m, metadataEncoder.encode(metadata), shared);
	}

	@Override
	public Message createMessage(GroupId g, long timestamp, BdfList body)
			throws FormatException {
		return messageFactory.createMessage(g, timestamp, toByteArray(body));
	}

	@Override
	public BdfList getMessageAsList(Transaction txn, MessageId m)
			throws DbException, FormatException {
		return toList(db.getMessage(txn, m));
	}

	@Override
	public BdfDictionary getGroupMetadataAsDictionary(Transaction txn, GroupId g)
			throws DbException, FormatException {
		return metadataParser.parse(db.getGroupMetadata(txn, g));
	}

	@Override
	public Map<MessageId, BdfDictionary> getMessageMetadataAsDictionary(Transaction txn,
			GroupId g) throws DbException, FormatException {
		// Each message's metadata is parsed separately, so one malformed entry throws
		// FormatException and no partial map is returned.
		Map<MessageId, BdfDictionary> parsed = new HashMap<>();
		for (Map.Entry<MessageId, Metadata> e : db.getMessageMetadata(txn, g).entrySet())
			parsed.put(e.getKey(), metadataParser.parse(e.getValue()));
		return parsed;
	}

	@Override
	public void mergeGroupMetadata(Transaction txn, GroupId g, BdfDictionary metadata)
			throws DbException, FormatException {
		db.mergeGroupMetadata(txn, g, metadataEncoder.encode(metadata));
	}

	@Override
	public void mergeMessageMetadata(Transaction txn, MessageId m, BdfDictionary metadata)
			throws DbException, FormatException {
		db.mergeMessageMetadata(txn, m, metadataEncoder.encode(metadata));
	}

	@Override
	public byte[] toByteArray(BdfList list) throws FormatException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// Writing to an in-memory stream cannot fail with a real I/O error. FormatException,
			// which is an IOException, is rethrown first so that malformed input still reaches the
			// caller, and any other IOException is treated as impossible.
			bdfWriterFactory.createWriter(out).writeList(list);
		} catch (FormatException e) {
			throw e;
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		return out.toByteArray();
	}

	@Override
	public BdfList toList(byte[] b) throws FormatException {
		BdfReader reader = bdfReaderFactory.createReader(new ByteArrayInputStream(b));
		try {
			BdfList list = reader.readList();
			// The list must use up the whole input, so a valid list followed by even one extra
			// byte is rejected.
			if (!reader.eof()) throw new FormatException();
			return list;
		} catch (FormatException e) {
			throw e;
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public BdfList toList(Message m) throws FormatException {
		return toList(m.getBody());
	}

	@Override
	public BdfList toList(Author a) {
		// Encodes the author as the three-element list [format version, name, raw public key], the
		// same shape that parseAndValidateAuthor accepts.
		return BdfList.of(a.getFormatVersion(), a.getName(), a.getPublicKey().getEncoded());
	}

	@Override
	public Author parseAndValidateAuthor(BdfList author) throws FormatException {
		// The author must have exactly three elements, the current format version, a name of 1 to
		// MAX_AUTHOR_NAME_LENGTH characters and a 32-byte key. For example, an empty name or a
		// 33-byte key throws FormatException.
		if (author.size() != 3) throw new FormatException();
		if (author.getLong(0) != Author.FORMAT_VERSION) throw new FormatException();
		String name = author.getString(1);
		if (name.isEmpty() || name.length() > Author.MAX_AUTHOR_NAME_LENGTH)
			throw new FormatException();
		byte[] publicKey = author.getRaw(2);
		if (publicKey.length != SIGNATURE_PUBLIC_KEY_BYTES) throw new FormatException();
		return authorFactory.createAuthor(Author.FORMAT_VERSION, name,
				new SignaturePublicKey(publicKey));
	}

	@Override
	public byte[] sign(String label, BdfList toSign, PrivateKey privateKey)
			throws FormatException, GeneralSecurityException {
		// The signature covers the BDF encoding of the list, so the signer and the verifier must
		// build identical lists to agree.
		return crypto.sign(label, toByteArray(toSign), privateKey);
	}

	@Override
	public void verifySignature(byte[] signature, String label, BdfList signed,
			PublicKey publicKey) throws FormatException, GeneralSecurityException {
		// A false result from the crypto component becomes an exception, so callers handle only
		// one failure path.
		if (!crypto.verifySignature(signature, label, toByteArray(signed), publicKey))
			throw new GeneralSecurityException("Invalid signature");
	}

	@Override
	public ContactId getContactId(Transaction txn, GroupId contactGroupId)
			throws DbException, FormatException {
		BdfDictionary meta = getGroupMetadataAsDictionary(txn, contactGroupId);
		// Narrows the stored long back to an int, matching the int that setContactId writes.
		return new ContactId((int) meta.getLong(CONTACT_ID));
	}

	@Override
	public void setContactId(Transaction txn, GroupId contactGroupId, ContactId c)
			throws DbException {
		try {
			// Merging keeps any other keys already present in the group's metadata.
			mergeGroupMetadata(txn, contactGroupId,
					BdfDictionary.of(new BdfEntry(CONTACT_ID, c.getInt())));
		} catch (FormatException e) {
			// A dictionary with one string key and an int value always encodes, so a
			// FormatException here is treated as impossible.
			throw new AssertionError(e);
		}
	}
}

/*
 * Runs one handshake with a pending contact over a pair of streams and returns the master key and
 * our role. Our static key pair is fetched from the IdentityManager inside a database transaction,
 * and the role is decided from both static keys. Two rounds of records follow: first ephemeral
 * public keys, then proofs of ownership. Each record is written and flushed before the matching
 * one is read, and any mismatch ends the handshake with FormatException.
 */
package org.vallavex.bramble.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.contact.HandshakeRecordTypes.EPHEMERAL_PUBLIC_KEY;
import static org.vallavex.bramble.contact.HandshakeRecordTypes.PROOF_OF_OWNERSHIP;

/**
 * Each side sends an ephemeral public key, derives the master key from the static and
 * ephemeral keys, then sends its proof of ownership and checks the other's.
 */
@Immutable
@NotNullByDefault
class HandshakeManagerImpl implements HandshakeManager {

	/**
	 * Written into every record and required on every record read, so a peer using another value
	 * fails with FormatException.
	 */
	private static final byte PROTOCOL_VERSION = 0;

	private final DatabaseComponent db;
	private final IdentityManager identityManager;
	private final TransportCrypto transportCrypto;
	private final HandshakeCrypto handshakeCrypto;
	private final RecordReaderFactory recordReaderFactory;
	private final RecordWriterFactory recordWriterFactory;

	@Inject
	HandshakeManagerImpl(DatabaseComponent db, IdentityManager identityManager,
			ContactManager contactManager, TransportCrypto transportCrypto,
			HandshakeCrypto handshakeCrypto, RecordReaderFactory recordReaderFactory,
			RecordWriterFactory recordWriterFactory) {
		this.db = db;
		this.identityManager = identityManager;
		this.transportCrypto = transportCrypto;
		this.handshakeCrypto = handshakeCrypto;
		this.recordReaderFactory = recordReaderFactory;
		this.recordWriterFactory = recordWriterFactory;
	}

	@Override
	public HandshakeResult handshake(PendingContact p, InputStream in, OutputStream out)
			throws DbException, IOException {
		KeyPair ourStaticKeys = db.transactionWithResult(true, identityManager::getHandshakeKeys);
		PublicKey theirStaticKey = p.getPublicKey();
		// The role picks the labels and hash order inside HandshakeCrypto, and which proof label
		// we expect from the peer.
		boolean alice = transportCrypto.isAlice(theirStaticKey, ourStaticKeys);
		RecordReader reader = recordReaderFactory.createRecordReader(in);
		RecordWriter writer = recordWriterFactory.createRecordWriter(out);
		KeyPair ourEphemeralKeys = handshakeCrypto.generateEphemeralKeyPair();
		// Sending before reading lets both sides run the same sequence at once: each flushes its
		// key, then blocks until the peer's key arrives.
		writeRecord(writer, EPHEMERAL_PUBLIC_KEY, ourEphemeralKeys.getPublic().getEncoded());
		// Any record with the right version and type is taken as the peer's ephemeral key.
		PublicKey theirEphemeralKey =
				new AgreementPublicKey(readRecord(reader, EPHEMERAL_PUBLIC_KEY));
		SecretKey masterKey;
		try {
			masterKey = handshakeCrypto.deriveMasterKey(theirStaticKey, theirEphemeralKey,
					ourStaticKeys, ourEphemeralKeys, alice);
		} catch (GeneralSecurityException e) {
			// Key agreement failures are reported as FormatException, so callers see them like any
			// other malformed input from the peer.
			throw new FormatException();
		}
		writeRecord(writer, PROOF_OF_OWNERSHIP, handshakeCrypto.proveOwnership(masterKey, alice));
		byte[] proof = readRecord(reader, PROOF_OF_OWNERSHIP);
		// The peer's proof is checked under the opposite role's label; a peer that derived a
		// different master key produces a proof that does not match.
		if (!handshakeCrypto.verifyOwnership(masterKey, !alice, proof))
			throw new FormatException();
		return new HandshakeResult(masterKey, alice);
	}

	private static void writeRecord(RecordWriter writer, byte type, byte[] payload)
			throws IOException {
		writer.writeRecord(new Record(PROTOCOL_VERSION, type, payload));
		// Flushing pushes the record out before the next blocking read; otherwise both peers could
		// wait on each other's unsent data.
		writer.flush();
	}

	private static byte[] readRecord(RecordReader reader, byte type) throws IOException {
		Record r = reader.readRecord();
		// A version or type mismatch, for example a proof arriving where an ephemeral key is
		// expected, throws FormatException.
		if (r.getProtocolVersion() != PROTOCOL_VERSION || r.getRecordType() != type)
			throw new FormatException();
		return r.getPayload();
	}
}

/*
 * Manages contacts and pending contacts on top of the database, keeping the key manager and any
 * registered hooks in step when a contact is added or removed. Methods that take a transaction
 * work inside the caller's transaction. The others open their own, read-only for queries. Pending
 * contacts come from handshake links, which this class also builds from the local handshake public
 * key.
 */
package org.vallavex.bramble.contact;

import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.OwnLinkException;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class ContactManagerImpl implements ContactManager {

	private final DatabaseComponent db;
	private final KeyManager keyManager;
	private final IdentityManager identityManager;
	private final PendingContactFactory pendingContactFactory;
	/**
	 * Copy-on-write, so hooks can be registered while another thread is iterating them in
	 * addContact or removeContact.
	 */
	private final List<ContactHook> hooks = new CopyOnWriteArrayList<>();

	@Inject
	ContactManagerImpl(DatabaseComponent db, KeyManager keyManager,
			IdentityManager identityManager, PendingContactFactory pendingContactFactory) {
		this.db = db;
		this.keyManager = keyManager;
		this.identityManager = identityManager;
		this.pendingContactFactory = pendingContactFactory;
	}

	@Override
	public void registerContactHook(ContactHook hook) {
		hooks.add(hook);
	}

	@Override
	public ContactId addContact(Transaction txn, Author remote, AuthorId local,
			PublicKey handshake, SecretKey rootKey, boolean alice, boolean verified)
			throws DbException {
		// Steps within the caller's transaction: the contact row first, then its keys from the
		// root key and role, then the hooks. The hooks get the contact as just read back from the
		// database.
		ContactId c = db.addContact(txn, remote, local, handshake, verified);
		keyManager.addContact(txn, c, rootKey, alice);
		Contact contact = db.getContact(txn, c);
		for (ContactHook hook : hooks) hook.addingContact(txn, contact);
		return c;
	}

	@Override
	public Contact getContact(ContactId c) throws DbException {
		return db.transactionWithResult(true, txn -> db.getContact(txn, c));
	}

	@Override
	public Collection<Contact> getContacts() throws DbException {
		return db.transactionWithResult(true, db::getContacts);
	}

	@Override
	public void removeContact(ContactId c) throws DbException {
		db.transaction(false, txn -> {
			Contact contact = db.getContact(txn, c);
			// Hooks run before the contact is removed, so they can still read its data in the same
			// transaction.
			for (ContactHook hook : hooks) hook.removingContact(txn, contact);
			db.removeContact(txn, c);
		});
	}

	@Override
	public void setContactAlias(ContactId c, @Nullable String alias) throws DbException {
		db.transaction(false, txn -> db.setContactAlias(txn, c, alias));
	}

	@Override
	public String getHandshakeLink() throws DbException {
		byte[] key = db.transactionWithResult(true,
				txn -> identityManager.getHandshakeKeys(txn).getPublic().getEncoded());
		// The link holds one format version byte plus the encoded key, in URL-safe Base64 without
		// padding. A 32-byte key would give 33 bytes and 44 characters after the prefix.
		byte[] raw = new byte[1 + key.length];
		raw[0] = PendingContactFactory.FORMAT_VERSION;
		System.arraycopy(key, 0, raw, 1, key.length);
		return PendingContactFactory.LINK_PREFIX
				+ Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
	}

	@Override
	public PendingContact addPendingContact(String link, String alias)
			throws DbException, FormatException, OwnLinkException {
		// The link is parsed before any transaction is opened, so a malformed link fails without
		// touching the database.
		PendingContact p = pendingContactFactory.createPendingContact(link, alias);
		db.transaction(false, txn -> {
			byte[] own = identityManager.getHandshakeKeys(txn).getPublic().getEncoded();
			// A link carrying this side's own handshake public key throws OwnLinkException before
			// addPendingContact is reached, so it is never stored.
			if (Arrays.equals(own, p.getPublicKey().getEncoded())) throw new OwnLinkException();
			db.addPendingContact(txn, p);
		});
		return p;
	}

	@Override
	public Collection<PendingContact> getPendingContacts() throws DbException {
		return db.transactionWithResult(true, db::getPendingContacts);
	}

	@Override
	public void removePendingContact(PendingContactId p) throws DbException {
		db.transaction(false, txn -> db.removePendingContact(txn, p));
	}
}

/*
 * Creates and unlocks an account by keeping the database key on disk, encrypted with the user's
 * password. createAccount makes a fresh key, writes its encrypted form to db.key in the key
 * directory and creates the identity. signIn reads that file back and decrypts it. Both methods
 * are synchronized, while the key itself sits in a volatile field that readers check without
 * locking.
 */
package org.vallavex.bramble.account;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;

/**
 * Keeps the database key, encrypted with the user's password, in the key directory.
 */
@ThreadSafe
@NotNullByDefault
class AccountManagerImpl implements AccountManager {

	private static final Logger LOG = Logger.getLogger(AccountManagerImpl.class.getName());

	private static final String DB_KEY_FILENAME = "db.key";

	private final DatabaseConfig databaseConfig;
	private final CryptoComponent crypto;
	private final IdentityManager identityManager;
	private final File keyFile;

	@Nullable
	private volatile SecretKey databaseKey = null;

	@Inject
	AccountManagerImpl(DatabaseConfig databaseConfig, CryptoComponent crypto,
			IdentityManager identityManager) {
		this.databaseConfig = databaseConfig;
		this.crypto = crypto;
		this.identityManager = identityManager;
		keyFile = new File(databaseConfig.getDatabaseKeyDirectory(), DB_KEY_FILENAME);
	}

	@Override
	public boolean hasDatabaseKey() {
		return databaseKey != null;
	}

	@Override
	@Nullable
	public SecretKey getDatabaseKey() {
		return databaseKey;
	}

	@Override
	public boolean accountExists() {
		return keyFile.isFile();
	}

	@Override
	public synchronized boolean createAccount(String name, String password) {
		// Calling createAccount once this instance holds a key throws, rather than returning
		// false.
		if (hasDatabaseKey()) throw new IllegalStateException();
		SecretKey key = crypto.generateSecretKey();
		byte[] encrypted = crypto.encryptWithPassword(key.getBytes(), password);
		try {
			// The key directory may not exist yet on first use.
			Files.createDirectories(databaseConfig.getDatabaseKeyDirectory().toPath());
			Files.write(keyFile.toPath(), encrypted);
		} catch (IOException e) {
			LOG.log(WARNING, "Storing the database key failed", e);
			return false;
		}
		// Reached only after the key is on disk, so a failed write leaves no identity behind; the
		// key is set last, so hasDatabaseKey becomes true only once both steps are done.
		identityManager.createIdentity(name);
		databaseKey = key;
		return true;
	}

	@Override
	public synchronized boolean signIn(String password) {
		byte[] encrypted;
		try {
			encrypted = Files.readAllBytes(keyFile.toPath());
		} catch (IOException e) {
			LOG.log(WARNING, "Reading the database key failed", e);
			return false;
		}
		byte[] key = crypto.decryptWithPassword(encrypted, password);
		// A null result means the password did not decrypt the stored key; the method reports
		// false and leaves the field unchanged.
		if (key == null) return false;
		databaseKey = new SecretKey(key);
		return true;
	}
}

package org.vallavex.bramble.api.account;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AccountManager {

	/**
	 * Returns true if the database key has been loaded or created.
	 */
	boolean hasDatabaseKey();

	@Nullable
	SecretKey getDatabaseKey();

	/**
	 * Returns true if an encrypted database key exists in the key directory.
	 */
	boolean accountExists();

	/**
	 * Creates the local identity and a database key, and stores the key encrypted with the
	 * password. Returns false if the key could not be stored.
	 */
	boolean createAccount(String name, String password);

	/**
	 * Decrypts the database key with the password. Returns false if the password is wrong or
	 * the key cannot be read.
	 */
	boolean signIn(String password);
}

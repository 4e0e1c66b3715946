package org.vallavex.bramble.crypto;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface PasswordBasedKdf {

	/**
	 * Returns a cost that makes one key derivation take about a second.
	 */
	int chooseCostParameter();

	SecretKey deriveKey(String password, byte[] salt, int cost);
}

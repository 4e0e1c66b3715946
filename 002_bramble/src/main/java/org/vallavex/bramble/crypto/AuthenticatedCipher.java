/*
 * Declares a keyed cipher that init sets up for encryption or decryption with a key and IV, and
 * that process then runs over byte ranges.
 */
package org.vallavex.bramble.crypto;

import java.security.GeneralSecurityException;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface AuthenticatedCipher {

	void init(boolean encrypt, SecretKey key, byte[] iv)
			throws GeneralSecurityException;

	int process(byte[] in, int inOff, int len, byte[] out, int outOff)
			throws GeneralSecurityException;

	int getMacBytes();
}

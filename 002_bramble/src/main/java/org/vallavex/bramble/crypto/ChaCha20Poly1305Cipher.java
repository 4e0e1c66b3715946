/*
 * Wraps Bouncy Castle's ChaCha20-Poly1305 behind AuthenticatedCipher. init sets the key, the IV
 * and a 128-bit tag, and each process call handles one whole message and finishes it. Library
 * exceptions become GeneralSecurityException.
 */
package org.vallavex.bramble.crypto;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.NotThreadSafe;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * ChaCha20-Poly1305 with a 12-byte IV.
 */
@NotThreadSafe
@NotNullByDefault
class ChaCha20Poly1305Cipher implements AuthenticatedCipher {

	static final int IV_BYTES = 12;

	private static final int MAC_BYTES = 16;

	/**
	 * One library instance is reused, and each process ends with doFinal, so callers call init
	 * again before every message, as StreamDecrypterImpl does for each frame part.
	 */
	private final ChaCha20Poly1305 cipher = new ChaCha20Poly1305();

	@Override
	public void init(boolean encrypt, SecretKey key, byte[] iv)
			throws GeneralSecurityException {
		try {
			cipher.init(encrypt, new AEADParameters(
					new KeyParameter(key.getBytes()), MAC_BYTES * 8, iv));
		} catch (IllegalArgumentException e) {
			throw new GeneralSecurityException(e);
		}
	}

	@Override
	public int process(byte[] in, int inOff, int len, byte[] out, int outOff)
			throws GeneralSecurityException {
		try {
			int processed = cipher.processBytes(in, inOff, len, out, outOff);
			// Encrypting writes len + 16 bytes. Decrypting writes len − 16 bytes, and a tag
			// mismatch raises InvalidCipherTextException, which becomes GeneralSecurityException.
			return processed + cipher.doFinal(out, outOff + processed);
		} catch (InvalidCipherTextException | RuntimeException e) {
			throw new GeneralSecurityException(e);
		}
	}

	@Override
	public int getMacBytes() {
		return MAC_BYTES;
	}
}

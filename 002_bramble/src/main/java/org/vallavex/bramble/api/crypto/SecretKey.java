/*
 * Immutable wrapper for a 32-byte symmetric key whose constructor rejects any other length.
 */
package org.vallavex.bramble.api.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A secret key used for encryption and/or authentication.
 */
@Immutable
@NotNullByDefault
public class SecretKey {

	public static final int LENGTH = 32;

	private final byte[] key;

	public SecretKey(byte[] key) {
		// A 16-byte array throws IllegalArgumentException, and a null array fails with
		// NullPointerException at key.length.
		if (key.length != LENGTH) throw new IllegalArgumentException();
		this.key = key;
	}

	public byte[] getBytes() {
		return key;
	}
}

/*
 * Builds each SecureRandom from a fresh 32-byte seed read from /dev/urandom, and fails with an
 * unchecked exception if the device can't be read.
 */
package org.vallavex.bramble.system;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Seeds each secure random with bytes read from /dev/urandom.
 */
@Immutable
@NotNullByDefault
class UnixSecureRandomProvider implements SecureRandomProvider {

	private static final String RANDOM_DEVICE = "/dev/urandom";
	private static final int SEED_BYTES = 32;

	@Override
	public SecureRandom getSecureRandom() {
		byte[] seed = new byte[SEED_BYTES];
		try (DataInputStream in = new DataInputStream(new FileInputStream(RANDOM_DEVICE))) {
			// readFully blocks until all 32 bytes arrive or throws EOFException, so a short read
			// never leaves part of the seed unfilled.
			in.readFully(seed);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return new SecureRandom(seed);
	}
}

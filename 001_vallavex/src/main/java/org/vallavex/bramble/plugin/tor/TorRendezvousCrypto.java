package org.vallavex.bramble.plugin.tor;

/**
 * Crypto operations for converting between Tor v3 onion addresses and
 * Ed25519 keys.
 */
interface TorRendezvousCrypto {

	/**
	 * The number of bytes of random data expected by
	 * {@link #getPrivateKeyBlob(byte[])}.
	 */
	int SEED_BYTES = 32;

	/**
	 * Returns the onion address for the given public key.
	 */
	String getOnionAddress(byte[] publicKey);

	/**
	 * Returns the contents of an ED25519-V3 private key blob for the given
	 * seed.
	 */
	String getPrivateKeyBlob(byte[] seed);
}

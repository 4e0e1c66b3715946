/*
 * Turns Ed25519 keys into the strings the Tor control protocol takes for version 3 onion services:
 * an address from a public key, and an expanded private key from a seed.
 */
package org.vallavex.bramble.plugin.tor;

import java.util.Base64;

import javax.annotation.concurrent.Immutable;

import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.util.encoders.Base32;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.util.Locale.ROOT;

@Immutable
@NotNullByDefault
class TorRendezvousCryptoImpl implements TorRendezvousCrypto {

	private static final byte VERSION = 3;

	@Override
	public String getOnionAddress(byte[] publicKey) {
		// Address: public key, the first two bytes of the checksum, version
		SHA3Digest sha3 = new SHA3Digest(256);
		byte[] label = ".onion checksum".getBytes(US_ASCII);
		sha3.update(label, 0, label.length);
		sha3.update(publicKey, 0, publicKey.length);
		sha3.update(VERSION);
		byte[] checksum = new byte[32];
		sha3.doFinal(checksum, 0);
		// For a 32-byte public key the address is 35 bytes, which Base32 turns into 56 characters
		// without padding; lowercasing matches the [a-z2-7]{56} pattern the plugin checks.
		byte[] address = new byte[publicKey.length + 3];
		System.arraycopy(publicKey, 0, address, 0, publicKey.length);
		address[publicKey.length] = checksum[0];
		address[publicKey.length + 1] = checksum[1];
		address[publicKey.length + 2] = VERSION;
		return Base32.toBase32String(address).toLowerCase(ROOT);
	}

	@Override
	public String getPrivateKeyBlob(byte[] seed) {
		// The expanded Ed25519 key: SHA-512 of the seed with the scalar half clamped
		SHA512Digest sha512 = new SHA512Digest();
		sha512.update(seed, 0, seed.length);
		byte[] key = new byte[64];
		sha512.doFinal(key, 0);
		// The masks clear the three lowest bits of the first byte and the top bit of the last,
		// then set the bit below it; a last byte of 0x80 becomes 0x40.
		key[0] &= (byte) 248;
		key[31] &= 127;
		key[31] |= 64;
		return Base64.getEncoder().encodeToString(key);
	}
}

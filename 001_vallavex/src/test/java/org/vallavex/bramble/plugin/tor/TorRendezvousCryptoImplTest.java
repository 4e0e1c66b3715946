package org.vallavex.bramble.plugin.tor;

import java.util.HexFormat;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TorRendezvousCryptoImplTest {

	private final TorRendezvousCrypto crypto = new TorRendezvousCryptoImpl();

	@Test
	void onionAddressOfKnownKey() {
		// The public key of RFC 8032's first test vector; the address was computed separately
		// with the v3 rules (base32 of key, SHA3-256 checksum prefix and version)
		byte[] publicKey = hex("d75a980182b10ab7d54bfed3c964073a0ee172f3daa62325af021a68f707511a");
		assertEquals("25njqamcweflpvkl73j4szahhihoc4xt3ktcgjnpaingr5yhkenl5sid",
				crypto.getOnionAddress(publicKey));
	}

	@Test
	void privateKeyBlobIsTheClampedHashOfTheSeed() {
		// SHA-512 of the bytes 0..31, scalar half clamped, base64, computed separately
		byte[] seed = new byte[TorRendezvousCrypto.SEED_BYTES];
		for (int i = 0; i < seed.length; i++) seed[i] = (byte) i;
		assertEquals("OJTupJxYCu+BaTV2K+BJVZ1tFEDe3hLmoSXxhB//jm+p1xhio+V0a1cb49GHsAQQRvUuvYUMfL1f3o7jhHO2SQ==",
				crypto.getPrivateKeyBlob(seed));
	}

	private static byte[] hex(String s) {
		return HexFormat.of().parseHex(s);
	}
}

package org.vallavex.bramble.contact;

import java.security.GeneralSecurityException;

import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The key derivations and proofs of ownership of the handshake protocol.
 */
@NotNullByDefault
interface HandshakeCrypto {

	KeyPair generateEphemeralKeyPair();

	/**
	 * Derives the master key from both parties' static and ephemeral keys; only the owners of
	 * the two static private keys can derive it.
	 */
	SecretKey deriveMasterKey(PublicKey theirStaticPublicKey,
			PublicKey theirEphemeralPublicKey, KeyPair ourStaticKeyPair,
			KeyPair ourEphemeralKeyPair, boolean alice) throws GeneralSecurityException;

	byte[] proveOwnership(SecretKey masterKey, boolean alice);

	boolean verifyOwnership(SecretKey masterKey, boolean alice, byte[] proof);
}

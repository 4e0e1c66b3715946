package org.vallavex.bramble.rendezvous;

import java.security.GeneralSecurityException;

import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Derives a pending contact's static master key from both handshake key pairs, and from it
 * the transports' key material.
 */
@NotNullByDefault
interface RendezvousCrypto {

	/**
	 * Derives the key that both parties compute from their static handshake key pairs.
	 */
	SecretKey deriveStaticMasterKey(PublicKey theirHandshakePublicKey,
			KeyPair ourHandshakeKeyPair, boolean alice) throws GeneralSecurityException;

	/**
	 * Returns the key material of Alice's or Bob's rendezvous endpoint on the transport.
	 */
	byte[] deriveKeyMaterial(SecretKey staticMasterKey, TransportId t, boolean alice);
}

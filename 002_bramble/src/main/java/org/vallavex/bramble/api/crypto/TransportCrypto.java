package org.vallavex.bramble.api.crypto;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface TransportCrypto {

	/**
	 * Returns true if the local party takes Alice's role with the remote party: its handshake
	 * public key is the lower.
	 */
	boolean isAlice(PublicKey theirHandshakePublicKey, KeyPair ourHandshakeKeyPair);
}

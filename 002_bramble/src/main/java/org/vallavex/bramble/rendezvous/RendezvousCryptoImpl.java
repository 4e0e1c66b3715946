/*
 * Builds both rendezvous derivations on CryptoComponent, each under its own fixed label so that
 * outputs for different purposes differ.
 */
package org.vallavex.bramble.rendezvous;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.util.StringUtils;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class RendezvousCryptoImpl implements RendezvousCrypto {

	/**
	 * The master key and each role's key material use distinct labels, and both parties must use
	 * the same strings to agree.
	 */
	private static final String STATIC_MASTER_KEY_LABEL =
			"org.vallavex.bramble.rendezvous/STATIC_MASTER_KEY";
	private static final String ALICE_KEY_MATERIAL_LABEL =
			"org.vallavex.bramble.rendezvous/ALICE_KEY_MATERIAL";
	private static final String BOB_KEY_MATERIAL_LABEL =
			"org.vallavex.bramble.rendezvous/BOB_KEY_MATERIAL";

	private final CryptoComponent crypto;

	@Inject
	RendezvousCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public SecretKey deriveStaticMasterKey(PublicKey theirHandshakePublicKey,
			KeyPair ourHandshakeKeyPair, boolean alice) throws GeneralSecurityException {
		// Alice's public key always goes first and Bob's second, whichever side calls: Alice
		// passes ours first and Bob passes theirs first, so both sides feed the derivation
		// identical inputs.
		byte[] ours = ourHandshakeKeyPair.getPublic().getEncoded();
		byte[] theirs = theirHandshakePublicKey.getEncoded();
		return crypto.deriveSharedSecret(STATIC_MASTER_KEY_LABEL, theirHandshakePublicKey,
				ourHandshakeKeyPair.getPrivate(), alice ? ours : theirs, alice ? theirs : ours);
	}

	@Override
	public byte[] deriveKeyMaterial(SecretKey staticMasterKey, TransportId t, boolean alice) {
		// Either party can derive both endpoints' material. The role picks the label, and the MAC
		// input is the transport id's string encoded as UTF-8.
		return crypto.mac(alice ? ALICE_KEY_MATERIAL_LABEL : BOB_KEY_MATERIAL_LABEL,
				staticMasterKey, StringUtils.toUtf8(t.toString()));
	}
}

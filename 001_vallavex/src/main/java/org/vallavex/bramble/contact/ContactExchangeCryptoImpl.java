/*
 * Derives the per-role values two peers need for a contact exchange from their shared master key.
 * These are a header key for each role and a nonce for each role, which each side signs with its
 * own private key. Alice and Bob use different labels, so the two directions use different keys
 * and different signed nonces.
 */
package org.vallavex.bramble.contact;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ContactExchangeCryptoImpl implements ContactExchangeCrypto {

	private static final String ALICE_KEY_LABEL =
			"org.vallavex.bramble.contact/ALICE_HEADER_KEY";
	private static final String BOB_KEY_LABEL = "org.vallavex.bramble.contact/BOB_HEADER_KEY";
	private static final String ALICE_NONCE_LABEL = "org.vallavex.bramble.contact/ALICE_NONCE";
	private static final String BOB_NONCE_LABEL = "org.vallavex.bramble.contact/BOB_NONCE";
	private static final String SIGNING_LABEL = "org.vallavex.bramble.contact/EXCHANGE";

	private final CryptoComponent crypto;

	@Inject
	ContactExchangeCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public SecretKey deriveHeaderKey(SecretKey masterKey, boolean alice) {
		return crypto.deriveKey(alice ? ALICE_KEY_LABEL : BOB_KEY_LABEL, masterKey);
	}

	@Override
	public byte[] sign(PrivateKey privateKey, SecretKey masterKey, boolean alice) {
		try {
			// A signing failure becomes an AssertionError, while verify reports the same kind of
			// failure as false.
			return crypto.sign(SIGNING_LABEL, getNonce(masterKey, alice), privateKey);
		} catch (GeneralSecurityException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean verify(PublicKey publicKey, SecretKey masterKey, boolean alice,
			byte[] signature) {
		try {
			return crypto.verifySignature(signature, SIGNING_LABEL, getNonce(masterKey, alice),
					publicKey);
		} catch (GeneralSecurityException e) {
			return false;
		}
	}

	/**
	 * The nonce is a MAC of the role label under the master key, so both peers compute the same
	 * nonce for a given role without sending it.
	 */
	private byte[] getNonce(SecretKey masterKey, boolean alice) {
		return crypto.mac(alice ? ALICE_NONCE_LABEL : BOB_NONCE_LABEL, masterKey);
	}
}

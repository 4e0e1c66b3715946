/*
 * Derives the handshake master key and the proofs that each side knows it, using the shared
 * CryptoComponent for key agreement, hashing and MACs. deriveMasterKey mixes three key agreements
 * with all four public keys. proveOwnership and verifyOwnership MAC a role-specific label under
 * that master key.
 */
package org.vallavex.bramble.contact;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class HandshakeCryptoImpl implements HandshakeCrypto {

	/**
	 * Labels name the purpose of each derivation, and Alice and Bob have separate static and proof
	 * labels, so the two roles never compute under the same one.
	 */
	private static final String EPHEMERAL_LABEL = "org.vallavex.bramble.handshake/EPHEMERAL";
	private static final String ALICE_STATIC_LABEL =
			"org.vallavex.bramble.handshake/ALICE_STATIC";
	private static final String BOB_STATIC_LABEL = "org.vallavex.bramble.handshake/BOB_STATIC";
	private static final String MASTER_KEY_LABEL = "org.vallavex.bramble.handshake/MASTER_KEY";
	private static final String ALICE_PROOF_LABEL = "org.vallavex.bramble.handshake/ALICE_PROOF";
	private static final String BOB_PROOF_LABEL = "org.vallavex.bramble.handshake/BOB_PROOF";

	private final CryptoComponent crypto;

	@Inject
	HandshakeCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public KeyPair generateEphemeralKeyPair() {
		return crypto.generateAgreementKeyPair();
	}

	@Override
	public SecretKey deriveMasterKey(PublicKey theirStaticPublicKey,
			PublicKey theirEphemeralPublicKey, KeyPair ourStaticKeyPair,
			KeyPair ourEphemeralKeyPair, boolean alice) throws GeneralSecurityException {
		// Ephemeral-ephemeral agreement; both sides compute this secret under the same label.
		SecretKey ephemeral = crypto.deriveSharedSecret(EPHEMERAL_LABEL, theirEphemeralPublicKey,
				ourEphemeralKeyPair.getPrivate());
		// Alice's static key with Bob's ephemeral key, and Bob's static key with Alice's
		SecretKey ourStatic = crypto.deriveSharedSecret(
				alice ? ALICE_STATIC_LABEL : BOB_STATIC_LABEL, theirEphemeralPublicKey,
				ourStaticKeyPair.getPrivate());
		// The labels swap with the role, so whichever side runs, the secret involving Alice's
		// static key is labelled ALICE_STATIC and the one involving Bob's is labelled BOB_STATIC.
		SecretKey theirStatic = crypto.deriveSharedSecret(
				alice ? BOB_STATIC_LABEL : ALICE_STATIC_LABEL, theirStaticPublicKey,
				ourEphemeralKeyPair.getPrivate());
		byte[] ourStaticKey = ourStaticKeyPair.getPublic().getEncoded();
		byte[] ourEphemeralKey = ourEphemeralKeyPair.getPublic().getEncoded();
		byte[] theirStaticKey = theirStaticPublicKey.getEncoded();
		byte[] theirEphemeralKey = theirEphemeralPublicKey.getEncoded();
		// Hash inputs always follow Alice's view: the ephemeral secret, Alice's static secret,
		// Bob's static secret, Alice's public keys, then Bob's. Bob reorders his values below, so
		// both sides hash identical bytes. A change to one branch must be mirrored in the other,
		// or the two keys will differ.
		if (alice) {
			return new SecretKey(crypto.hash(MASTER_KEY_LABEL, ephemeral.getBytes(),
					ourStatic.getBytes(), theirStatic.getBytes(), ourStaticKey,
					ourEphemeralKey, theirStaticKey, theirEphemeralKey));
		}
		return new SecretKey(crypto.hash(MASTER_KEY_LABEL, ephemeral.getBytes(),
				theirStatic.getBytes(), ourStatic.getBytes(), theirStaticKey,
				theirEphemeralKey, ourStaticKey, ourEphemeralKey));
	}

	@Override
	public byte[] proveOwnership(SecretKey masterKey, boolean alice) {
		return crypto.mac(alice ? ALICE_PROOF_LABEL : BOB_PROOF_LABEL, masterKey);
	}

	@Override
	public boolean verifyOwnership(SecretKey masterKey, boolean alice, byte[] proof) {
		// Recomputes the expected MAC and compares it with MessageDigest.isEqual, whose running
		// time does not depend on where the arrays first differ; a proof of the wrong length gives
		// false.
		return MessageDigest.isEqual(proveOwnership(masterKey, alice), proof);
	}
}

package org.vallavex.bramble.api.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface CryptoComponent {

	SecretKey generateSecretKey();

	/**
	 * Generates an Ed25519 key pair for signatures.
	 */
	KeyPair generateSignatureKeyPair();

	/**
	 * Generates an X25519 key pair for key agreement.
	 */
	KeyPair generateAgreementKeyPair();

	/**
	 * Derives a key from the given key, the label and the inputs.
	 */
	SecretKey deriveKey(String label, SecretKey k, byte[]... inputs);

	/**
	 * Derives a shared secret from our X25519 private key and their public key, hashed with
	 * the label and the inputs. Throws if the agreement yields no secret.
	 */
	SecretKey deriveSharedSecret(String label, PublicKey theirPublicKey,
			PrivateKey ourPrivateKey, byte[]... inputs) throws GeneralSecurityException;

	byte[] sign(String label, byte[] toSign, PrivateKey privateKey)
			throws GeneralSecurityException;

	boolean verifySignature(byte[] signature, String label, byte[] signed,
			PublicKey publicKey) throws GeneralSecurityException;

	/**
	 * Returns a 32-byte hash of the label and the length-prefixed inputs.
	 */
	byte[] hash(String label, byte[]... inputs);

	/**
	 * Returns a 32-byte MAC of the label and the length-prefixed inputs.
	 */
	byte[] mac(String label, SecretKey macKey, byte[]... inputs);

	SecureRandom getSecureRandom();

	/**
	 * Encrypts the plaintext with a key derived from the password. The
	 * ciphertext holds the salt and the cost of the key derivation.
	 */
	byte[] encryptWithPassword(byte[] plaintext, String password);

	/**
	 * Returns null if the ciphertext cannot be decrypted with the password.
	 */
	@Nullable
	byte[] decryptWithPassword(byte[] ciphertext, String password);
}

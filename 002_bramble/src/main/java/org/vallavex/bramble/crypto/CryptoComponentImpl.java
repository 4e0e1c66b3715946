/*
 * Provides key generation, key derivation, hashing, MACs, Ed25519 signatures, X25519 agreement and
 * password-based encryption. Hashing and MACs go through digest, which feeds a label and
 * length-prefixed inputs into BLAKE2b, so every derivation and signature is separated by its
 * label. Signing signs the 32-byte labelled hash rather than the raw data. Password encryption
 * pairs the PasswordBasedKdf with a new ChaCha20Poly1305Cipher on each call and puts the salt,
 * cost and IV in a header before the ciphertext.
 */
package org.vallavex.bramble.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

import org.vallavex.bramble.api.crypto.AgreementPrivateKey;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.SignaturePrivateKey;
import org.vallavex.bramble.api.crypto.SignaturePublicKey;
import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.bramble.util.ByteUtils;
import org.vallavex.bramble.util.StringUtils;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.crypto.ChaCha20Poly1305Cipher.IV_BYTES;

@ThreadSafe
@NotNullByDefault
class CryptoComponentImpl implements CryptoComponent {

	/**
	 * Encoded length that checkKey requires of every agreement and signature key.
	 */
	private static final int KEY_BYTES = 32;
	private static final int SALT_BYTES = 32;
	// Password-encrypted data: salt, 4-byte cost, IV, ciphertext with MAC
	private static final int HEADER_BYTES = SALT_BYTES + 4 + IV_BYTES;

	/**
	 * One generator from the provider, also handed out by getSecureRandom.
	 */
	private final SecureRandom secureRandom;
	private final PasswordBasedKdf passwordBasedKdf;

	@Inject
	CryptoComponentImpl(SecureRandomProvider secureRandomProvider,
			PasswordBasedKdf passwordBasedKdf) {
		secureRandom = secureRandomProvider.getSecureRandom();
		this.passwordBasedKdf = passwordBasedKdf;
	}

	@Override
	public SecretKey generateSecretKey() {
		byte[] b = new byte[SecretKey.LENGTH];
		secureRandom.nextBytes(b);
		return new SecretKey(b);
	}

	@Override
	public KeyPair generateSignatureKeyPair() {
		Ed25519PrivateKeyParameters k =
				new Ed25519PrivateKeyParameters(secureRandom);
		return new KeyPair(
				new SignaturePublicKey(k.generatePublicKey().getEncoded()),
				new SignaturePrivateKey(k.getEncoded()));
	}

	@Override
	public KeyPair generateAgreementKeyPair() {
		X25519PrivateKeyParameters k =
				new X25519PrivateKeyParameters(secureRandom);
		return new KeyPair(
				new AgreementPublicKey(k.generatePublicKey().getEncoded()),
				new AgreementPrivateKey(k.getEncoded()));
	}

	@Override
	public SecretKey deriveKey(String label, SecretKey k, byte[]... inputs) {
		// The new key is the keyed BLAKE2b MAC of the label and inputs under k, which is 32 bytes.
		return new SecretKey(mac(label, k, inputs));
	}

	@Override
	public SecretKey deriveSharedSecret(String label, PublicKey theirPublicKey,
			PrivateKey ourPrivateKey, byte[]... inputs) throws GeneralSecurityException {
		// Both keys are checked for type and length before any library call, so a signature key
		// passed here throws GeneralSecurityException.
		checkKey(theirPublicKey.getKeyType(), AgreementPublicKey.KEY_TYPE,
				theirPublicKey.getEncoded());
		checkKey(ourPrivateKey.getKeyType(), AgreementPrivateKey.KEY_TYPE,
				ourPrivateKey.getEncoded());
		X25519Agreement agreement = new X25519Agreement();
		agreement.init(new X25519PrivateKeyParameters(ourPrivateKey.getEncoded()));
		// The raw agreement output comes first and the caller's inputs follow. With two inputs,
		// the array holds three elements.
		byte[][] hashInputs = new byte[inputs.length + 1][];
		hashInputs[0] = new byte[agreement.getAgreementSize()];
		try {
			agreement.calculateAgreement(
					new X25519PublicKeyParameters(theirPublicKey.getEncoded()),
					hashInputs[0], 0);
		} catch (IllegalStateException e) {
			throw new GeneralSecurityException(e); // A low-order point gives no secret
		}
		// Copies only the array references into slots 1 onward.
		System.arraycopy(inputs, 0, hashInputs, 1, inputs.length);
		return new SecretKey(hash(label, hashInputs));
	}

	@Override
	public byte[] sign(String label, byte[] toSign, PrivateKey privateKey)
			throws GeneralSecurityException {
		checkKey(privateKey.getKeyType(), SignaturePrivateKey.KEY_TYPE,
				privateKey.getEncoded());
		Ed25519Signer signer = new Ed25519Signer();
		signer.init(true,
				new Ed25519PrivateKeyParameters(privateKey.getEncoded()));
		// The same label must be used in verifySignature, because the signature covers this hash
		// and not the raw data.
		byte[] h = hash(label, toSign);
		signer.update(h, 0, h.length);
		return signer.generateSignature();
	}

	@Override
	public boolean verifySignature(byte[] signature, String label,
			byte[] signed, PublicKey publicKey)
			throws GeneralSecurityException {
		checkKey(publicKey.getKeyType(), SignaturePublicKey.KEY_TYPE,
				publicKey.getEncoded());
		Ed25519Signer signer = new Ed25519Signer();
		signer.init(false,
				new Ed25519PublicKeyParameters(publicKey.getEncoded()));
		byte[] h = hash(label, signed);
		signer.update(h, 0, h.length);
		// Returns false for a bad signature, and ClientHelperImpl turns that result into an
		// exception.
		return signer.verifySignature(signature);
	}

	private static void checkKey(String keyType, String expectedType,
			byte[] encoded) throws GeneralSecurityException {
		if (!keyType.equals(expectedType) || encoded.length != KEY_BYTES)
			throw new GeneralSecurityException();
	}

	@Override
	public byte[] hash(String label, byte[]... inputs) {
		// Unkeyed BLAKE2b with a 256-bit output.
		return digest(new Blake2bDigest(256), label, inputs);
	}

	@Override
	public byte[] mac(String label, SecretKey macKey, byte[]... inputs) {
		// Keyed BLAKE2b with a 32-byte output and no salt or personalization.
		return digest(new Blake2bDigest(macKey.getBytes(), 32, null, null),
				label, inputs);
	}

	// Each of the label and the inputs is prefixed with its 4-byte length
	private static byte[] digest(Digest d, String label, byte[]... inputs) {
		update(d, StringUtils.toUtf8(label));
		for (byte[] input : inputs) update(d, input);
		// Both callers configure a 32-byte digest, so the output is 32 bytes.
		byte[] out = new byte[d.getDigestSize()];
		d.doFinal(out, 0);
		return out;
	}

	private static void update(Digest d, byte[] b) {
		// The length prefix keeps boundaries apart. Label "a" with input "bc" hashes differently
		// from label "ab" with input "c", because the prefixes 1 and 2 differ from 2 and 1.
		byte[] length = new byte[4];
		ByteUtils.writeUint32(b.length, length, 0);
		d.update(length, 0, length.length);
		d.update(b, 0, b.length);
	}

	@Override
	public SecureRandom getSecureRandom() {
		return secureRandom;
	}

	@Override
	public byte[] encryptWithPassword(byte[] plaintext, String password) {
		AuthenticatedCipher cipher = new ChaCha20Poly1305Cipher();
		// A 100-byte plaintext gives 48 + 100 + 16 = 164 bytes.
		byte[] output = new byte[HEADER_BYTES + plaintext.length
				+ cipher.getMacBytes()];
		byte[] salt = new byte[SALT_BYTES];
		secureRandom.nextBytes(salt);
		// The cost is chosen by timing on each call and stored in the header, so decryption uses
		// the cost that encryption used.
		int cost = passwordBasedKdf.chooseCostParameter();
		byte[] iv = new byte[IV_BYTES];
		secureRandom.nextBytes(iv);
		System.arraycopy(salt, 0, output, 0, SALT_BYTES);
		ByteUtils.writeUint32(cost, output, SALT_BYTES);
		System.arraycopy(iv, 0, output, SALT_BYTES + 4, IV_BYTES);
		SecretKey key = passwordBasedKdf.deriveKey(password, salt, cost);
		try {
			cipher.init(true, key, iv);
			cipher.process(plaintext, 0, plaintext.length, output,
					HEADER_BYTES);
		} catch (GeneralSecurityException e) {
			// A new cipher with a 32-byte key and a 12-byte IV is not expected to fail, so a
			// failure here is treated as impossible.
			throw new AssertionError(e);
		}
		return output;
	}

	@Override
	@Nullable
	public byte[] decryptWithPassword(byte[] ciphertext, String password) {
		AuthenticatedCipher cipher = new ChaCha20Poly1305Cipher();
		int macBytes = cipher.getMacBytes();
		// Input shorter than 64 bytes cannot hold the header and the tag, so it returns null
		// instead of throwing.
		if (ciphertext.length < HEADER_BYTES + macBytes) return null;
		byte[] salt = Arrays.copyOfRange(ciphertext, 0, SALT_BYTES);
		int cost = (int) ByteUtils.readUint32(ciphertext, SALT_BYTES);
		byte[] iv = Arrays.copyOfRange(ciphertext, SALT_BYTES + 4,
				HEADER_BYTES);
		SecretKey key = passwordBasedKdf.deriveKey(password, salt, cost);
		// For a 164-byte input, the plaintext is 164 − 48 − 16 = 100 bytes.
		byte[] output = new byte[ciphertext.length - HEADER_BYTES - macBytes];
		try {
			cipher.init(false, key, iv);
			// Processes everything after the header, including the trailing tag that
			// authentication checks.
			cipher.process(ciphertext, HEADER_BYTES,
					ciphertext.length - HEADER_BYTES, output, 0);
		} catch (GeneralSecurityException e) {
			return null; // Wrong password or corrupt ciphertext
		}
		return output;
	}
}

/*
 * Ed25519 private key for signing, as made by CryptoComponent.generateSignatureKeyPair and passed
 * to sign. getKeyType always returns Ed25519, and getEncoded returns the array given.
 */
package org.vallavex.bramble.api.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class SignaturePrivateKey implements PrivateKey {

	public static final String KEY_TYPE = "Ed25519";

	private final byte[] key;

	public SignaturePrivateKey(byte[] key) {
		this.key = key;
	}

	@Override
	public String getKeyType() {
		return KEY_TYPE;
	}

	@Override
	public byte[] getEncoded() {
		return key;
	}
}

/*
 * Public key exposed as a type label plus its raw encoded bytes, which the Ed25519 and X25519
 * classes implement.
 */
package org.vallavex.bramble.api.crypto;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PublicKey {

	String getKeyType();

	byte[] getEncoded();
}

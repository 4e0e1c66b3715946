/*
 * Declares the contact-exchange cryptographic operations: deriving a header key from a master key,
 * and signing or verifying with a key pair, each bound to the master key and the alice flag.
 */
package org.vallavex.bramble.contact;

import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface ContactExchangeCrypto {

	SecretKey deriveHeaderKey(SecretKey masterKey, boolean alice);

	byte[] sign(PrivateKey privateKey, SecretKey masterKey, boolean alice);

	boolean verify(PublicKey publicKey, SecretKey masterKey, boolean alice,
			byte[] signature);
}

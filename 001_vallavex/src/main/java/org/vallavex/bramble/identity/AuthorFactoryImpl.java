/*
 * Builds authors whose id is a labelled hash of format version, name and public key, so the id is
 * fixed by those three values. Local authors get a freshly generated signature key pair and the
 * current format version.
 */
package org.vallavex.bramble.identity;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.identity.Author.FORMAT_VERSION;
import static org.vallavex.bramble.util.ByteUtils.writeUint32;
import static org.vallavex.bramble.util.StringUtils.toUtf8;

@Immutable
@NotNullByDefault
class AuthorFactoryImpl implements AuthorFactory {

	private final CryptoComponent crypto;

	@Inject
	AuthorFactoryImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public Author createAuthor(int formatVersion, String name, PublicKey publicKey) {
		// Remote authors keep the caller's format version, which also goes into the id.
		return new Author(getId(formatVersion, name, publicKey), formatVersion, name, publicKey);
	}

	@Override
	public LocalAuthor createLocalAuthor(String name) {
		KeyPair signatureKeyPair = crypto.generateSignatureKeyPair();
		PublicKey publicKey = signatureKeyPair.getPublic();
		PrivateKey privateKey = signatureKeyPair.getPrivate();
		return new LocalAuthor(getId(FORMAT_VERSION, name, publicKey), FORMAT_VERSION, name,
				publicKey, privateKey);
	}

	private AuthorId getId(int formatVersion, String name, PublicKey publicKey) {
		// The version is written as four bytes ahead of the UTF-8 name and the encoded key. For
		// example, the same name and key under versions 0 and 1 give two different ids.
		byte[] formatVersionBytes = new byte[4];
		writeUint32(formatVersion, formatVersionBytes, 0);
		return new AuthorId(crypto.hash(AuthorId.LABEL, formatVersionBytes, toUtf8(name),
				publicKey.getEncoded()));
	}
}

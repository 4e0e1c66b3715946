package org.vallavex.bramble.crypto;

import java.util.Arrays;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class TransportCryptoImpl implements TransportCrypto {

	private final CryptoComponent crypto;

	@Inject
	TransportCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public boolean isAlice(PublicKey theirHandshakePublicKey, KeyPair ourHandshakeKeyPair) {
		return Arrays.compareUnsigned(ourHandshakeKeyPair.getPublic().getEncoded(),
				theirHandshakePublicKey.getEncoded()) < 0;
	}
}

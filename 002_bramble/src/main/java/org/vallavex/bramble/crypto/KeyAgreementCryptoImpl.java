/*
 * Implements KeyAgreementCrypto, holds the injected CryptoComponent and declares no methods other
 * than its constructor.
 */
package org.vallavex.bramble.crypto;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class KeyAgreementCryptoImpl implements KeyAgreementCrypto {

	private final CryptoComponent crypto;

	@Inject
	KeyAgreementCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}
}

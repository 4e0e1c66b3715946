package org.vallavex.bramble.rendezvous;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class RendezvousCryptoImpl implements RendezvousCrypto {

	@Inject
	RendezvousCryptoImpl(CryptoComponent crypto) {
	}
}

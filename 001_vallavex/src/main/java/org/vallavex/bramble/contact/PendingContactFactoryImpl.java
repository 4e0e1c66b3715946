package org.vallavex.bramble.contact;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class PendingContactFactoryImpl implements PendingContactFactory {

	@Inject
	PendingContactFactoryImpl(CryptoComponent crypto, Clock clock) {
	}
}

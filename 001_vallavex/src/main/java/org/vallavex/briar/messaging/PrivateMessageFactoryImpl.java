package org.vallavex.briar.messaging;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class PrivateMessageFactoryImpl implements PrivateMessageFactory {

	@Inject
	PrivateMessageFactoryImpl(ClientHelper clientHelper) {
	}
}

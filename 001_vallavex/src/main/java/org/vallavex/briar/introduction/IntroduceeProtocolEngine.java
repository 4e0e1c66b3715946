package org.vallavex.briar.introduction;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;

class IntroduceeProtocolEngine {

	@Inject
	IntroduceeProtocolEngine(DatabaseComponent db, ClientHelper clientHelper,
			ContactManager contactManager, ContactGroupFactory contactGroupFactory,
			MessageTracker messageTracker, IdentityManager identityManager,
			AuthorManager authorManager, MessageParser messageParser,
			MessageEncoder messageEncoder, Clock clock, IntroductionCrypto crypto,
			KeyManager keyManager, TransportPropertyManager transportPropertyManager) {
	}
}

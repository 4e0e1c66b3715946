package org.vallavex.bramble.contact;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class HandshakeManagerImpl implements HandshakeManager {

	@Inject
	HandshakeManagerImpl(DatabaseComponent db, IdentityManager identityManager,
			ContactManager contactManager, TransportCrypto transportCrypto,
			HandshakeCrypto handshakeCrypto, RecordReaderFactory recordReaderFactory,
			RecordWriterFactory recordWriterFactory) {
	}
}

package org.vallavex.bramble.connection;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.contact.HandshakeManager.HandshakeResult;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;

@Immutable
@NotNullByDefault
class ConnectionManagerImpl implements ConnectionManager {

	private static final Logger LOG = Logger.getLogger(ConnectionManagerImpl.class.getName());

	private final Executor ioExecutor;
	private final HandshakeManager handshakeManager;
	private final ContactExchangeManager contactExchangeManager;

	@Inject
	ConnectionManagerImpl(@IoExecutor Executor ioExecutor, KeyManager keyManager,
			StreamReaderFactory streamReaderFactory, StreamWriterFactory streamWriterFactory,
			SyncSessionFactory syncSessionFactory, HandshakeManager handshakeManager,
			ContactExchangeManager contactExchangeManager,
			ConnectionRegistry connectionRegistry,
			TransportPropertyManager transportPropertyManager, SecureRandom secureRandom) {
		this.ioExecutor = ioExecutor;
		this.handshakeManager = handshakeManager;
		this.contactExchangeManager = contactExchangeManager;
	}

	@Override
	public void manageIncomingConnection(TransportId t, DuplexTransportConnection d) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void manageOutgoingConnection(ContactId c, TransportId t,
			DuplexTransportConnection d) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void managePendingContactConnection(PendingContact p, TransportId t,
			DuplexTransportConnection d) {
		ioExecutor.execute(() -> {
			try {
				HandshakeResult result = handshakeManager.handshake(p, d.getInputStream(),
						d.getOutputStream());
				contactExchangeManager.exchangeContacts(p, d.getInputStream(),
						d.getOutputStream(), result.getMasterKey(), result.isAlice());
			} catch (IOException | DbException e) {
				LOG.log(WARNING, "Adding a pending contact over " + t + " failed", e);
			} finally {
				try {
					d.close();
				} catch (IOException e) {
					LOG.log(WARNING, "Closing a connection failed", e);
				}
			}
		});
	}
}

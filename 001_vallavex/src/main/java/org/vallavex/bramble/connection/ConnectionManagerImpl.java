package org.vallavex.bramble.connection;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Level.WARNING;
import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;

/**
 * Runs a connection with a contact as two sync sessions, one on each stream: each side starts
 * its stream with a tag from its key manager, and the tag of the incoming stream tells the
 * contact. A connection whose tag is unknown is dropped.
 */
@Immutable
@NotNullByDefault
class ConnectionManagerImpl implements ConnectionManager {

	private static final Logger LOG = Logger.getLogger(ConnectionManagerImpl.class.getName());

	private final Executor ioExecutor;
	private final KeyManager keyManager;
	private final StreamReaderFactory streamReaderFactory;
	private final StreamWriterFactory streamWriterFactory;
	private final SyncSessionFactory syncSessionFactory;
	private final ConnectionRegistry connectionRegistry;

	@Inject
	ConnectionManagerImpl(@IoExecutor Executor ioExecutor, KeyManager keyManager,
			StreamReaderFactory streamReaderFactory, StreamWriterFactory streamWriterFactory,
			SyncSessionFactory syncSessionFactory, HandshakeManager handshakeManager,
			ContactExchangeManager contactExchangeManager,
			ConnectionRegistry connectionRegistry,
			TransportPropertyManager transportPropertyManager, SecureRandom secureRandom) {
		this.ioExecutor = ioExecutor;
		this.keyManager = keyManager;
		this.streamReaderFactory = streamReaderFactory;
		this.streamWriterFactory = streamWriterFactory;
		this.syncSessionFactory = syncSessionFactory;
		this.connectionRegistry = connectionRegistry;
	}

	@Override
	public void manageIncomingConnection(TransportId t, DuplexTransportConnection d) {
		ioExecutor.execute(() -> {
			try {
				StreamContext in = readTag(t, d.getInputStream());
				if (in == null) {
					LOG.info("Unknown tag, dropping the connection");
					close(d);
					return;
				}
				run(in.getContactId(), t, d, in);
			} catch (IOException | DbException e) {
				LOG.log(INFO, "Connection failed", e);
				close(d);
			}
		});
	}

	@Override
	public void manageOutgoingConnection(ContactId c, TransportId t,
			DuplexTransportConnection d) {
		ioExecutor.execute(() -> {
			try {
				run(c, t, d, null);
			} catch (IOException | DbException e) {
				LOG.log(INFO, "Connection failed", e);
				close(d);
			}
		});
	}

	/**
	 * Runs the outgoing session on another thread and the incoming one on this thread; the
	 * incoming stream's context is read from its tag here unless it is given.
	 */
	private void run(ContactId c, TransportId t, DuplexTransportConnection d,
			@Nullable StreamContext in) throws IOException, DbException {
		StreamContext out = keyManager.getStreamContext(c, t);
		if (out == null) {
			close(d);
			return;
		}
		SyncSession outgoing = syncSessionFactory.createDuplexOutgoingSession(c,
				streamWriterFactory.createStreamWriter(d.getOutputStream(), out));
		connectionRegistry.registerConnection(c);
		ioExecutor.execute(() -> {
			try {
				outgoing.run();
			} catch (IOException e) {
				LOG.log(INFO, "Outgoing session failed", e);
			} finally {
				close(d);
				connectionRegistry.unregisterConnection(c);
			}
		});
		try {
			if (in == null) in = readTag(t, d.getInputStream());
			if (in == null || !in.getContactId().equals(c)) {
				LOG.info("Unknown tag, dropping the connection");
				return;
			}
			syncSessionFactory.createIncomingSession(c,
					streamReaderFactory.createStreamReader(d.getInputStream(), in)).run();
		} finally {
			outgoing.interrupt();
		}
	}

	@Nullable
	private StreamContext readTag(TransportId t, InputStream in)
			throws IOException, DbException {
		byte[] tag = new byte[TAG_LENGTH];
		new DataInputStream(in).readFully(tag);
		return keyManager.getStreamContext(t, tag);
	}

	private void close(DuplexTransportConnection d) {
		try {
			d.close();
		} catch (IOException e) {
			LOG.log(WARNING, "Closing the connection failed", e);
		}
	}
}

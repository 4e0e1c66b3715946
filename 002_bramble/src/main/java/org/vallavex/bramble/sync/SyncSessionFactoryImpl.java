/*
 * Builds an IncomingSession or a DuplexOutgoingSession for a contact. Each gets the database and
 * event bus, plus a record reader or writer wrapped around the given stream.
 */
package org.vallavex.bramble.sync;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class SyncSessionFactoryImpl implements SyncSessionFactory {

	private final DatabaseComponent db;
	private final EventBus eventBus;
	private final SyncRecordReaderFactory recordReaderFactory;
	private final SyncRecordWriterFactory recordWriterFactory;

	@Inject
	SyncSessionFactoryImpl(DatabaseComponent db, @DatabaseExecutor Executor dbExecutor,
			EventBus eventBus, Clock clock, SyncRecordReaderFactory recordReaderFactory,
			SyncRecordWriterFactory recordWriterFactory) {
		this.db = db;
		this.eventBus = eventBus;
		this.recordReaderFactory = recordReaderFactory;
		this.recordWriterFactory = recordWriterFactory;
	}

	@Override
	public SyncSession createIncomingSession(ContactId c, InputStream in) {
		// Each call makes a new session and a new reader over the stream. The session reads until
		// the stream ends or it is interrupted.
		return new IncomingSession(db, eventBus, c, recordReaderFactory.createRecordReader(in));
	}

	@Override
	public SyncSession createDuplexOutgoingSession(ContactId c, OutputStream out) {
		// The outgoing session gets the raw stream as well as the writer built on it, so it can
		// close the stream after an interrupt.
		return new DuplexOutgoingSession(db, eventBus, c, out,
				recordWriterFactory.createRecordWriter(out));
	}
}

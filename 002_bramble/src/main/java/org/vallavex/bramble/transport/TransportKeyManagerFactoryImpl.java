/*
 * Creates TransportKeyManagerImpl instances for given transport IDs, passing each the same
 * database and transport crypto; every call returns a new manager whose key maps stay empty until
 * loadKeys or addContact fills them.
 */
package org.vallavex.bramble.transport;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class TransportKeyManagerFactoryImpl implements TransportKeyManagerFactory {

	private final DatabaseComponent db;
	private final TransportCrypto transportCrypto;

	@Inject
	TransportKeyManagerFactoryImpl(DatabaseComponent db, TransportCrypto transportCrypto,
			@DatabaseExecutor Executor dbExecutor, TaskScheduler scheduler, Clock clock) {
		this.db = db;
		this.transportCrypto = transportCrypto;
	}

	@Override
	public TransportKeyManager createTransportKeyManager(TransportId t) {
		// No caching: two calls for the same transport give two independent managers.
		return new TransportKeyManagerImpl(db, transportCrypto, t);
	}
}

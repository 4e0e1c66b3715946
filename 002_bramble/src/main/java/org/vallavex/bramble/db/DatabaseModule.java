/*
 * Wires the database layer. An H2 database built from the config becomes the singleton
 * Database<Connection>, which a DatabaseComponentImpl wraps together with the event bus, the event
 * executor and the shutdown manager. That same component is also handed out as the
 * TransactionManager.
 */
package org.vallavex.bramble.db;

import java.sql.Connection;
import java.util.concurrent.Executor;

import javax.inject.Singleton;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {

	@Provides
	@Singleton
	Database<Connection> provideDatabase(DatabaseConfig config, MessageFactory messageFactory,
			Clock clock) {
		return new H2Database(config, messageFactory, clock);
	}

	@Provides
	@Singleton
	DatabaseComponent provideDatabaseComponent(Database<Connection> db, EventBus eventBus,
			@EventExecutor Executor eventExecutor, ShutdownManager shutdownManager) {
		return new DatabaseComponentImpl<>(db, Connection.class, eventBus, eventExecutor,
				shutdownManager);
	}

	@Provides
	TransactionManager provideTransactionManager(DatabaseComponent db) {
		// No scope is needed here, because it only returns the singleton component.
		return db;
	}
}

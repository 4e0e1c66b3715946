package org.vallavex.bramble.api.lifecycle;

import java.util.concurrent.ExecutorService;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Opens the database, starts and stops the services and shuts down the executors.
 */
@NotNullByDefault
public interface LifecycleManager {

	enum StartResult {
		ALREADY_RUNNING,
		DB_ERROR,
		SERVICE_ERROR,
		SUCCESS
	}

	enum LifecycleState {
		STARTING,
		STARTING_SERVICES,
		RUNNING,
		STOPPING,
		STOPPED
	}

	/**
	 * Registers a service to be started after the database has been opened and stopped before
	 * it is closed.
	 */
	void registerService(Service s);

	/**
	 * Registers a hook to be run in the transaction in which the database is opened.
	 */
	void registerOpenDatabaseHook(OpenDatabaseHook hook);

	/**
	 * Registers an executor to be shut down when the services are stopped.
	 */
	void registerForShutdown(ExecutorService e);

	/**
	 * Opens the database with the given key, runs the hooks and starts the services.
	 */
	StartResult startServices(SecretKey dbKey);

	/**
	 * Stops the services, shuts down the executors and closes the database.
	 */
	void stopServices();

	/**
	 * Waits until the services have been started.
	 */
	void waitForStartup() throws InterruptedException;

	/**
	 * Waits until the services have been stopped and the database closed.
	 */
	void waitForShutdown() throws InterruptedException;

	interface OpenDatabaseHook {

		void onDatabaseOpened(Transaction txn) throws DbException;
	}
}

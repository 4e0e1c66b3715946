/*
 * Implements the cleanup manager with one injected constructor that takes the database executor,
 * the database, the task scheduler and the clock, and declares no other members.
 */
package org.vallavex.bramble.cleanup;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class CleanupManagerImpl implements CleanupManager {

	/**
	 * Dagger builds the instance through this constructor, and CleanupModule hands that instance
	 * out as the singleton CleanupManager.
	 */
	@Inject
	CleanupManagerImpl(@DatabaseExecutor Executor dbExecutor, DatabaseComponent db,
			TaskScheduler taskScheduler, Clock clock) {
	}
}

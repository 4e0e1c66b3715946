/*
 * Schedules a task to run on a given executor after a delay, once or repeatedly.
 */
package org.vallavex.bramble.api.system;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Runs tasks on the given executors after a delay.
 */
@NotNullByDefault
public interface TaskScheduler {

	Cancellable schedule(Runnable task, Executor executor, long delay, TimeUnit unit);

	/**
	 * Runs the task first after delay, then again after each interval, all measured in unit.
	 */
	Cancellable scheduleWithFixedDelay(Runnable task, Executor executor, long delay,
			long interval, TimeUnit unit);

	/**
	 * Handle returned by both schedule methods; calling cancel stops the task from being run.
	 */
	interface Cancellable {

		void cancel();
	}
}

/*
 * Delays tasks on a ScheduledExecutorService and then hands each to the executor given with it;
 * the returned handles cancel the pending schedule without interrupting.
 */
package org.vallavex.bramble.system;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Waits on the scheduler's thread, then hands each task to its executor.
 */
@ThreadSafe
@NotNullByDefault
class TaskSchedulerImpl implements TaskScheduler {

	private final ScheduledExecutorService scheduledExecutorService;

	TaskSchedulerImpl(ScheduledExecutorService scheduledExecutorService) {
		this.scheduledExecutorService = scheduledExecutorService;
	}

	@Override
	public Cancellable schedule(Runnable task, Executor executor, long delay, TimeUnit unit) {
		// Cancelling stops only a hand-off that has not happened yet; a task already given to its
		// executor still runs.
		Future<?> f = scheduledExecutorService.schedule(() -> executor.execute(task), delay, unit);
		return () -> f.cancel(false);
	}

	@Override
	public Cancellable scheduleWithFixedDelay(Runnable task, Executor executor, long delay,
			long interval, TimeUnit unit) {
		// The delay counts from the end of each hand-off, not of the task, so runs may overlap on
		// a multi-thread executor.
		Future<?> f = scheduledExecutorService.scheduleWithFixedDelay(
				() -> executor.execute(task), delay, interval, unit);
		return () -> f.cancel(false);
	}
}

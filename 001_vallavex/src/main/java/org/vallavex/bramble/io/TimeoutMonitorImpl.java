/*
 * Immutable TimeoutMonitor binding whose injectable constructor takes the task scheduler, the
 * executor qualified as @IoExecutor, and the clock, so Dagger can supply all three from the graph.
 */
package org.vallavex.bramble.io;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.io.TimeoutMonitor;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class TimeoutMonitorImpl implements TimeoutMonitor {

	@Inject
	TimeoutMonitorImpl(TaskScheduler scheduler, @IoExecutor Executor ioExecutor, Clock clock) {
	}
}

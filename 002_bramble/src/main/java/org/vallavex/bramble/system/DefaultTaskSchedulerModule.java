/*
 * Provides the TaskScheduler as a scheduler backed by one scheduling thread, made by the default
 * thread factory or by a given one, and shut down with the lifecycle manager.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor.DiscardPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.system.TaskScheduler;

@Module
public class DefaultTaskSchedulerModule {

	public static class EagerSingletons {
		@Inject
		TaskScheduler scheduler;
	}

	@Provides
	@Singleton
	TaskScheduler provideTaskScheduler(LifecycleManager lifecycleManager) {
		return provideTaskScheduler(lifecycleManager, Executors.defaultThreadFactory());
	}

	@Provides
	@Singleton
	TaskScheduler provideTaskScheduler(LifecycleManager lifecycleManager,
			ThreadFactory threadFactory) {
		// One core thread only waits out delays; DiscardPolicy silently drops tasks rejected once
		// the executor has shut down.
		ScheduledThreadPoolExecutor scheduler =
				new ScheduledThreadPoolExecutor(1, threadFactory, new DiscardPolicy());
		lifecycleManager.registerForShutdown(scheduler);
		return new TaskSchedulerImpl(scheduler);
	}
}

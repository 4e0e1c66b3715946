/*
 * Supplies the database executor: a pool of one thread with an unbounded FIFO queue, registered
 * with the lifecycle manager for shutdown and also handed out as a plain Executor. The
 * one-argument provider delegates to the two-argument one with the default thread factory.
 */
package org.vallavex.bramble.db;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

import dagger.Module;
import dagger.Provides;

import static java.util.concurrent.TimeUnit.SECONDS;

@Module
public class DatabaseExecutorModule {

	/**
	 * Injecting this holder's field causes the executor to be built as soon as the holder is
	 * injected.
	 */
	public static class EagerSingletons {
		@Inject
		@DatabaseExecutor
		ExecutorService executorService;
	}

	@Provides
	@Singleton
	@DatabaseExecutor
	ExecutorService provideDatabaseExecutorService(LifecycleManager lifecycleManager) {
		return provideDatabaseExecutorService(lifecycleManager,
				Executors.defaultThreadFactory());
	}

	@Provides
	@Singleton
	@DatabaseExecutor
	ExecutorService provideDatabaseExecutorService(LifecycleManager lifecycleManager,
			ThreadFactory threadFactory) {
		// Database tasks run one at a time, in the order they were submitted
		BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
		// The queue is unbounded, so tasks are rejected only after shutdown, and DiscardPolicy
		// then drops them silently instead of throwing.
		RejectedExecutionHandler policy = new ThreadPoolExecutor.DiscardPolicy();
		ExecutorService executor = new ThreadPoolExecutor(1, 1, 60, SECONDS, queue,
				threadFactory, policy);
		lifecycleManager.registerForShutdown(executor);
		return executor;
	}

	@Provides
	@Singleton
	@DatabaseExecutor
	Executor provideDatabaseExecutor(@DatabaseExecutor ExecutorService dbExecutor) {
		return dbExecutor;
	}
}

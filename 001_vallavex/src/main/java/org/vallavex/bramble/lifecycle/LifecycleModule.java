/*
 * Binds the lifecycle services as Dagger singletons and builds the I/O thread pool, handing it to
 * the lifecycle manager for shutdown before returning it to anyone.
 */
package org.vallavex.bramble.lifecycle;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor.DiscardPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;

import static java.lang.Integer.MAX_VALUE;
import static java.util.concurrent.TimeUnit.SECONDS;

@Module
public class LifecycleModule {

	/**
	 * Injecting this class forces the I/O executor, and its shutdown registration, to be built at
	 * that moment rather than on first use.
	 */
	public static class EagerSingletons {
		@Inject
		@IoExecutor
		Executor executor;
	}

	@Provides
	@Singleton
	ShutdownManager provideShutdownManager() {
		return new ShutdownManagerImpl();
	}

	@Provides
	@Singleton
	LifecycleManager provideLifecycleManager(LifecycleManagerImpl lifecycleManager) {
		return lifecycleManager;
	}

	@Provides
	@Singleton
	@IoExecutor
	Executor provideIoExecutor(LifecycleManager lifecycleManager) {
		// Any number of threads, idle ones end after a minute; tasks after shutdown are dropped
		ExecutorService ioExecutor = new ThreadPoolExecutor(0, MAX_VALUE, 60, SECONDS,
				new SynchronousQueue<>(), new DiscardPolicy());
		// The lifecycle manager gets the ExecutorService, while callers see only an Executor and
		// so cannot shut the pool down.
		lifecycleManager.registerForShutdown(ioExecutor);
		return ioExecutor;
	}
}

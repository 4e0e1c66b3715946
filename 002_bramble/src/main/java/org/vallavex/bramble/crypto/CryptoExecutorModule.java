/*
 * Builds one thread pool per module instance and exposes it as the @CryptoExecutor ExecutorService
 * and as the @CryptoExecutor Executor. The service provider sets the pool's thread factory and
 * registers the pool for shutdown with the lifecycle manager. EagerSingletons forces the service
 * to be created when it is injected.
 */
package org.vallavex.bramble.crypto;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.crypto.CryptoExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

import static java.util.concurrent.TimeUnit.SECONDS;

@Module
public class CryptoExecutorModule {

	public static class EagerSingletons {
		@Inject
		@CryptoExecutor
		ExecutorService cryptoExecutor;
	}

	/**
	 * Pool size is read once, when the class loads, from the processor count the runtime reports.
	 */
	private static final int THREADS =
			Runtime.getRuntime().availableProcessors();

	/**
	 * One pool for the module, so that the executor and the executor
	 * service it provides are the same.
	 */
	private final ThreadPoolExecutor cryptoExecutor;

	public CryptoExecutorModule() {
		// Core and maximum size are equal, and the unbounded queue holds extra tasks instead of
		// starting new threads. The discard policy drops rejected tasks silently, and with an
		// unbounded queue rejection happens only after shutdown.
		cryptoExecutor = new ThreadPoolExecutor(THREADS, THREADS, 60, SECONDS,
				new LinkedBlockingQueue<>(),
				new ThreadPoolExecutor.DiscardPolicy());
		// Idle core threads also exit after 60 seconds, so an idle pool holds no threads.
		cryptoExecutor.allowCoreThreadTimeOut(true);
	}

	@Provides
	@Singleton
	@CryptoExecutor
	ExecutorService provideCryptoExecutorService(
			LifecycleManager lifecycleManager) {
		return provideCryptoExecutorService(lifecycleManager,
				Executors.defaultThreadFactory());
	}

	@Provides
	@Singleton
	@CryptoExecutor
	ExecutorService provideCryptoExecutorService(
			LifecycleManager lifecycleManager, ThreadFactory threadFactory) {
		// The factory applies only to threads the pool creates after this call.
		cryptoExecutor.setThreadFactory(threadFactory);
		lifecycleManager.registerForShutdown(cryptoExecutor);
		return cryptoExecutor;
	}

	@Provides
	@CryptoExecutor
	Executor provideCryptoExecutor() {
		return provideCryptoExecutor(cryptoExecutor);
	}

	@Provides
	@CryptoExecutor
	Executor provideCryptoExecutor(@CryptoExecutor ExecutorService cryptoExecutor) {
		// Returns the injected service, which is the same pool.
		return cryptoExecutor;
	}
}

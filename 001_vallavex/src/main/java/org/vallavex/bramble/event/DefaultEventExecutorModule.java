/*
 * Supplies the executor qualified with @EventExecutor as one component-wide single-thread executor
 * whose worker thread is named EventExecutor.
 */
package org.vallavex.bramble.event;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventExecutor;

import static java.util.concurrent.Executors.newSingleThreadExecutor;

/**
 * Notifies listeners in order on one daemon thread.
 */
@Module
public class DefaultEventExecutorModule {

	@Provides
	@Singleton
	@EventExecutor
	Executor provideEventExecutor() {
		return newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "EventExecutor");
			// A daemon thread does not keep the JVM running after all other threads end.
			t.setDaemon(true);
			return t;
		});
	}
}

/*
 * Binds CleanupManager to CleanupManagerImpl in singleton scope, and EagerSingletons gives an
 * injection point that forces the manager to be built when it is injected.
 */
package org.vallavex.bramble.cleanup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@Module
public class CleanupModule {

	public static class EagerSingletons {
		@Inject
		CleanupManager cleanupManager;
	}

	/**
	 * Singleton scope makes every injection of CleanupManager receive this one instance.
	 */
	@Provides
	@Singleton
	CleanupManager provideCleanupManager(LifecycleManager lifecycleManager, EventBus eventBus,
			CleanupManagerImpl cleanupManager) {
		return cleanupManager;
	}
}

/*
 * Binds the plugin layer. Backoffs come straight from BackoffImpl's constructor, the plugin
 * manager is registered as a lifecycle service, and the poller is registered as an event-bus
 * listener; both are singletons.
 */
package org.vallavex.bramble.plugin;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginManager;

@Module
public class PluginModule {

	/**
	 * Injecting this holder creates the plugin manager and the poller, and so also registers them.
	 */
	public static class EagerSingletons {
		@Inject
		PluginManager pluginManager;
		@Inject
		Poller poller;
	}

	@Provides
	BackoffFactory provideBackoffFactory() {
		return BackoffImpl::new;
	}

	@Provides
	@Singleton
	PluginManager providePluginManager(LifecycleManager lifecycleManager,
			PluginManagerImpl pluginManager) {
		lifecycleManager.registerService(pluginManager);
		return pluginManager;
	}

	@Provides
	@Singleton
	Poller providePoller(PluginConfig config, EventBus eventBus, PollerImpl poller) {
		eventBus.addListener(poller);
		return poller;
	}
}

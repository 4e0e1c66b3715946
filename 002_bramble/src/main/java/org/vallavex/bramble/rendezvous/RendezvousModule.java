/*
 * Binds RendezvousCrypto to its implementation and builds one RendezvousPoller. The poller is
 * registered as a lifecycle service and an event listener when Dagger first creates it.
 */
package org.vallavex.bramble.rendezvous;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;

@Module
public class RendezvousModule {

	/**
	 * Injecting this field forces the poller, and so its registrations, to be created even if
	 * nothing else asks for it.
	 */
	public static class EagerSingletons {
		@Inject
		RendezvousPoller rendezvousPoller;
	}

	@Provides
	RendezvousCrypto provideRendezvousCrypto(RendezvousCryptoImpl rendezvousCrypto) {
		return rendezvousCrypto;
	}

	@Provides
	@Singleton
	RendezvousPoller provideRendezvousPoller(LifecycleManager lifecycleManager,
			EventBus eventBus, RendezvousPollerImpl rendezvousPoller) {
		lifecycleManager.registerService(rendezvousPoller);
		eventBus.addListener(rendezvousPoller);
		return rendezvousPoller;
	}
}

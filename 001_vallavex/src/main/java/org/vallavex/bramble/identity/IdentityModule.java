/*
 * Binds the identity interfaces. The IdentityManager singleton registers itself as an
 * open-database hook when it is built, so it runs during startup.
 */
package org.vallavex.bramble.identity;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentityModule {

	/**
	 * Injecting this holder builds the IdentityManager and so registers its hook, without any code
	 * having to call the manager.
	 */
	public static class EagerSingletons {
		@Inject
		IdentityManager identityManager;
	}

	@Provides
	AuthorFactory provideAuthorFactory(AuthorFactoryImpl authorFactory) {
		return authorFactory;
	}

	@Provides
	@Singleton
	IdentityManager provideIdentityManager(LifecycleManager lifecycleManager,
			IdentityManagerImpl identityManager) {
		lifecycleManager.registerOpenDatabaseHook(identityManager);
		return identityManager;
	}
}

/*
 * Supplies one ShutdownManagerImpl per component as the ShutdownManager, created directly rather
 * than through injection.
 */
package org.vallavex.bramble.lifecycle;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.lifecycle.ShutdownManager;

@Module
public class DesktopLifecycleModule {

	@Provides
	@Singleton
	ShutdownManager provideDesktopShutdownManager() {
		return new ShutdownManagerImpl();
	}
}

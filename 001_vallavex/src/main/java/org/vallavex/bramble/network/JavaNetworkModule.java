/*
 * Binds NetworkManager to the injected JavaNetworkManager, keeping one instance per component
 * through @Singleton.
 */
package org.vallavex.bramble.network;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.network.NetworkManager;

@Module
public class JavaNetworkModule {

	@Provides
	@Singleton
	NetworkManager provideNetworkManager(JavaNetworkManager networkManager) {
		return networkManager;
	}
}

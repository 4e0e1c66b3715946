/*
 * Binds the connection interfaces to their implementations. The registry binding is Singleton, so
 * all users in a component share one registry and its counts, while ConnectionManager has no
 * scope.
 */
package org.vallavex.bramble.connection;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;

@Module
public class ConnectionModule {

	@Provides
	ConnectionManager provideConnectionManager(ConnectionManagerImpl connectionManager) {
		return connectionManager;
	}

	@Provides
	@Singleton
	ConnectionRegistry provideConnectionRegistry(ConnectionRegistryImpl connectionRegistry) {
		return connectionRegistry;
	}
}

/*
 * Provides the ReliabilityLayerFactory either as the injected implementation or as one built
 * directly around the I/O executor.
 */
package org.vallavex.bramble.reliability;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.reliability.ReliabilityLayerFactory;

@Module
public class ReliabilityModule {

	@Provides
	ReliabilityLayerFactory provideReliabilityFactory(
			ReliabilityLayerFactoryImpl reliabilityLayerFactory) {
		return reliabilityLayerFactory;
	}

	@Provides
	ReliabilityLayerFactory provideReliabilityFactoryByExector(@IoExecutor Executor ioExecutor) {
		// Builds the implementation by hand and passes it through the first provider, which
		// returns it unchanged.
		return provideReliabilityFactory(new ReliabilityLayerFactoryImpl(ioExecutor));
	}
}

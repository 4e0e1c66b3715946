/*
 * Binds the Java resource provider and the location utils for Dagger as singletons.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.system.LocationUtils;
import org.vallavex.bramble.api.system.ResourceProvider;

@Module
public class JavaSystemModule {

	@Provides
	@Singleton
	ResourceProvider provideResourceProvider(JavaResourceProvider provider) {
		return provider;
	}

	@Provides
	@Singleton
	LocationUtils provideLocationUtils(JavaLocationUtils locationUtils) {
		return locationUtils;
	}

	/**
	 * The onion wrapper's interface gets a separate, directly built instance; this overload is
	 * told apart by its empty parameter list.
	 */
	@Provides
	@Singleton
	org.vallavex.onionwrapper.LocationUtils provideLocationUtils() {
		return new JavaLocationUtils();
	}
}

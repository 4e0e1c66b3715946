/*
 * Binds the CircumventionProvider interface to its injected CircumventionProviderImpl as a
 * singleton-scoped Dagger binding.
 */
package org.vallavex.bramble.plugin.tor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CircumventionModule {

	@Provides
	@Singleton
	CircumventionProvider provideCircumventionProvider(
			CircumventionProviderImpl circumventionProvider) {
		return circumventionProvider;
	}
}

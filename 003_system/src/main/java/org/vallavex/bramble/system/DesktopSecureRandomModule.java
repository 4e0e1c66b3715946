/*
 * Binds SecureRandomProvider as a singleton and picks its implementation by operating system.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.bramble.util.OsUtils;

@Module
public class DesktopSecureRandomModule {

	@Provides
	@Singleton
	SecureRandomProvider provideSecureRandomProvider() {
		// Only Linux and macOS get UnixSecureRandomProvider. On any other system this throws
		// UnsupportedOperationException, which fails whatever injection asked for the provider.
		if (OsUtils.isLinux() || OsUtils.isMac()) {
			return new UnixSecureRandomProvider();
		} else {
			throw new UnsupportedOperationException();
		}
	}
}

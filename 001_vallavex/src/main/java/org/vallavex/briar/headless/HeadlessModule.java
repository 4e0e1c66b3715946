/*
 * Supplies the headless app's configuration: the service implementation, database and key
 * directories under the app directory, a Tor directory, a plugin config built from the Unix Tor
 * plugin factory, one shared JSON mapper, and feature flags that override nothing.
 */
package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.plugin.tor.UnixTorPluginFactory;

@Module
public class HeadlessModule {

	/**
	 * Root of all on-disk state. For ~/.vallavex, the database lives in ~/.vallavex/db, the key in
	 * ~/.vallavex/key and Tor in ~/.vallavex/tor.
	 */
	private final File appDir;

	public HeadlessModule(File appDir) {
		this.appDir = appDir;
	}

	@Provides
	@Singleton
	BriarService provideBriarService$briar_headless(BriarServiceImpl briarService) {
		return briarService;
	}

	@Provides
	@Singleton
	DatabaseConfig provideDatabaseConfig$briar_headless() {
		return new DatabaseConfig() {

			@Override
			public File getDatabaseDirectory() {
				return new File(appDir, "db");
			}

			@Override
			public File getDatabaseKeyDirectory() {
				return new File(appDir, "key");
			}
		};
	}

	@Provides
	File provideTorDirectory$briar_headless() {
		return new File(appDir, "tor");
	}

	@Provides
	PluginConfig providePluginConfig$briar_headless(UnixTorPluginFactory tor) {
		return new PluginConfig(tor);
	}

	@Provides
	@Singleton
	ObjectMapper provideObjectMapper$briar_headless() {
		return new ObjectMapper();
	}

	@Provides
	FeatureFlags provideFeatureFlags$briar_headless() {
		return new FeatureFlags() {
		};
	}
}

/*
 * Provides SettingsManager unscoped, so each injection gets a new SettingsManagerImpl over the
 * injected database component.
 */
package org.vallavex.bramble.settings;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.settings.SettingsManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

	@Provides
	SettingsManager provideSettingsManager(DatabaseComponent db) {
		return new SettingsManagerImpl(db);
	}
}

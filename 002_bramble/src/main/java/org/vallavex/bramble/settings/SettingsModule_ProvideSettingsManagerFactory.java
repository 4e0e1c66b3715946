/*
 * Supplies the SettingsManager binding by asking SettingsModule.provideSettingsManager to build it
 * from the DatabaseComponent that the provider returns. The module instance is kept for the
 * factory's lifetime and reused on every call. The database component is fetched again on each
 * get(), and nothing here caches the result.
 */
package org.vallavex.bramble.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.settings.SettingsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvideSettingsManagerFactory implements Factory<SettingsManager> {
  private final SettingsModule module;

  private final Provider<DatabaseComponent> dbProvider;

  public SettingsModule_ProvideSettingsManagerFactory(SettingsModule module,
      Provider<DatabaseComponent> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsManager get() {
    return provideSettingsManager(module, dbProvider.get());
  }

  public static SettingsModule_ProvideSettingsManagerFactory create(SettingsModule module,
      Provider<DatabaseComponent> dbProvider) {
    return new SettingsModule_ProvideSettingsManagerFactory(module, dbProvider);
  }

  public static SettingsManager provideSettingsManager(SettingsModule instance, DatabaseComponent db) {
    // A null return from the module method is turned into a NullPointerException rather than being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(db));
  }
}

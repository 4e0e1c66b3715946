/*
 * Supplies the SettingsManager binding by resolving the DatabaseComponent and passing it to
 * provideSettingsManager on the stored SettingsModule. That module method decides which concrete
 * manager is returned.
 */
package org.vallavex.bramble.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.settings.SettingsManager;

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

  /**
   * A null from the module method is rejected with a NullPointerException carrying the message
   * below, so this binding never yields null.
   */
  public static SettingsManager provideSettingsManager(SettingsModule instance,
      DatabaseComponent db) {
    return Preconditions.checkNotNull(instance.provideSettingsManager(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}

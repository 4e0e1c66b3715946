/*
 * Creates a SettingsManagerImpl around the DatabaseComponent that the provider returns. No scope
 * is recorded, so each get() builds a fresh instance and asks the provider for the database
 * component again. newInstance lets other code build the same object directly, without a provider.
 */
package org.vallavex.bramble.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsManagerImpl_Factory implements Factory<SettingsManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  public SettingsManagerImpl_Factory(Provider<DatabaseComponent> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsManagerImpl get() {
    return newInstance(dbProvider.get());
  }

  public static SettingsManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider) {
    return new SettingsManagerImpl_Factory(dbProvider);
  }

  public static SettingsManagerImpl newInstance(DatabaseComponent db) {
    return new SettingsManagerImpl(db);
  }
}

/*
 * Creates SettingsManagerImpl objects for Dagger from a single DatabaseComponent provider. get()
 * resolves the database on each call and passes it to newInstance, which calls the constructor, so
 * every call yields a new manager.
 */
package org.vallavex.bramble.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;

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

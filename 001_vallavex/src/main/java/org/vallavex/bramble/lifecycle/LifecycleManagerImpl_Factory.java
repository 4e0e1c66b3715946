/*
 * Creates LifecycleManagerImpl instances from a DatabaseComponent and an EventBus, each held
 * behind a provider. Arguments are passed by position, so the order here must match the
 * constructor's parameter order: database first, event bus second.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;

public final class LifecycleManagerImpl_Factory implements Factory<LifecycleManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  public LifecycleManagerImpl_Factory(
      Provider<DatabaseComponent> dbProvider,
      Provider<EventBus> eventBusProvider) {
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LifecycleManagerImpl get() {
    // Both providers are resolved on every call and nothing is stored, so this factory itself
    // never caches a manager; any sharing comes from how the providers are scoped.
    return new LifecycleManagerImpl(dbProvider.get(), eventBusProvider.get());
  }

  public static LifecycleManagerImpl_Factory create(
      Provider<DatabaseComponent> dbProvider,
      Provider<EventBus> eventBusProvider) {
    return new LifecycleManagerImpl_Factory(dbProvider, eventBusProvider);
  }

  public static LifecycleManagerImpl newInstance(DatabaseComponent db, EventBus eventBus) {
    return new LifecycleManagerImpl(db, eventBus);
  }
}

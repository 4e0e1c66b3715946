/*
 * Builds MessageTrackerImpl objects from a database component, client helper and clock, either
 * through injected providers in get() or directly through newInstance.
 */
package org.vallavex.briar.client;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;

public final class MessageTrackerImpl_Factory implements Factory<MessageTrackerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  public MessageTrackerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MessageTrackerImpl get() {
    // Each call pulls the three dependencies in constructor order and creates a fresh
    // MessageTrackerImpl, and this factory caches nothing itself.
    return new MessageTrackerImpl(dbProvider.get(), clientHelperProvider.get(), clockProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers without calling them until
   * get() runs.
   */
  public static MessageTrackerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    return new MessageTrackerImpl_Factory(dbProvider, clientHelperProvider, clockProvider);
  }

  /** Proxies {@link MessageTrackerImpl#MessageTrackerImpl}. */
  public static MessageTrackerImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, Clock clock) {
    // Bypasses the providers entirely, so the caller supplies all three collaborators exactly as
    // they will be used.
    return new MessageTrackerImpl(db, clientHelper, clock);
  }
}

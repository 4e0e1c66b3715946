/*
 * Supplies ConnectionRegistry through the module's provide method, taking the implementation from
 * its provider on each call. The Singleton in the scope metadata only records the binding's scope;
 * get here keeps no instance of its own.
 */
package org.vallavex.bramble.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionRegistry;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionModule_ProvideConnectionRegistryFactory implements Factory<ConnectionRegistry> {
  private final ConnectionModule module;

  private final Provider<ConnectionRegistryImpl> connectionRegistryProvider;

  public ConnectionModule_ProvideConnectionRegistryFactory(ConnectionModule module,
      Provider<ConnectionRegistryImpl> connectionRegistryProvider) {
    this.module = module;
    this.connectionRegistryProvider = connectionRegistryProvider;
  }

  @Override
  public ConnectionRegistry get() {
    // Each call asks the provider again, so any reuse of one registry depends on that provider,
    // not on this factory.
    return provideConnectionRegistry(module, connectionRegistryProvider.get());
  }

  public static ConnectionModule_ProvideConnectionRegistryFactory create(ConnectionModule module,
      Provider<ConnectionRegistryImpl> connectionRegistryProvider) {
    return new ConnectionModule_ProvideConnectionRegistryFactory(module, connectionRegistryProvider);
  }

  public static ConnectionRegistry provideConnectionRegistry(ConnectionModule instance,
      Object connectionRegistry) {
    // The Object parameter is cast back to ConnectionRegistryImpl, and a null result from the
    // provide method is rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionRegistry((ConnectionRegistryImpl) connectionRegistry));
  }
}

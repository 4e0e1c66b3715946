/*
 * Supplies ConnectionManager by asking the implementation provider for an instance and passing it
 * through the module's provide method. No instance is kept, so each get returns whatever the
 * implementation provider yields.
 */
package org.vallavex.bramble.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final ConnectionModule module;

  private final Provider<ConnectionManagerImpl> connectionManagerProvider;

  public ConnectionModule_ProvideConnectionManagerFactory(ConnectionModule module,
      Provider<ConnectionManagerImpl> connectionManagerProvider) {
    this.module = module;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public ConnectionManager get() {
    return provideConnectionManager(module, connectionManagerProvider.get());
  }

  public static ConnectionModule_ProvideConnectionManagerFactory create(ConnectionModule module,
      Provider<ConnectionManagerImpl> connectionManagerProvider) {
    return new ConnectionModule_ProvideConnectionManagerFactory(module, connectionManagerProvider);
  }

  // The argument is typed Object and cast back to ConnectionManagerImpl. checkNotNullFromProvides
  // turns a null from the provide method into an exception instead of letting it reach the caller.
  public static ConnectionManager provideConnectionManager(ConnectionModule instance,
      Object connectionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionManager((ConnectionManagerImpl) connectionManager));
  }
}

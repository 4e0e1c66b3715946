/*
 * Supplies the unqualified Database<Connection> binding by calling DatabaseModule.provideDatabase
 * with a DatabaseConfig, a MessageFactory and a Clock. get() reads the three providers in that
 * order and forwards the values with the stored module. The scope metadata marks the binding
 * Singleton. Its result type matches the dbProvider input of the DatabaseComponent factory in this
 * package.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.sql.Connection;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<Database<Connection>> {
  private final DatabaseModule module;

  // Configuration handed to the module; it is read anew on each get() call, not captured when the
  // factory is built.
  private final Provider<DatabaseConfig> configProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Clock> clockProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<DatabaseConfig> configProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Database<Connection> get() {
    return provideDatabase(module, configProvider.get(), messageFactoryProvider.get(), clockProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<DatabaseConfig> configProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<Clock> clockProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, configProvider, messageFactoryProvider, clockProvider);
  }

  public static Database<Connection> provideDatabase(DatabaseModule instance,
      DatabaseConfig config, MessageFactory messageFactory, Clock clock) {
    // Throws NullPointerException if the module method returns null, so a missing database shows
    // up when it is injected rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(config, messageFactory, clock));
  }
}

/*
 * Creates the Connection-based Database by passing a DatabaseConfig, a MessageFactory and a Clock,
 * each taken from its provider, to DatabaseModule.provideDatabase. Its output type,
 * Database<Connection>, is the one DatabaseModule_ProvideDatabaseComponentFactory asks for.
 */
package org.vallavex.bramble.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.sql.Connection;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<Database<Connection>> {
  private final DatabaseModule module;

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
    // Nothing here caches the result: calling get twice reads all three providers twice and
    // invokes the module twice.
    return provideDatabase(module, configProvider.get(), messageFactoryProvider.get(), clockProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<DatabaseConfig> configProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<Clock> clockProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, configProvider, messageFactoryProvider, clockProvider);
  }

  public static Database<Connection> provideDatabase(DatabaseModule instance,
      DatabaseConfig config, MessageFactory messageFactory, Clock clock) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so callers of either get or this static method only ever see a non-null database.
    return Preconditions.checkNotNull(instance.provideDatabase(config, messageFactory, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}

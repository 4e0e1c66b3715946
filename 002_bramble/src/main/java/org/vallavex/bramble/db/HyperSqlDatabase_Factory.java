/*
 * Constructs HyperSqlDatabase from the same three dependencies that H2Database_Factory uses:
 * DatabaseConfig, MessageFactory and Clock. get() reads each provider in argument order and passes
 * the results to newInstance. No scope is recorded, so every get() call returns a new database
 * object.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HyperSqlDatabase_Factory implements Factory<HyperSqlDatabase> {
  // The config is fetched on each get() call, so if this provider returns different configs,
  // successive calls yield differently configured databases.
  private final Provider<DatabaseConfig> configProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Clock> clockProvider;

  public HyperSqlDatabase_Factory(Provider<DatabaseConfig> configProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Clock> clockProvider) {
    this.configProvider = configProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public HyperSqlDatabase get() {
    return newInstance(configProvider.get(), messageFactoryProvider.get(), clockProvider.get());
  }

  public static HyperSqlDatabase_Factory create(Provider<DatabaseConfig> configProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Clock> clockProvider) {
    return new HyperSqlDatabase_Factory(configProvider, messageFactoryProvider, clockProvider);
  }

  public static HyperSqlDatabase newInstance(DatabaseConfig config,
      MessageFactory messageFactory, Clock clock) {
    // A constructor call cannot yield null, so unlike the module provider methods, no null check
    // is needed here.
    return new HyperSqlDatabase(config, messageFactory, clock);
  }
}

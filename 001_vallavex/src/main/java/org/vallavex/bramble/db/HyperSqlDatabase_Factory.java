/*
 * Builds a HyperSqlDatabase by calling its constructor with a DatabaseConfig, a MessageFactory and
 * a Clock taken from providers; it takes the same three inputs as H2Database_Factory and differs
 * only in the class it constructs. newInstance is the static path that skips the providers, and
 * nothing is null checked because a constructor cannot return null.
 */
package org.vallavex.bramble.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;

public final class HyperSqlDatabase_Factory implements Factory<HyperSqlDatabase> {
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
    // Constructor arguments follow the order config, message factory, clock, matching the provider
    // order in get.
    return new HyperSqlDatabase(config, messageFactory, clock);
  }
}

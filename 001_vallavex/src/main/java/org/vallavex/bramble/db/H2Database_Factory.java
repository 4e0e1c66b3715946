/*
 * Constructs an H2Database directly through its constructor, passing a DatabaseConfig,
 * MessageFactory and Clock read from providers, so no module method is involved and no null check
 * is applied. create builds the factory from the three providers, and newInstance builds the
 * database from values already resolved.
 */
package org.vallavex.bramble.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;

public final class H2Database_Factory implements Factory<H2Database> {
  private final Provider<DatabaseConfig> configProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Clock> clockProvider;

  public H2Database_Factory(Provider<DatabaseConfig> configProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Clock> clockProvider) {
    this.configProvider = configProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public H2Database get() {
    // Every get call produces a new H2Database; the providers are read in config, message factory,
    // clock order.
    return newInstance(configProvider.get(), messageFactoryProvider.get(), clockProvider.get());
  }

  public static H2Database_Factory create(Provider<DatabaseConfig> configProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Clock> clockProvider) {
    return new H2Database_Factory(configProvider, messageFactoryProvider, clockProvider);
  }

  public static H2Database newInstance(DatabaseConfig config, MessageFactory messageFactory,
      Clock clock) {
    return new H2Database(config, messageFactory, clock);
  }
}

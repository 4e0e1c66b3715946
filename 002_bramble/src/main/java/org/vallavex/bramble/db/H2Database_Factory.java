/*
 * Constructs H2Database from a DatabaseConfig, a MessageFactory and a Clock. get() reads the three
 * providers in that order and passes the values to newInstance, which calls the constructor. No
 * scope is recorded, so each get() call creates a separate H2Database object.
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
public final class H2Database_Factory implements Factory<H2Database> {
  private final Provider<DatabaseConfig> configProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Clock> clockProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public H2Database_Factory(Provider<DatabaseConfig> configProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Clock> clockProvider) {
    this.configProvider = configProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public H2Database get() {
    return newInstance(configProvider.get(), messageFactoryProvider.get(), clockProvider.get());
  }

  public static H2Database_Factory create(Provider<DatabaseConfig> configProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Clock> clockProvider) {
    return new H2Database_Factory(configProvider, messageFactoryProvider, clockProvider);
  }

  // Static path that needs no providers, for callers already holding the three dependencies. A
  // constructor cannot return null, so no null check follows.
  public static H2Database newInstance(DatabaseConfig config, MessageFactory messageFactory,
      Clock clock) {
    return new H2Database(config, messageFactory, clock);
  }
}

/*
 * Builds ScryptKdf objects from a Clock: get() resolves the clock provider, and newInstance passes
 * the clock to the constructor. Each get() call creates a new ScryptKdf, since nothing is cached
 * here.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScryptKdf_Factory implements Factory<ScryptKdf> {
  private final Provider<Clock> clockProvider;

  public ScryptKdf_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ScryptKdf get() {
    return newInstance(clockProvider.get());
  }

  public static ScryptKdf_Factory create(Provider<Clock> clockProvider) {
    return new ScryptKdf_Factory(clockProvider);
  }

  // Callable directly with any Clock, bypassing the provider.
  public static ScryptKdf newInstance(Clock clock) {
    return new ScryptKdf(clock);
  }
}

/*
 * Dagger factory that gets a Clock by calling the module's provideClock on every get, with no
 * caching.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockModule_ProvideClockFactory implements Factory<Clock> {
  private final ClockModule module;

  public ClockModule_ProvideClockFactory(ClockModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }

  public static ClockModule_ProvideClockFactory create(ClockModule module) {
    return new ClockModule_ProvideClockFactory(module);
  }

  public static Clock provideClock(ClockModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}

/*
 * Supplies a BatteryManager taken straight from the module's provideBatteryManager method, with no
 * other dependencies to resolve.
 */
package org.vallavex.bramble.battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.battery.BatteryManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBatteryManagerModule_ProvideBatteryManagerFactory implements Factory<BatteryManager> {
  private final DefaultBatteryManagerModule module;

  public DefaultBatteryManagerModule_ProvideBatteryManagerFactory(
      DefaultBatteryManagerModule module) {
    this.module = module;
  }

  // Delegates to the module on every call with no caching, so whether callers share one
  // BatteryManager depends only on what the module returns.
  @Override
  public BatteryManager get() {
    return provideBatteryManager(module);
  }

  public static DefaultBatteryManagerModule_ProvideBatteryManagerFactory create(
      DefaultBatteryManagerModule module) {
    return new DefaultBatteryManagerModule_ProvideBatteryManagerFactory(module);
  }

  // A null result from the module is rejected with NullPointerException.
  public static BatteryManager provideBatteryManager(DefaultBatteryManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBatteryManager());
  }
}

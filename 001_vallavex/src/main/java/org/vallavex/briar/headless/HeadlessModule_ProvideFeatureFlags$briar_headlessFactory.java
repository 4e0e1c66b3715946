/*
 * Supplies FeatureFlags by asking the held HeadlessModule for them on each get(), with no other
 * inputs; create and the constructor both just store the module.
 */
package org.vallavex.briar.headless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vallavex.bramble.api.FeatureFlags;

public final class HeadlessModule_ProvideFeatureFlags$briar_headlessFactory implements Factory<FeatureFlags> {
  private final HeadlessModule module;

  public HeadlessModule_ProvideFeatureFlags$briar_headlessFactory(HeadlessModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlags get() {
    return provideFeatureFlags$briar_headless(module);
  }

  public static HeadlessModule_ProvideFeatureFlags$briar_headlessFactory create(
      HeadlessModule module) {
    return new HeadlessModule_ProvideFeatureFlags$briar_headlessFactory(module);
  }

  public static FeatureFlags provideFeatureFlags$briar_headless(HeadlessModule instance) {
    // Returns the module's value unchanged, but a null from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideFeatureFlags$briar_headless(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

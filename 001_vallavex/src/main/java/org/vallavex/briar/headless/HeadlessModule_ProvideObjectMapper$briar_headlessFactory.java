/*
 * Supplies the Jackson ObjectMapper binding by delegating each get() to the held HeadlessModule.
 * This factory caches nothing, so whether callers share one mapper depends on the module method
 * and any scoping.
 */
package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadlessModule_ProvideObjectMapper$briar_headlessFactory implements Factory<ObjectMapper> {
  private final HeadlessModule module;

  public HeadlessModule_ProvideObjectMapper$briar_headlessFactory(HeadlessModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper$briar_headless(module);
  }

  public static HeadlessModule_ProvideObjectMapper$briar_headlessFactory create(
      HeadlessModule module) {
    return new HeadlessModule_ProvideObjectMapper$briar_headlessFactory(module);
  }

  public static ObjectMapper provideObjectMapper$briar_headless(HeadlessModule instance) {
    // A null from the module is rejected with NullPointerException rather than handed to callers.
    return Preconditions.checkNotNull(instance.provideObjectMapper$briar_headless(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

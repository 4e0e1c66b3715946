/*
 * Supplies DatabaseConfig by calling the held HeadlessModule's
 * provideDatabaseConfig$briar_headless on every get(). It needs no provider inputs, and the module
 * instance passed to create is the one used for each call.
 */
package org.vallavex.briar.headless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vallavex.bramble.api.db.DatabaseConfig;

public final class HeadlessModule_ProvideDatabaseConfig$briar_headlessFactory implements Factory<DatabaseConfig> {
  private final HeadlessModule module;

  public HeadlessModule_ProvideDatabaseConfig$briar_headlessFactory(HeadlessModule module) {
    this.module = module;
  }

  @Override
  public DatabaseConfig get() {
    return provideDatabaseConfig$briar_headless(module);
  }

  public static HeadlessModule_ProvideDatabaseConfig$briar_headlessFactory create(
      HeadlessModule module) {
    return new HeadlessModule_ProvideDatabaseConfig$briar_headlessFactory(module);
  }

  public static DatabaseConfig provideDatabaseConfig$briar_headless(HeadlessModule instance) {
    // A null result from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideDatabaseConfig$briar_headless(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

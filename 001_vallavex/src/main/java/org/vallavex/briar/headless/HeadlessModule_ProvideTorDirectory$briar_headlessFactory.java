/*
 * Supplies the File bound as the Tor directory by calling the held HeadlessModule on each get();
 * the factory adds only a null check.
 */
package org.vallavex.briar.headless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class HeadlessModule_ProvideTorDirectory$briar_headlessFactory implements Factory<File> {
  private final HeadlessModule module;

  public HeadlessModule_ProvideTorDirectory$briar_headlessFactory(HeadlessModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideTorDirectory$briar_headless(module);
  }

  public static HeadlessModule_ProvideTorDirectory$briar_headlessFactory create(
      HeadlessModule module) {
    return new HeadlessModule_ProvideTorDirectory$briar_headlessFactory(module);
  }

  public static File provideTorDirectory$briar_headless(HeadlessModule instance) {
    // Nothing here checks that the directory exists or is writable; only a null File is rejected,
    // with NullPointerException.
    return Preconditions.checkNotNull(instance.provideTorDirectory$briar_headless(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills the cleanupManager field of a CleanupModule.EagerSingletons object with a CleanupManager
 * drawn from a provider, so injecting those members makes the provider produce the manager.
 */
package org.vallavex.bramble.cleanup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.cleanup.CleanupManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanupModule_EagerSingletons_MembersInjector implements MembersInjector<CleanupModule.EagerSingletons> {
  private final Provider<CleanupManager> cleanupManagerProvider;

  public CleanupModule_EagerSingletons_MembersInjector(
      Provider<CleanupManager> cleanupManagerProvider) {
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  public static MembersInjector<CleanupModule.EagerSingletons> create(
      Provider<CleanupManager> cleanupManagerProvider) {
    return new CleanupModule_EagerSingletons_MembersInjector(cleanupManagerProvider);
  }

  // Fetches from the provider on every injection, so injecting a second instance pulls again
  // rather than reusing the first result.
  @Override
  public void injectMembers(CleanupModule.EagerSingletons instance) {
    injectCleanupManager(instance, cleanupManagerProvider.get());
  }

  // Writes the field directly, so it must stay non-private and reachable from this package; the
  // annotation records which field is set.
  @InjectedFieldSignature("org.vallavex.bramble.cleanup.CleanupModule.EagerSingletons.cleanupManager")
  public static void injectCleanupManager(CleanupModule.EagerSingletons instance,
      CleanupManager cleanupManager) {
    instance.cleanupManager = cleanupManager;
  }
}

/*
 * Supplies the IdentityManager binding by passing a LifecycleManager and an IdentityManagerImpl
 * into IdentityModule.provideIdentityManager and returning whatever that module method gives back.
 * Both providers are resolved on every get() call, the lifecycle manager first and then the
 * implementation. A null return from the module method makes checkNotNull throw instead of handing
 * null to a consumer.
 */
package org.vallavex.bramble.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

public final class IdentityModule_ProvideIdentityManagerFactory
    implements Factory<IdentityManager> {
  private final IdentityModule module;
  private final Provider<LifecycleManager> lifecycleManagerProvider;
  private final Provider<IdentityManagerImpl> identityManagerProvider;

  public IdentityModule_ProvideIdentityManagerFactory(
      IdentityModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<IdentityManagerImpl> identityManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
  }

  @Override
  public IdentityManager get() {
    return Preconditions.checkNotNull(
        module.provideIdentityManager(lifecycleManagerProvider.get(), identityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentityModule_ProvideIdentityManagerFactory create(
      IdentityModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<IdentityManagerImpl> identityManagerProvider) {
    return new IdentityModule_ProvideIdentityManagerFactory(
        module, lifecycleManagerProvider, identityManagerProvider);
  }

  /**
   * The implementation parameter is typed Object and cast to IdentityManagerImpl, so a wrong type
   * throws ClassCastException. The lifecycle manager is passed through unchanged, and null results
   * are rejected as in get().
   */
  public static IdentityManager provideIdentityManager(
      IdentityModule instance,
      LifecycleManager lifecycleManager,
      Object identityManager) {
    return Preconditions.checkNotNull(
        instance.provideIdentityManager(lifecycleManager, (IdentityManagerImpl) identityManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

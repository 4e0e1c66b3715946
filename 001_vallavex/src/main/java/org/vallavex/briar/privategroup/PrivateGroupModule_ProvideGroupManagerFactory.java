/*
 * Supplies the PrivateGroupManager binding by routing a PrivateGroupManagerImpl and a
 * ValidationManager through PrivateGroupModule.provideGroupManager. get resolves both providers on
 * each call and delegates to the static helper. That helper also enforces that the module never
 * hands back null.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;

public final class PrivateGroupModule_ProvideGroupManagerFactory implements Factory<PrivateGroupManager> {
  private final PrivateGroupModule module;
  private final Provider<PrivateGroupManagerImpl> groupManagerProvider;
  private final Provider<ValidationManager> validationManagerProvider;

  public PrivateGroupModule_ProvideGroupManagerFactory(PrivateGroupModule module, Provider<PrivateGroupManagerImpl> groupManagerProvider, Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.groupManagerProvider = groupManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public PrivateGroupManager get() {
    return provideGroupManager(module, groupManagerProvider.get(), validationManagerProvider.get());
  }

  public static PrivateGroupModule_ProvideGroupManagerFactory create(PrivateGroupModule module,
      Provider<PrivateGroupManagerImpl> groupManagerProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new PrivateGroupModule_ProvideGroupManagerFactory(module, groupManagerProvider, validationManagerProvider);
  }

  /**
   * The manager arrives as Object and is cast to PrivateGroupManagerImpl before the module call,
   * so any other type throws ClassCastException. Preconditions.checkNotNull turns a null result
   * from the module into a NullPointerException carrying the quoted message.
   */
  public static PrivateGroupManager provideGroupManager(PrivateGroupModule instance,
      Object groupManager, ValidationManager validationManager) {
    return Preconditions.checkNotNull(instance.provideGroupManager((PrivateGroupManagerImpl) groupManager, validationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills the identityManager field of IdentityModule.EagerSingletons after that object exists,
 * rather than through a constructor. injectMembers() resolves the manager from the held provider
 * and delegates to the static injectIdentityManager(). That method performs the plain field
 * assignment and can be reused when the manager is already at hand.
 */
package org.vallavex.bramble.identity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.bramble.api.identity.IdentityManager;

public final class IdentityModule_EagerSingletons_MembersInjector
    implements MembersInjector<IdentityModule.EagerSingletons> {
  private final Provider<IdentityManager> identityManagerProvider;

  public IdentityModule_EagerSingletons_MembersInjector(
      Provider<IdentityManager> identityManagerProvider) {
    this.identityManagerProvider = identityManagerProvider;
  }

  public static MembersInjector<IdentityModule.EagerSingletons> create(
      Provider<IdentityManager> identityManagerProvider) {
    return new IdentityModule_EagerSingletons_MembersInjector(identityManagerProvider);
  }

  @Override
  public void injectMembers(IdentityModule.EagerSingletons instance) {
    injectIdentityManager(instance, identityManagerProvider.get());
  }

  public static void injectIdentityManager(
      IdentityModule.EagerSingletons instance, IdentityManager identityManager) {
    instance.identityManager = identityManager;
  }
}

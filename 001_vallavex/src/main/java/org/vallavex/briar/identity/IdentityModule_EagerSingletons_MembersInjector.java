/*
 * Fills the authorManager field of an IdentityModule.EagerSingletons object from a provider that
 * is held since construction. injectMembers takes one value from the provider on each call and
 * hands it to the static injectAuthorManager, which can also be called directly with an
 * AuthorManager already at hand.
 */
package org.vallavex.briar.identity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.briar.api.identity.AuthorManager;

public final class IdentityModule_EagerSingletons_MembersInjector implements MembersInjector<IdentityModule.EagerSingletons> {
  private final Provider<AuthorManager> authorManagerProvider;

  public IdentityModule_EagerSingletons_MembersInjector(
      Provider<AuthorManager> authorManagerProvider) {
    this.authorManagerProvider = authorManagerProvider;
  }

  public static MembersInjector<IdentityModule.EagerSingletons> create(
      Provider<AuthorManager> authorManagerProvider) {
    return new IdentityModule_EagerSingletons_MembersInjector(authorManagerProvider);
  }

  @Override
  public void injectMembers(IdentityModule.EagerSingletons instance) {
    injectAuthorManager(instance, authorManagerProvider.get());
  }

  public static void injectAuthorManager(IdentityModule.EagerSingletons instance,
      AuthorManager authorManager) {
    // The field is written directly, so it has to stay accessible from this package for this
    // assignment to compile.
    instance.authorManager = authorManager;
  }
}

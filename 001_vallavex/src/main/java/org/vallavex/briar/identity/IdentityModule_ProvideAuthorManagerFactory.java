/*
 * Supplies an AuthorManager by passing the AuthorManagerImpl from its provider to the module's
 * provideAuthorManager method. get() resolves the implementation first. The static helper then
 * calls the module and rejects a null result.
 */
package org.vallavex.briar.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.briar.api.identity.AuthorManager;

public final class IdentityModule_ProvideAuthorManagerFactory implements Factory<AuthorManager> {
  private final IdentityModule module;

  private final Provider<AuthorManagerImpl> authorManagerProvider;

  public IdentityModule_ProvideAuthorManagerFactory(IdentityModule module,
      Provider<AuthorManagerImpl> authorManagerProvider) {
    this.module = module;
    this.authorManagerProvider = authorManagerProvider;
  }

  @Override
  public AuthorManager get() {
    return provideAuthorManager(module, authorManagerProvider.get());
  }

  public static IdentityModule_ProvideAuthorManagerFactory create(IdentityModule module,
      Provider<AuthorManagerImpl> authorManagerProvider) {
    return new IdentityModule_ProvideAuthorManagerFactory(module, authorManagerProvider);
  }

  /**
   * The implementation arrives typed as Object and is cast back, so a value of any other type
   * fails with ClassCastException. If the module returns null, Preconditions throws a
   * NullPointerException carrying the message shown.
   */
  public static AuthorManager provideAuthorManager(IdentityModule instance,
      Object authorManager) {
    return Preconditions.checkNotNull(instance.provideAuthorManager((AuthorManagerImpl) authorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

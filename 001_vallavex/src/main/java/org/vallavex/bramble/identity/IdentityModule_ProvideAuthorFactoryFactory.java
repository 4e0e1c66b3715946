/*
 * Exposes the AuthorFactory interface to Dagger by routing an AuthorFactoryImpl through
 * IdentityModule.provideAuthorFactory. get() resolves the implementation and lets the module
 * method choose what to return. Preconditions.checkNotNull rejects a null result by throwing with
 * the given message.
 */
package org.vallavex.bramble.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.identity.AuthorFactory;

public final class IdentityModule_ProvideAuthorFactoryFactory implements Factory<AuthorFactory> {
  private final IdentityModule module;
  private final Provider<AuthorFactoryImpl> authorFactoryProvider;

  public IdentityModule_ProvideAuthorFactoryFactory(
      IdentityModule module, Provider<AuthorFactoryImpl> authorFactoryProvider) {
    this.module = module;
    this.authorFactoryProvider = authorFactoryProvider;
  }

  @Override
  public AuthorFactory get() {
    return Preconditions.checkNotNull(
        module.provideAuthorFactory(authorFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentityModule_ProvideAuthorFactoryFactory create(
      IdentityModule module, Provider<AuthorFactoryImpl> authorFactoryProvider) {
    return new IdentityModule_ProvideAuthorFactoryFactory(module, authorFactoryProvider);
  }

  /**
   * Takes the implementation as Object and casts it to AuthorFactoryImpl. Passing any other type
   * fails with ClassCastException before the module method is called, and a null result is
   * rejected as in get().
   */
  public static AuthorFactory provideAuthorFactory(
      IdentityModule instance, Object authorFactory) {
    return Preconditions.checkNotNull(
        instance.provideAuthorFactory((AuthorFactoryImpl) authorFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

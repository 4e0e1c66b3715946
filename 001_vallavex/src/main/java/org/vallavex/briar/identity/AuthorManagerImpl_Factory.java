/*
 * Builds AuthorManagerImpl objects for Dagger from three providers: a database component, an
 * identity manager and an avatar manager. The constructor only stores the providers. Each get()
 * call asks every provider for one value and passes the three to newInstance. The factory keeps no
 * instance between calls, so any reuse depends on what the providers return.
 */
package org.vallavex.briar.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.avatar.AvatarManager;

public final class AuthorManagerImpl_Factory implements Factory<AuthorManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AvatarManager> avatarManagerProvider;

  public AuthorManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  @Override
  public AuthorManagerImpl get() {
    // Providers are asked left to right, the order the constructor expects. If one throws, the
    // later providers are never asked and no manager is built.
    return newInstance(dbProvider.get(), identityManagerProvider.get(), avatarManagerProvider.get());
  }

  public static AuthorManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    return new AuthorManagerImpl_Factory(dbProvider, identityManagerProvider, avatarManagerProvider);
  }

  public static AuthorManagerImpl newInstance(DatabaseComponent db,
      IdentityManager identityManager, AvatarManager avatarManager) {
    return new AuthorManagerImpl(db, identityManager, avatarManager);
  }
}

/*
 * Builds ContactManagerImpl from four dependencies: database, key manager, identity manager and
 * pending-contact factory. get resolves the four providers in that order and passes the results to
 * newInstance, which calls the constructor, so every get call yields a new ContactManagerImpl.
 * create offers the same construction path as the constructor.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.transport.KeyManager;

public final class ContactManagerImpl_Factory implements Factory<ContactManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<KeyManager> keyManagerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  /**
   * Supplies the pending-contact factory, which newInstance accepts as Object and casts back to
   * PendingContactFactory before construction.
   */
  private final Provider<PendingContactFactory> pendingContactFactoryProvider;

  public ContactManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<KeyManager> keyManagerProvider, Provider<IdentityManager> identityManagerProvider,
      Provider<PendingContactFactory> pendingContactFactoryProvider) {
    this.dbProvider = dbProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.pendingContactFactoryProvider = pendingContactFactoryProvider;
  }

  @Override
  public ContactManagerImpl get() {
    return newInstance(dbProvider.get(), keyManagerProvider.get(), identityManagerProvider.get(), pendingContactFactoryProvider.get());
  }

  public static ContactManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<KeyManager> keyManagerProvider, Provider<IdentityManager> identityManagerProvider,
      Provider<PendingContactFactory> pendingContactFactoryProvider) {
    return new ContactManagerImpl_Factory(dbProvider, keyManagerProvider, identityManagerProvider, pendingContactFactoryProvider);
  }

  public static ContactManagerImpl newInstance(DatabaseComponent db, KeyManager keyManager,
      IdentityManager identityManager, Object pendingContactFactory) {
    // An argument that is not a PendingContactFactory fails here with ClassCastException; null
    // passes the cast and reaches the constructor.
    return new ContactManagerImpl(db, keyManager, identityManager, (PendingContactFactory) pendingContactFactory);
  }
}

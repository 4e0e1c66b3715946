/*
 * Supplies ConversationManagerImpl to Dagger by resolving the DatabaseComponent provider and
 * passing the result through newInstance to the constructor.
 */
package org.vallavex.briar.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationManagerImpl_Factory implements Factory<ConversationManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  public ConversationManagerImpl_Factory(Provider<DatabaseComponent> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ConversationManagerImpl get() {
    // No scope is recorded here, so every call builds a new manager with its own empty client set.
    // A single shared set depends on the Singleton provider method in MessagingModule.
    return newInstance(dbProvider.get());
  }

  public static ConversationManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider) {
    // Keeps the provider unresolved until get() is called.
    return new ConversationManagerImpl_Factory(dbProvider);
  }

  public static ConversationManagerImpl newInstance(DatabaseComponent db) {
    return new ConversationManagerImpl(db);
  }
}

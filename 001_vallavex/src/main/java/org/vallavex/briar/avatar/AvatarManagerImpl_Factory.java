/*
 * Builds AvatarManagerImpl for Dagger from seven providers, one per constructor argument. Each
 * get() reads every provider and hands the values to newInstance, which calls the package-private
 * constructor, a call that works only because this factory sits in the same package. The empty
 * scope metadata marks the binding as unscoped. Nothing is cached here, so every get() yields a
 * new AvatarManagerImpl.
 */
package org.vallavex.briar.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarManagerImpl_Factory implements Factory<AvatarManagerImpl> {
  // Fields hold providers, not instances, so no dependency is created when the factory is built.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<AvatarMessageEncoder> avatarMessageEncoderProvider;

  public AvatarManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<GroupFactory> groupFactoryProvider,
      Provider<AvatarMessageEncoder> avatarMessageEncoderProvider) {
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.groupFactoryProvider = groupFactoryProvider;
    this.avatarMessageEncoderProvider = avatarMessageEncoderProvider;
  }

  @Override
  public AvatarManagerImpl get() {
    // Argument order must match newInstance and the constructor, with DatabaseComponent first and
    // AvatarMessageEncoder last.
    return newInstance(dbProvider.get(), identityManagerProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), groupFactoryProvider.get(), avatarMessageEncoderProvider.get());
  }

  // Static equivalent of the constructor, taking the same seven providers in the same order.
  public static AvatarManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<GroupFactory> groupFactoryProvider,
      Provider<AvatarMessageEncoder> avatarMessageEncoderProvider) {
    return new AvatarManagerImpl_Factory(dbProvider, identityManagerProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, groupFactoryProvider, avatarMessageEncoderProvider);
  }

  // Lets callers that already hold the dependencies build an AvatarManagerImpl directly, bypassing
  // the providers.
  public static AvatarManagerImpl newInstance(DatabaseComponent db, IdentityManager identityManager,
      ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
      MetadataParser metadataParser, GroupFactory groupFactory,
      AvatarMessageEncoder avatarMessageEncoder) {
    // Returns a new object on every call; no instance is reused.
    return new AvatarManagerImpl(db, identityManager, clientHelper, clientVersioningManager, metadataParser, groupFactory, avatarMessageEncoder);
  }
}

/*
 * Builds MessageParserImpl objects for Dagger by keeping one Provider for each constructor
 * argument. Each get() call reads all three providers and passes the values to newInstance, which
 * calls the package-private constructor. create only wraps the providers in a new factory, while
 * newInstance lets a caller that already holds the values skip the providers entirely.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageParserImpl_Factory implements Factory<MessageParserImpl> {
  // The three final provider fields follow the constructor's parameter order and never change once
  // the factory is built.
  private final Provider<AuthorFactory> authorFactoryProvider;

  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public MessageParserImpl_Factory(Provider<AuthorFactory> authorFactoryProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.authorFactoryProvider = authorFactoryProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public MessageParserImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being read; nothing is cached, so each call returns a new MessageParserImpl.
    return newInstance(authorFactoryProvider.get(), privateGroupFactoryProvider.get(), clientHelperProvider.get());
  }

  public static MessageParserImpl_Factory create(Provider<AuthorFactory> authorFactoryProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    return new MessageParserImpl_Factory(authorFactoryProvider, privateGroupFactoryProvider, clientHelperProvider);
  }

  // Public static access to the package-private constructor, with no checks on its arguments.
  public static MessageParserImpl newInstance(AuthorFactory authorFactory,
      PrivateGroupFactory privateGroupFactory, ClientHelper clientHelper) {
    return new MessageParserImpl(authorFactory, privateGroupFactory, clientHelper);
  }
}

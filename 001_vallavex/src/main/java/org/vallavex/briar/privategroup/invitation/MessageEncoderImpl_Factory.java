/*
 * Dagger Factory for MessageEncoderImpl: get() resolves a ClientHelper and a MessageFactory and
 * calls newInstance, which invokes the @Inject constructor. The empty ScopeMetadata means nothing
 * is cached, so each get() yields a new object.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.MessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageEncoderImpl_Factory implements Factory<MessageEncoderImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public MessageEncoderImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public MessageEncoderImpl get() {
    // Both Providers are asked on every call, ClientHelper first, and an exception from either one
    // stops construction.
    return newInstance(clientHelperProvider.get(), messageFactoryProvider.get());
  }

  public static MessageEncoderImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new MessageEncoderImpl_Factory(clientHelperProvider, messageFactoryProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static MessageEncoderImpl newInstance(ClientHelper clientHelper,
      MessageFactory messageFactory) {
    return new MessageEncoderImpl(clientHelper, messageFactory);
  }
}

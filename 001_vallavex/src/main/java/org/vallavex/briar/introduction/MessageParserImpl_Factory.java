/*
 * Turns a ClientHelper provider into MessageParserImpl instances: get() resolves the helper and
 * calls newInstance, which invokes the package-private constructor.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageParserImpl_Factory implements Factory<MessageParserImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public MessageParserImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public MessageParserImpl get() {
    // Each call resolves the provider again and returns a new MessageParserImpl, keeping nothing
    // between calls.
    return newInstance(clientHelperProvider.get());
  }

  // Only wraps the provider; the provider is not called until get() runs.
  public static MessageParserImpl_Factory create(Provider<ClientHelper> clientHelperProvider) {
    return new MessageParserImpl_Factory(clientHelperProvider);
  }

  public static MessageParserImpl newInstance(ClientHelper clientHelper) {
    return new MessageParserImpl(clientHelper);
  }
}

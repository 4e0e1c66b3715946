/*
 * Dagger Factory that builds a PrivateMessageFactoryImpl from a ClientHelper Provider; the empty
 * scope means get() builds a new instance each time.
 */
package org.vallavex.briar.messaging;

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
public final class PrivateMessageFactoryImpl_Factory implements Factory<PrivateMessageFactoryImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public PrivateMessageFactoryImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public PrivateMessageFactoryImpl get() {
    // Resolves the ClientHelper on every call, so a scoped ClientHelper is shared even though the
    // factory object is new each time.
    return newInstance(clientHelperProvider.get());
  }

  public static PrivateMessageFactoryImpl_Factory create(
      Provider<ClientHelper> clientHelperProvider) {
    return new PrivateMessageFactoryImpl_Factory(clientHelperProvider);
  }

  // Lets callers that already hold a ClientHelper build the instance directly, without a Provider.
  public static PrivateMessageFactoryImpl newInstance(ClientHelper clientHelper) {
    return new PrivateMessageFactoryImpl(clientHelper);
  }
}

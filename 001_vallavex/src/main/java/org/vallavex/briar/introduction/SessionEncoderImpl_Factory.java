/*
 * Makes SessionEncoderImpl instances for Dagger: get() resolves the ClientHelper provider and
 * passes the result to newInstance, which calls the package-private constructor.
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
public final class SessionEncoderImpl_Factory implements Factory<SessionEncoderImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public SessionEncoderImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public SessionEncoderImpl get() {
    // The provider is resolved anew on every call, so each call yields a new SessionEncoderImpl.
    return newInstance(clientHelperProvider.get());
  }

  public static SessionEncoderImpl_Factory create(Provider<ClientHelper> clientHelperProvider) {
    // Only stores the provider; nothing is resolved until get() runs.
    return new SessionEncoderImpl_Factory(clientHelperProvider);
  }

  public static SessionEncoderImpl newInstance(ClientHelper clientHelper) {
    return new SessionEncoderImpl(clientHelper);
  }
}

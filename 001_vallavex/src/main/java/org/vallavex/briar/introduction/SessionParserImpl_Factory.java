/*
 * Builds SessionParserImpl objects for Dagger. get() resolves a ClientHelper and newInstance
 * passes it to the package-private constructor.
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
public final class SessionParserImpl_Factory implements Factory<SessionParserImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public SessionParserImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public SessionParserImpl get() {
    // No caching: every call resolves the provider and constructs a new SessionParserImpl.
    return newInstance(clientHelperProvider.get());
  }

  public static SessionParserImpl_Factory create(Provider<ClientHelper> clientHelperProvider) {
    // Wraps the provider without calling it; resolution waits for get().
    return new SessionParserImpl_Factory(clientHelperProvider);
  }

  public static SessionParserImpl newInstance(ClientHelper clientHelper) {
    return new SessionParserImpl(clientHelper);
  }
}

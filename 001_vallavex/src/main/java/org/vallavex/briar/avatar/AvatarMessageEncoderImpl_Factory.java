/*
 * Builds AvatarMessageEncoderImpl instances for the injector. It holds one provider per
 * constructor argument, and each get asks both providers for a value and passes them to the
 * constructor. Nothing is cached here, so any reuse of one instance comes from the singleton
 * binding in AvatarModule.
 */
package org.vallavex.briar.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarMessageEncoderImpl_Factory implements Factory<AvatarMessageEncoderImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  public AvatarMessageEncoderImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AvatarMessageEncoderImpl get() {
    // Providers are asked in constructor-parameter order: client helper first, then clock.
    return newInstance(clientHelperProvider.get(), clockProvider.get());
  }

  public static AvatarMessageEncoderImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    return new AvatarMessageEncoderImpl_Factory(clientHelperProvider, clockProvider);
  }

  // Static entry point that skips the providers, so other code can build the encoder from values
  // it already holds.
  public static AvatarMessageEncoderImpl newInstance(ClientHelper clientHelper, Clock clock) {
    return new AvatarMessageEncoderImpl(clientHelper, clock);
  }
}

/*
 * Builds a MessageFactoryImpl from the CryptoComponent supplied by the provider. No scope is
 * recorded, so each get() returns a new instance and queries the provider again. The static
 * newInstance holds the construction, so it can also be called without a provider.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFactoryImpl_Factory implements Factory<MessageFactoryImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public MessageFactoryImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public MessageFactoryImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static MessageFactoryImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new MessageFactoryImpl_Factory(cryptoProvider);
  }

  public static MessageFactoryImpl newInstance(CryptoComponent crypto) {
    return new MessageFactoryImpl(crypto);
  }
}

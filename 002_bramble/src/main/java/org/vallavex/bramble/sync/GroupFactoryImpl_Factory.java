/*
 * Builds a GroupFactoryImpl from the CryptoComponent that the provider returns. No scope is
 * recorded, so every get() makes a new instance. The static newInstance does the construction, and
 * create wraps a provider into a reusable factory.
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
public final class GroupFactoryImpl_Factory implements Factory<GroupFactoryImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public GroupFactoryImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public GroupFactoryImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static GroupFactoryImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new GroupFactoryImpl_Factory(cryptoProvider);
  }

  public static GroupFactoryImpl newInstance(CryptoComponent crypto) {
    return new GroupFactoryImpl(crypto);
  }
}

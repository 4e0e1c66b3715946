/*
 * Builds PayloadParserImpl objects from a BdfReaderFactory. get() asks the held provider for a
 * reader factory on every call. create() wraps a provider, and newInstance() builds a parser
 * directly from a reader factory the caller already has.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;

public final class PayloadParserImpl_Factory implements Factory<PayloadParserImpl> {
  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  public PayloadParserImpl_Factory(Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
  }

  @Override
  public PayloadParserImpl get() {
    // The provider is queried here rather than in the constructor, so the reader factory is
    // resolved only when a parser is actually requested.
    return new PayloadParserImpl(bdfReaderFactoryProvider.get());
  }

  public static PayloadParserImpl_Factory create(
      Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    return new PayloadParserImpl_Factory(bdfReaderFactoryProvider);
  }

  public static PayloadParserImpl newInstance(BdfReaderFactory bdfReaderFactory) {
    return new PayloadParserImpl(bdfReaderFactory);
  }
}

/*
 * Supplies PayloadParser by handing a BdfReaderFactory to KeyAgreementModule.providePayloadParser
 * and returning its result, so the module method decides how the parser is built. get() resolves
 * the reader factory on every call. checkNotNull turns a null return into a NullPointerException
 * carrying the fixed message.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.keyagreement.PayloadParser;

public final class KeyAgreementModule_ProvidePayloadParserFactory
    implements Factory<PayloadParser> {
  private final KeyAgreementModule module;
  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  public KeyAgreementModule_ProvidePayloadParserFactory(
      KeyAgreementModule module, Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    this.module = module;
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
  }

  @Override
  public PayloadParser get() {
    return Preconditions.checkNotNull(
        module.providePayloadParser(bdfReaderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeyAgreementModule_ProvidePayloadParserFactory create(
      KeyAgreementModule module, Provider<BdfReaderFactory> bdfReaderFactoryProvider) {
    return new KeyAgreementModule_ProvidePayloadParserFactory(module, bdfReaderFactoryProvider);
  }

  /**
   * The reader factory keeps its declared type here. Unlike the Object-typed static providers,
   * there is no cast and so no ClassCastException path.
   */
  public static PayloadParser providePayloadParser(
      KeyAgreementModule instance, BdfReaderFactory bdfReaderFactory) {
    return Preconditions.checkNotNull(
        instance.providePayloadParser(bdfReaderFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

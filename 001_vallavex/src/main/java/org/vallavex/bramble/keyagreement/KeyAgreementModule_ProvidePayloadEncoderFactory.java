/*
 * Supplies PayloadEncoder by handing a BdfWriterFactory to
 * KeyAgreementModule.providePayloadEncoder and returning its result. The module is fed the writer
 * factory rather than a finished encoder, so the module method itself decides how the encoder is
 * built. get() resolves the writer factory on every call.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;

public final class KeyAgreementModule_ProvidePayloadEncoderFactory
    implements Factory<PayloadEncoder> {
  private final KeyAgreementModule module;
  private final Provider<BdfWriterFactory> bdfWriterFactoryProvider;

  public KeyAgreementModule_ProvidePayloadEncoderFactory(
      KeyAgreementModule module, Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    this.module = module;
    this.bdfWriterFactoryProvider = bdfWriterFactoryProvider;
  }

  @Override
  public PayloadEncoder get() {
    return Preconditions.checkNotNull(
        module.providePayloadEncoder(bdfWriterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeyAgreementModule_ProvidePayloadEncoderFactory create(
      KeyAgreementModule module, Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    return new KeyAgreementModule_ProvidePayloadEncoderFactory(module, bdfWriterFactoryProvider);
  }

  /**
   * Takes BdfWriterFactory with its real type, so no cast is needed. A null result from the module
   * method still throws NullPointerException with the fixed message.
   */
  public static PayloadEncoder providePayloadEncoder(
      KeyAgreementModule instance, BdfWriterFactory bdfWriterFactory) {
    return Preconditions.checkNotNull(
        instance.providePayloadEncoder(bdfWriterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

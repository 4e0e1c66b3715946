/*
 * Builds PayloadEncoderImpl objects from a BdfWriterFactory. get() resolves the writer factory
 * from the stored provider on each call and passes it to the constructor. create() only wraps the
 * provider, and newInstance() constructs directly from a factory already in hand.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfWriterFactory;

public final class PayloadEncoderImpl_Factory implements Factory<PayloadEncoderImpl> {
  private final Provider<BdfWriterFactory> bdfWriterFactoryProvider;

  public PayloadEncoderImpl_Factory(Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    this.bdfWriterFactoryProvider = bdfWriterFactoryProvider;
  }

  @Override
  public PayloadEncoderImpl get() {
    return new PayloadEncoderImpl(bdfWriterFactoryProvider.get());
  }

  public static PayloadEncoderImpl_Factory create(
      Provider<BdfWriterFactory> bdfWriterFactoryProvider) {
    return new PayloadEncoderImpl_Factory(bdfWriterFactoryProvider);
  }

  public static PayloadEncoderImpl newInstance(BdfWriterFactory bdfWriterFactory) {
    return new PayloadEncoderImpl(bdfWriterFactory);
  }
}

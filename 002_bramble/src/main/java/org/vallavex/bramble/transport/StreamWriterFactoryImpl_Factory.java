/*
 * Supplies StreamWriterFactoryImpl objects: get() takes a StreamEncrypterFactory from the single
 * stored provider and hands it to newInstance, which calls the constructor. Nothing is cached, so
 * each get() builds a new writer factory.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StreamWriterFactoryImpl_Factory implements Factory<StreamWriterFactoryImpl> {
  private final Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider;

  public StreamWriterFactoryImpl_Factory(
      Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider) {
    this.streamEncrypterFactoryProvider = streamEncrypterFactoryProvider;
  }

  @Override
  public StreamWriterFactoryImpl get() {
    return newInstance(streamEncrypterFactoryProvider.get());
  }

  public static StreamWriterFactoryImpl_Factory create(
      Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider) {
    return new StreamWriterFactoryImpl_Factory(streamEncrypterFactoryProvider);
  }

  // Can be called directly with an encrypter factory already in hand, skipping the provider
  // entirely.
  public static StreamWriterFactoryImpl newInstance(StreamEncrypterFactory streamEncrypterFactory) {
    return new StreamWriterFactoryImpl(streamEncrypterFactory);
  }
}

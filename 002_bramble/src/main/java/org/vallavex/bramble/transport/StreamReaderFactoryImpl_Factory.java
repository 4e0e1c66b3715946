/*
 * Supplies StreamReaderFactoryImpl objects: get() takes a StreamDecrypterFactory from the single
 * stored provider and hands it to newInstance, which calls the constructor. Nothing is cached, so
 * each get() builds a new reader factory.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StreamReaderFactoryImpl_Factory implements Factory<StreamReaderFactoryImpl> {
  private final Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider;

  public StreamReaderFactoryImpl_Factory(
      Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider) {
    this.streamDecrypterFactoryProvider = streamDecrypterFactoryProvider;
  }

  @Override
  public StreamReaderFactoryImpl get() {
    return newInstance(streamDecrypterFactoryProvider.get());
  }

  public static StreamReaderFactoryImpl_Factory create(
      Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider) {
    return new StreamReaderFactoryImpl_Factory(streamDecrypterFactoryProvider);
  }

  // Can be called directly with a decrypter factory already in hand, skipping the provider
  // entirely.
  public static StreamReaderFactoryImpl newInstance(StreamDecrypterFactory streamDecrypterFactory) {
    return new StreamReaderFactoryImpl(streamDecrypterFactory);
  }
}

/*
 * Exposes the StreamReaderFactory interface binding by delegating to
 * TransportModule.provideStreamReaderFactory: get() pulls a StreamDecrypterFactory from the stored
 * provider and passes it, with the stored module, to the static method, which calls the module and
 * rejects null. Nothing is cached, so the module method runs on every get().
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.transport.StreamReaderFactory;

/**
 * The empty ScopeMetadata means the binding is unscoped, so every request reaches the module
 * method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TransportModule_ProvideStreamReaderFactoryFactory implements Factory<StreamReaderFactory> {
  private final TransportModule module;

  private final Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider;

  public TransportModule_ProvideStreamReaderFactoryFactory(TransportModule module,
      Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider) {
    this.module = module;
    this.streamDecrypterFactoryProvider = streamDecrypterFactoryProvider;
  }

  @Override
  public StreamReaderFactory get() {
    // Reads the provider on each call, so an unscoped decrypter factory is new for every reader
    // factory.
    return provideStreamReaderFactory(module, streamDecrypterFactoryProvider.get());
  }

  public static TransportModule_ProvideStreamReaderFactoryFactory create(TransportModule module,
      Provider<StreamDecrypterFactory> streamDecrypterFactoryProvider) {
    return new TransportModule_ProvideStreamReaderFactoryFactory(module, streamDecrypterFactoryProvider);
  }

  public static StreamReaderFactory provideStreamReaderFactory(TransportModule instance,
      StreamDecrypterFactory streamDecrypterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null StreamReaderFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamReaderFactory(streamDecrypterFactory));
  }
}

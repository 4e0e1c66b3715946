/*
 * Exposes the StreamWriterFactory interface binding by delegating to
 * TransportModule.provideStreamWriterFactory: get() pulls a StreamEncrypterFactory from the stored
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

import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;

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
public final class TransportModule_ProvideStreamWriterFactoryFactory implements Factory<StreamWriterFactory> {
  private final TransportModule module;

  private final Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider;

  public TransportModule_ProvideStreamWriterFactoryFactory(TransportModule module,
      Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider) {
    this.module = module;
    this.streamEncrypterFactoryProvider = streamEncrypterFactoryProvider;
  }

  @Override
  public StreamWriterFactory get() {
    // Reads the provider on each call, so an unscoped encrypter factory is new for every writer
    // factory.
    return provideStreamWriterFactory(module, streamEncrypterFactoryProvider.get());
  }

  public static TransportModule_ProvideStreamWriterFactoryFactory create(TransportModule module,
      Provider<StreamEncrypterFactory> streamEncrypterFactoryProvider) {
    return new TransportModule_ProvideStreamWriterFactoryFactory(module, streamEncrypterFactoryProvider);
  }

  public static StreamWriterFactory provideStreamWriterFactory(TransportModule instance,
      StreamEncrypterFactory streamEncrypterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null StreamWriterFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamWriterFactory(streamEncrypterFactory));
  }
}

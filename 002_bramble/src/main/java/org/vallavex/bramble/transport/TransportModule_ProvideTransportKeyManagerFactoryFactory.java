/*
 * Binds the TransportKeyManagerFactory interface by passing the concrete
 * TransportKeyManagerFactoryImpl to TransportModule.provideTransportKeyManagerFactory: get() takes
 * the implementation from its provider, and the static method casts it, calls the module and
 * rejects a null result. With no scope recorded and no cache kept, the module method runs on every
 * get().
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TransportModule_ProvideTransportKeyManagerFactoryFactory implements Factory<TransportKeyManagerFactory> {
  private final TransportModule module;

  // Yields the concrete implementation, which the module method receives and turns into the
  // interface-typed binding.
  private final Provider<TransportKeyManagerFactoryImpl> transportKeyManagerFactoryProvider;

  public TransportModule_ProvideTransportKeyManagerFactoryFactory(TransportModule module,
      Provider<TransportKeyManagerFactoryImpl> transportKeyManagerFactoryProvider) {
    this.module = module;
    this.transportKeyManagerFactoryProvider = transportKeyManagerFactoryProvider;
  }

  @Override
  public TransportKeyManagerFactory get() {
    // The implementation is fetched before the module call, so each get() may also trigger
    // construction of a new TransportKeyManagerFactoryImpl.
    return provideTransportKeyManagerFactory(module, transportKeyManagerFactoryProvider.get());
  }

  public static TransportModule_ProvideTransportKeyManagerFactoryFactory create(
      TransportModule module,
      Provider<TransportKeyManagerFactoryImpl> transportKeyManagerFactoryProvider) {
    return new TransportModule_ProvideTransportKeyManagerFactoryFactory(module, transportKeyManagerFactoryProvider);
  }

  public static TransportKeyManagerFactory provideTransportKeyManagerFactory(TransportModule instance,
      Object transportKeyManagerFactory) {
    // The argument is typed Object and cast back to TransportKeyManagerFactoryImpl, so a wrong
    // type fails here with ClassCastException; a null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportKeyManagerFactory((TransportKeyManagerFactoryImpl) transportKeyManagerFactory));
  }
}

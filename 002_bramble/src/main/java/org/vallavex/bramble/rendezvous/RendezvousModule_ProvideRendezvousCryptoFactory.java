/*
 * Dagger factory for the RendezvousCrypto binding. It takes a RendezvousCryptoImpl from its
 * provider and passes it through the module's provideRendezvousCrypto method. The static methods
 * let a component run the same steps directly.
 */
package org.vallavex.bramble.rendezvous;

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
public final class RendezvousModule_ProvideRendezvousCryptoFactory implements Factory<RendezvousCrypto> {
  private final RendezvousModule module;

  // Supplies the concrete implementation, which RendezvousCryptoImpl_Factory can build.
  private final Provider<RendezvousCryptoImpl> rendezvousCryptoProvider;

  public RendezvousModule_ProvideRendezvousCryptoFactory(RendezvousModule module,
      Provider<RendezvousCryptoImpl> rendezvousCryptoProvider) {
    this.module = module;
    this.rendezvousCryptoProvider = rendezvousCryptoProvider;
  }

  @Override
  public RendezvousCrypto get() {
    return provideRendezvousCrypto(module, rendezvousCryptoProvider.get());
  }

  public static RendezvousModule_ProvideRendezvousCryptoFactory create(RendezvousModule module,
      Provider<RendezvousCryptoImpl> rendezvousCryptoProvider) {
    return new RendezvousModule_ProvideRendezvousCryptoFactory(module, rendezvousCryptoProvider);
  }

  public static RendezvousCrypto provideRendezvousCrypto(RendezvousModule instance,
      Object rendezvousCrypto) {
    // The Object argument is cast to RendezvousCryptoImpl, so a wrong type fails with
    // ClassCastException; a null module result makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideRendezvousCrypto((RendezvousCryptoImpl) rendezvousCrypto));
  }
}

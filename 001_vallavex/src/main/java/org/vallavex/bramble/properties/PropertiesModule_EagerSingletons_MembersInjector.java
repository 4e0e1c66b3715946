/*
 * Fills the two fields of PropertiesModule.EagerSingletons from providers. injectMembers resolves
 * the validator first and then the manager, so injecting an EagerSingletons instance forces both
 * objects to be obtained at that moment. The static inject methods write the fields directly,
 * without null checks.
 */
package org.vallavex.bramble.properties;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.bramble.api.properties.TransportPropertyManager;

public final class PropertiesModule_EagerSingletons_MembersInjector implements MembersInjector<PropertiesModule.EagerSingletons> {
  private final Provider<TransportPropertyValidator> transportPropertyValidatorProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  public PropertiesModule_EagerSingletons_MembersInjector(
      Provider<TransportPropertyValidator> transportPropertyValidatorProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    this.transportPropertyValidatorProvider = transportPropertyValidatorProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
  }

  public static MembersInjector<PropertiesModule.EagerSingletons> create(
      Provider<TransportPropertyValidator> transportPropertyValidatorProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    return new PropertiesModule_EagerSingletons_MembersInjector(transportPropertyValidatorProvider, transportPropertyManagerProvider);
  }

  @Override
  public void injectMembers(PropertiesModule.EagerSingletons instance) {
    // Each injection calls its provider's get here, so both providers run whenever members are
    // injected, validator before manager.
    injectTransportPropertyValidator(instance, transportPropertyValidatorProvider.get());
    injectTransportPropertyManager(instance, transportPropertyManagerProvider.get());
  }

  public static void injectTransportPropertyValidator(PropertiesModule.EagerSingletons instance,
      Object transportPropertyValidator) {
    // Takes Object and casts it, so an argument of another type fails with ClassCastException at
    // run time rather than at compile time.
    instance.transportPropertyValidator = (TransportPropertyValidator) transportPropertyValidator;
  }

  public static void injectTransportPropertyManager(PropertiesModule.EagerSingletons instance,
      TransportPropertyManager transportPropertyManager) {
    instance.transportPropertyManager = transportPropertyManager;
  }
}

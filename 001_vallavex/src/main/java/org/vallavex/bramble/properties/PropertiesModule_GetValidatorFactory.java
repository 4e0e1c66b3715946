/*
 * Dagger factory that supplies TransportPropertyValidator through PropertiesModule.getValidator.
 * get resolves the validation manager, client helper, metadata encoder and clock from their
 * providers, in that order. The static getValidator forwards them to the module method and throws
 * NullPointerException if it returns null.
 */
package org.vallavex.bramble.properties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;

public final class PropertiesModule_GetValidatorFactory implements Factory<TransportPropertyValidator> {
  private final PropertiesModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Keeps the module whose getValidator is called, plus the four providers; nothing is resolved
   * yet.
   */
  public PropertiesModule_GetValidatorFactory(PropertiesModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TransportPropertyValidator get() {
    // Each call goes through the module method again; get itself keeps no cached validator.
    return getValidator(module, validationManagerProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static PropertiesModule_GetValidatorFactory create(PropertiesModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    return new PropertiesModule_GetValidatorFactory(module, validationManagerProvider, clientHelperProvider, metadataEncoderProvider, clockProvider);
  }

  public static TransportPropertyValidator getValidator(PropertiesModule instance,
      ValidationManager validationManager, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock) {
    // Every argument already has its declared type, so the null check is the only thing that can
    // fail here.
    return Preconditions.checkNotNull(instance.getValidator(validationManager, clientHelper, metadataEncoder, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the ClientVersioningValidator binding by calling
 * VersioningModule.provideClientVersioningValidator with a client helper, metadata encoder, clock
 * and validation manager. get() resolves the four providers at call time and passes them, with the
 * module, to the static method of the same name, which refuses a null result. No instance is held
 * here despite the Singleton scope metadata.
 */
package org.vallavex.bramble.versioning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningModule_ProvideClientVersioningValidatorFactory implements Factory<ClientVersioningValidator> {
  private final VersioningModule module;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  public VersioningModule_ProvideClientVersioningValidatorFactory(VersioningModule module,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public ClientVersioningValidator get() {
    // Argument order matches the static method's parameters; each provider is read again on every
    // call.
    return provideClientVersioningValidator(module, clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), validationManagerProvider.get());
  }

  // Static factory taking the same arguments as the constructor, in the same order.
  public static VersioningModule_ProvideClientVersioningValidatorFactory create(
      VersioningModule module, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new VersioningModule_ProvideClientVersioningValidatorFactory(module, clientHelperProvider, metadataEncoderProvider, clockProvider, validationManagerProvider);
  }

  public static ClientVersioningValidator provideClientVersioningValidator(
      VersioningModule instance, ClientHelper clientHelper, MetadataEncoder metadataEncoder,
      Clock clock, ValidationManager validationManager) {
    // A null return from the module method raises NullPointerException through Dagger's
    // checkNotNullFromProvides instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideClientVersioningValidator(clientHelper, metadataEncoder, clock, validationManager));
  }
}

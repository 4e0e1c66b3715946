/*
 * Adapts AvatarModule.provideAvatarValidator to the factory interface. get resolves the validation
 * manager, reader factory, metadata encoder and clock from their providers, then passes them with
 * the stored module to the static helper, which calls the module method and rejects a null result.
 * Nothing is cached here, so every get builds a new validator and registers it again; the
 * singleton scope named in the metadata has to be applied by whoever holds this factory.
 */
package org.vallavex.briar.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;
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
public final class AvatarModule_ProvideAvatarValidatorFactory implements Factory<AvatarValidator> {
  private final AvatarModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  public AvatarModule_ProvideAvatarValidatorFactory(AvatarModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AvatarValidator get() {
    // Providers are asked in the module method's parameter order, one call each.
    return provideAvatarValidator(module, validationManagerProvider.get(), bdfReaderFactoryProvider.get(), metadataEncoderProvider.get(), clockProvider.get());
  }

  public static AvatarModule_ProvideAvatarValidatorFactory create(AvatarModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    return new AvatarModule_ProvideAvatarValidatorFactory(module, validationManagerProvider, bdfReaderFactoryProvider, metadataEncoderProvider, clockProvider);
  }

  public static AvatarValidator provideAvatarValidator(AvatarModule instance,
      ValidationManager validationManager, BdfReaderFactory bdfReaderFactory,
      MetadataEncoder metadataEncoder, Clock clock) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null;
    // otherwise the validator comes back already registered with the validation manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarValidator(validationManager, bdfReaderFactory, metadataEncoder, clock));
  }
}

/*
 * Builds the IntroductionValidator for Dagger by pulling five dependencies from held providers and
 * passing them, with the IntroductionModule, to the module's provideValidator. The static
 * provideValidator performs that call and the null check. It is public and static, so a caller
 * that already holds the values can use it without a factory object. The Singleton scope is only
 * recorded as metadata: this class keeps no instance, and each get() calls the module method
 * again.
 */
package org.vallavex.briar.introduction;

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
public final class IntroductionModule_ProvideValidatorFactory implements Factory<IntroductionValidator> {
  private final IntroductionModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public IntroductionModule_ProvideValidatorFactory(IntroductionModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MetadataEncoder> metadataEncoderProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IntroductionValidator get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order. A
    // provider that throws stops the call before the later providers are asked and before the
    // module is reached.
    return provideValidator(module, validationManagerProvider.get(), messageEncoderProvider.get(), metadataEncoderProvider.get(), clientHelperProvider.get(), clockProvider.get());
  }

  public static IntroductionModule_ProvideValidatorFactory create(IntroductionModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MetadataEncoder> metadataEncoderProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    return new IntroductionModule_ProvideValidatorFactory(module, validationManagerProvider, messageEncoderProvider, metadataEncoderProvider, clientHelperProvider, clockProvider);
  }

  public static IntroductionValidator provideValidator(IntroductionModule instance,
      ValidationManager validationManager, Object messageEncoder, MetadataEncoder metadataEncoder,
      ClientHelper clientHelper, Clock clock) {
    // Only the encoder arrives as Object and is cast back to MessageEncoder, which throws
    // ClassCastException on a mismatch. A null from the module method makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidator(validationManager, (MessageEncoder) messageEncoder, metadataEncoder, clientHelper, clock));
  }
}

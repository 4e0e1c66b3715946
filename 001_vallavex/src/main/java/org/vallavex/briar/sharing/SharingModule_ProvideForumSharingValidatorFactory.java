/*
 * Gives Dagger a Factory for the forum sharing validator. Each get() draws the validation manager,
 * message encoder, client helper, metadata encoder, clock and forum factory from their providers.
 * It routes them through provideForumSharingValidator, which calls the module and rejects null.
 * The Singleton scope metadata notwithstanding, nothing here caches the validator.
 */
package org.vallavex.briar.sharing;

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
import org.vallavex.briar.api.forum.ForumFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideForumSharingValidatorFactory implements Factory<ForumSharingValidator> {
  private final SharingModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  // The message encoder is the only dependency whose static entry point takes it as Object; the
  // other five keep their declared types.
  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ForumFactory> forumFactoryProvider;

  public SharingModule_ProvideForumSharingValidatorFactory(SharingModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<ForumFactory> forumFactoryProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.forumFactoryProvider = forumFactoryProvider;
  }

  @Override
  public ForumSharingValidator get() {
    // The providers are invoked left to right. A failing provider therefore stops get() before the
    // module runs and before later providers are asked.
    return provideForumSharingValidator(module, validationManagerProvider.get(), messageEncoderProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), forumFactoryProvider.get());
  }

  // Same as the constructor; the provider order must match its parameters.
  public static SharingModule_ProvideForumSharingValidatorFactory create(SharingModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<ForumFactory> forumFactoryProvider) {
    return new SharingModule_ProvideForumSharingValidatorFactory(module, validationManagerProvider, messageEncoderProvider, clientHelperProvider, metadataEncoderProvider, clockProvider, forumFactoryProvider);
  }

  public static ForumSharingValidator provideForumSharingValidator(SharingModule instance,
      ValidationManager validationManager, Object messageEncoder, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock, ForumFactory forumFactory) {
    // The Object argument is cast to MessageEncoder, so a wrong object fails with
    // ClassCastException. A null result from the module becomes a NullPointerException rather than
    // a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideForumSharingValidator(validationManager, (MessageEncoder) messageEncoder, clientHelper, metadataEncoder, clock, forumFactory));
  }
}

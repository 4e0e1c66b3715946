/*
 * Gives Dagger a Factory for the blog sharing validator. Each get() draws the validation manager,
 * message encoder, client helper, metadata encoder, clock and blog factory from their providers.
 * It routes them through provideBlogSharingValidator, which calls the module and rejects a null
 * result. Although the scope metadata names Singleton, nothing in this class caches the validator.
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
import org.vallavex.briar.api.blog.BlogFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideBlogSharingValidatorFactory implements Factory<BlogSharingValidator> {
  private final SharingModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  // The message encoder is the only dependency whose static entry point takes it as Object; the
  // other five keep their declared types.
  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BlogFactory> blogFactoryProvider;

  public SharingModule_ProvideBlogSharingValidatorFactory(SharingModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<BlogFactory> blogFactoryProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.blogFactoryProvider = blogFactoryProvider;
  }

  @Override
  public BlogSharingValidator get() {
    // The providers are called left to right. A failing provider therefore aborts get() before the
    // module runs and before later providers are asked.
    return provideBlogSharingValidator(module, validationManagerProvider.get(), messageEncoderProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), blogFactoryProvider.get());
  }

  // Same as the constructor; the provider order must match the constructor's parameters.
  public static SharingModule_ProvideBlogSharingValidatorFactory create(SharingModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<BlogFactory> blogFactoryProvider) {
    return new SharingModule_ProvideBlogSharingValidatorFactory(module, validationManagerProvider, messageEncoderProvider, clientHelperProvider, metadataEncoderProvider, clockProvider, blogFactoryProvider);
  }

  public static BlogSharingValidator provideBlogSharingValidator(SharingModule instance,
      ValidationManager validationManager, Object messageEncoder, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock, BlogFactory blogFactory) {
    // The Object argument is cast to MessageEncoder, so a wrong object fails with
    // ClassCastException. A null result from the module becomes a NullPointerException instead of
    // a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogSharingValidator(validationManager, (MessageEncoder) messageEncoder, clientHelper, metadataEncoder, clock, blogFactory));
  }
}

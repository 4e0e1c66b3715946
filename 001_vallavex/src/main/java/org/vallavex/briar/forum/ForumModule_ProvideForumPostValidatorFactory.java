/*
 * Produces the ForumPostValidator by handing four dependencies (validation manager, client helper,
 * metadata encoder and clock) to ForumModule.provideForumPostValidator. No implementation instance
 * is passed in: the module method receives the parts and returns the validator. A validator of
 * this type is what ForumModule_EagerSingletons_MembersInjector assigns to its forumPostValidator
 * field. get resolves the four providers in a fixed order, and the static method rejects a null
 * result.
 */
package org.vallavex.briar.forum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;

public final class ForumModule_ProvideForumPostValidatorFactory implements Factory<ForumPostValidator> {
  private final ForumModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  public ForumModule_ProvideForumPostValidatorFactory(ForumModule module,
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
  public ForumPostValidator get() {
    // Dependencies are resolved in the order validation manager, client helper, metadata encoder,
    // clock; a throwing provider stops the later ones from being asked. Each call asks the module
    // for a validator again.
    return provideForumPostValidator(module, validationManagerProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get());
  }

  public static ForumModule_ProvideForumPostValidatorFactory create(ForumModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    // The providers must match the constructor's order; all four types differ, so a swap fails to
    // compile.
    return new ForumModule_ProvideForumPostValidatorFactory(module, validationManagerProvider, clientHelperProvider, metadataEncoderProvider, clockProvider);
  }

  public static ForumPostValidator provideForumPostValidator(ForumModule instance,
      ValidationManager validationManager, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock) {
    // Here the parameters are fully typed, so no cast is needed; checkNotNull still turns a null
    // from the module into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideForumPostValidator(validationManager, clientHelper, metadataEncoder, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}

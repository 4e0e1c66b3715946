/*
 * Supplies the GroupInvitationValidator binding by calling the module's
 * provideGroupInvitationValidator with six values drawn from providers: a client helper, metadata
 * encoder, clock, private group factory, message encoder and validation manager. get() resolves
 * those providers in that order and passes them, along with the fixed module instance, to the
 * static helper. The helper restores the MessageEncoder type from Object and refuses a null
 * result.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;

public final class GroupInvitationModule_ProvideGroupInvitationValidatorFactory implements Factory<GroupInvitationValidator> {
  private final GroupInvitationModule module;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  /**
   * Yields the MessageEncoder interface. The static helper receives it as Object and casts it back
   * before calling the module.
   */
  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  public GroupInvitationModule_ProvideGroupInvitationValidatorFactory(GroupInvitationModule module,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public GroupInvitationValidator get() {
    // Every call resolves all six providers again and calls the module method again. What the
    // module returns for repeated calls is up to the module.
    return provideGroupInvitationValidator(module, clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), privateGroupFactoryProvider.get(), messageEncoderProvider.get(), validationManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static GroupInvitationModule_ProvideGroupInvitationValidatorFactory create(
      GroupInvitationModule module, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new GroupInvitationModule_ProvideGroupInvitationValidatorFactory(module, clientHelperProvider, metadataEncoderProvider, clockProvider, privateGroupFactoryProvider, messageEncoderProvider, validationManagerProvider);
  }

  public static GroupInvitationValidator provideGroupInvitationValidator(
      GroupInvitationModule instance, ClientHelper clientHelper, MetadataEncoder metadataEncoder,
      Clock clock, PrivateGroupFactory privateGroupFactory, Object messageEncoder,
      ValidationManager validationManager) {
    // If messageEncoder is not a MessageEncoder, the cast throws ClassCastException. A null return
    // from the module makes checkNotNull throw a NullPointerException with the message shown, so
    // no null validator leaves this method.
    return Preconditions.checkNotNull(instance.provideGroupInvitationValidator(clientHelper, metadataEncoder, clock, privateGroupFactory, (MessageEncoder) messageEncoder, validationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

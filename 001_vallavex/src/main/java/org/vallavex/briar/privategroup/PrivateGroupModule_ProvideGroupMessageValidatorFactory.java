/*
 * Builds the GroupMessageValidator through PrivateGroupModule.provideGroupMessageValidator,
 * feeding it six dependencies from stored providers together with the module instance. Every
 * argument is passed with its declared type, so no cast is involved. get resolves all six
 * providers on each call, in constructor order. The static helper guarantees a non-null result.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;

public final class PrivateGroupModule_ProvideGroupMessageValidatorFactory implements Factory<GroupMessageValidator> {
  /**
   * The module whose provideGroupMessageValidator method does the construction. It is held
   * directly rather than through a provider, so the same module object serves every call.
   */
  private final PrivateGroupModule module;
  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;
  private final Provider<ClientHelper> clientHelperProvider;
  private final Provider<MetadataEncoder> metadataEncoderProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<GroupInvitationFactory> groupInvitationFactoryProvider;
  private final Provider<ValidationManager> validationManagerProvider;

  public PrivateGroupModule_ProvideGroupMessageValidatorFactory(PrivateGroupModule module,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<GroupInvitationFactory> groupInvitationFactoryProvider,
      Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.groupInvitationFactoryProvider = groupInvitationFactoryProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public GroupMessageValidator get() {
    // Each call resolves the providers in parameter-list order and invokes the module method
    // again. Whether successive calls share one validator therefore depends on the module method
    // alone.
    return provideGroupMessageValidator(module, privateGroupFactoryProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), groupInvitationFactoryProvider.get(), validationManagerProvider.get());
  }

  public static PrivateGroupModule_ProvideGroupMessageValidatorFactory create(PrivateGroupModule module,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<GroupInvitationFactory> groupInvitationFactoryProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new PrivateGroupModule_ProvideGroupMessageValidatorFactory(module, privateGroupFactoryProvider, clientHelperProvider, metadataEncoderProvider, clockProvider, groupInvitationFactoryProvider, validationManagerProvider);
  }

  /**
   * Can be called directly with resolved objects; argument positions must match
   * provideGroupMessageValidator's signature. A null return becomes a NullPointerException with
   * the quoted message instead of being passed on.
   */
  public static GroupMessageValidator provideGroupMessageValidator(PrivateGroupModule instance,
      PrivateGroupFactory privateGroupFactory, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock,
      GroupInvitationFactory groupInvitationFactory, ValidationManager validationManager) {
    return Preconditions.checkNotNull(instance.provideGroupMessageValidator(privateGroupFactory, clientHelper, metadataEncoder, clock, groupInvitationFactory, validationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

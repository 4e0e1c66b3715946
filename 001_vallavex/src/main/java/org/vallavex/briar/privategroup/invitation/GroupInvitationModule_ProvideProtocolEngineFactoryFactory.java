/*
 * Supplies the ProtocolEngineFactory binding. get() obtains a ProtocolEngineFactoryImpl from its
 * provider and passes it to the module's provideProtocolEngineFactory, whose result is returned
 * after a null check.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupInvitationModule_ProvideProtocolEngineFactoryFactory implements Factory<ProtocolEngineFactory> {
  private final GroupInvitationModule module;

  private final Provider<ProtocolEngineFactoryImpl> protocolEngineFactoryProvider;

  public GroupInvitationModule_ProvideProtocolEngineFactoryFactory(GroupInvitationModule module,
      Provider<ProtocolEngineFactoryImpl> protocolEngineFactoryProvider) {
    this.module = module;
    this.protocolEngineFactoryProvider = protocolEngineFactoryProvider;
  }

  @Override
  public ProtocolEngineFactory get() {
    // Resolves the implementation on each call rather than caching it in this factory.
    return provideProtocolEngineFactory(module, protocolEngineFactoryProvider.get());
  }

  public static GroupInvitationModule_ProvideProtocolEngineFactoryFactory create(
      GroupInvitationModule module,
      Provider<ProtocolEngineFactoryImpl> protocolEngineFactoryProvider) {
    return new GroupInvitationModule_ProvideProtocolEngineFactoryFactory(module, protocolEngineFactoryProvider);
  }

  public static ProtocolEngineFactory provideProtocolEngineFactory(GroupInvitationModule instance,
      Object protocolEngineFactory) {
    // The cast from Object throws ClassCastException for anything but a ProtocolEngineFactoryImpl.
    // A null from the module method makes checkNotNull throw a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.provideProtocolEngineFactory((ProtocolEngineFactoryImpl) protocolEngineFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

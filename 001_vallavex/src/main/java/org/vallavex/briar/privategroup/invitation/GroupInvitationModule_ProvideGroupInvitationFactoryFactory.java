/*
 * Supplies the GroupInvitationFactory binding. It hands a GroupInvitationFactoryImpl from its
 * provider to the module's provideGroupInvitationFactory method and returns whatever the module
 * returns. The module instance is fixed at construction, while the implementation is fetched from
 * the provider again on each get().
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;

public final class GroupInvitationModule_ProvideGroupInvitationFactoryFactory implements Factory<GroupInvitationFactory> {
  private final GroupInvitationModule module;

  private final Provider<GroupInvitationFactoryImpl> groupInvitationFactoryProvider;

  public GroupInvitationModule_ProvideGroupInvitationFactoryFactory(GroupInvitationModule module,
      Provider<GroupInvitationFactoryImpl> groupInvitationFactoryProvider) {
    this.module = module;
    this.groupInvitationFactoryProvider = groupInvitationFactoryProvider;
  }

  @Override
  public GroupInvitationFactory get() {
    return provideGroupInvitationFactory(module, groupInvitationFactoryProvider.get());
  }

  public static GroupInvitationModule_ProvideGroupInvitationFactoryFactory create(
      GroupInvitationModule module,
      Provider<GroupInvitationFactoryImpl> groupInvitationFactoryProvider) {
    return new GroupInvitationModule_ProvideGroupInvitationFactoryFactory(module, groupInvitationFactoryProvider);
  }

  public static GroupInvitationFactory provideGroupInvitationFactory(GroupInvitationModule instance,
      Object groupInvitationFactory) {
    // The cast restores the implementation type from Object. If the module method returns null,
    // checkNotNull throws a NullPointerException with the given message, so callers never receive
    // null from this binding.
    return Preconditions.checkNotNull(instance.provideGroupInvitationFactory((GroupInvitationFactoryImpl) groupInvitationFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

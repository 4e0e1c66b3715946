/*
 * Fills the two injected fields of GroupInvitationModule.EagerSingletons. injectMembers fetches a
 * GroupInvitationValidator and a GroupInvitationManager from their providers and writes them
 * straight into the instance's fields through the static inject helpers. Fetching the values
 * forces both objects to be built at injection time, validator first.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;

public final class GroupInvitationModule_EagerSingletons_MembersInjector implements MembersInjector<GroupInvitationModule.EagerSingletons> {
  private final Provider<GroupInvitationValidator> groupInvitationValidatorProvider;

  private final Provider<GroupInvitationManager> groupInvitationManagerProvider;

  public GroupInvitationModule_EagerSingletons_MembersInjector(
      Provider<GroupInvitationValidator> groupInvitationValidatorProvider,
      Provider<GroupInvitationManager> groupInvitationManagerProvider) {
    this.groupInvitationValidatorProvider = groupInvitationValidatorProvider;
    this.groupInvitationManagerProvider = groupInvitationManagerProvider;
  }

  public static MembersInjector<GroupInvitationModule.EagerSingletons> create(
      Provider<GroupInvitationValidator> groupInvitationValidatorProvider,
      Provider<GroupInvitationManager> groupInvitationManagerProvider) {
    return new GroupInvitationModule_EagerSingletons_MembersInjector(groupInvitationValidatorProvider, groupInvitationManagerProvider);
  }

  @Override
  public void injectMembers(GroupInvitationModule.EagerSingletons instance) {
    // The validator is resolved and stored before the manager provider is touched, so a failure
    // while building the validator leaves the manager field unset.
    injectGroupInvitationValidator(instance, groupInvitationValidatorProvider.get());
    injectGroupInvitationManager(instance, groupInvitationManagerProvider.get());
  }

  /**
   * Takes Object and casts it to GroupInvitationValidator. A value of another type throws
   * ClassCastException before the field is written.
   */
  public static void injectGroupInvitationValidator(GroupInvitationModule.EagerSingletons instance,
      Object groupInvitationValidator) {
    instance.groupInvitationValidator = (GroupInvitationValidator) groupInvitationValidator;
  }

  public static void injectGroupInvitationManager(GroupInvitationModule.EagerSingletons instance,
      GroupInvitationManager groupInvitationManager) {
    instance.groupInvitationManager = groupInvitationManager;
  }
}

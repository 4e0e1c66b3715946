/*
 * Fills the two injected fields of PrivateGroupModule.EagerSingletons. injectMembers resolves the
 * validator provider first and the group manager provider second, assigning each result straight
 * to the instance's field. Because both providers are resolved during injection, both objects
 * exist as soon as the holder has been injected.
 */
package org.vallavex.briar.privategroup;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.PrivateGroupManager;

public final class PrivateGroupModule_EagerSingletons_MembersInjector implements MembersInjector<PrivateGroupModule.EagerSingletons> {
  private final Provider<GroupMessageValidator> groupMessageValidatorProvider;
  private final Provider<PrivateGroupManager> groupManagerProvider;

  public PrivateGroupModule_EagerSingletons_MembersInjector(Provider<GroupMessageValidator> groupMessageValidatorProvider, Provider<PrivateGroupManager> groupManagerProvider) {
    this.groupMessageValidatorProvider = groupMessageValidatorProvider;
    this.groupManagerProvider = groupManagerProvider;
  }

  public static MembersInjector<PrivateGroupModule.EagerSingletons> create(Provider<GroupMessageValidator> groupMessageValidatorProvider, Provider<PrivateGroupManager> groupManagerProvider) {
    return new PrivateGroupModule_EagerSingletons_MembersInjector(groupMessageValidatorProvider, groupManagerProvider);
  }

  @Override
  public void injectMembers(PrivateGroupModule.EagerSingletons instance) {
    // The validator is resolved and assigned before the manager. If the second provider throws,
    // the instance keeps the validator but has no manager set.
    injectGroupMessageValidator(instance, groupMessageValidatorProvider.get());
    injectGroupManager(instance, groupManagerProvider.get());
  }

  /**
   * The argument is typed Object and cast, so passing anything other than a GroupMessageValidator
   * fails with ClassCastException.
   */
  public static void injectGroupMessageValidator(PrivateGroupModule.EagerSingletons instance,
      Object groupMessageValidator) {
    instance.groupMessageValidator = (GroupMessageValidator) groupMessageValidator;
  }

  public static void injectGroupManager(PrivateGroupModule.EagerSingletons instance,
      PrivateGroupManager groupManager) {
    instance.groupManager = groupManager;
  }
}

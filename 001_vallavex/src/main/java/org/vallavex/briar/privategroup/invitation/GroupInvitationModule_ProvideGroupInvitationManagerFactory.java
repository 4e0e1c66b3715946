/*
 * Supplies the GroupInvitationManager binding by passing a GroupInvitationManagerImpl and six
 * further services to the module's provideGroupInvitationManager method. The factory holds the
 * module plus seven providers; get() resolves them all and delegates to the static helper. That
 * helper casts the implementation back from Object and rejects a null result. Besides the
 * implementation, the module receives the lifecycle, validation, contact, private group,
 * conversation and client versioning managers, so each get() also obtains one of each of those
 * from its provider.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;

public final class GroupInvitationModule_ProvideGroupInvitationManagerFactory implements Factory<GroupInvitationManager> {
  private final GroupInvitationModule module;

  /**
   * Supplies the concrete manager that the module method receives. The other providers supply the
   * services passed alongside it.
   */
  private final Provider<GroupInvitationManagerImpl> groupInvitationManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  /**
   * Arguments are stored as given and none is resolved until get() runs, so creating this factory
   * has no effect on the other services.
   */
  public GroupInvitationModule_ProvideGroupInvitationManagerFactory(
      GroupInvitationModule module,
      Provider<GroupInvitationManagerImpl> groupInvitationManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider) {
    this.module = module;
    this.groupInvitationManagerProvider = groupInvitationManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
  }

  @Override
  public GroupInvitationManager get() {
    // Providers are resolved left to right: the implementation first, then the lifecycle,
    // validation, contact, private group, conversation and versioning managers. A failure in a
    // later provider happens after the earlier ones have already produced their values.
    return provideGroupInvitationManager(module, groupInvitationManagerProvider.get(), lifecycleManagerProvider.get(), validationManagerProvider.get(), contactManagerProvider.get(), privateGroupManagerProvider.get(), conversationManagerProvider.get(), clientVersioningManagerProvider.get());
  }

  public static GroupInvitationModule_ProvideGroupInvitationManagerFactory create(
      GroupInvitationModule module,
      Provider<GroupInvitationManagerImpl> groupInvitationManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider) {
    return new GroupInvitationModule_ProvideGroupInvitationManagerFactory(module, groupInvitationManagerProvider, lifecycleManagerProvider, validationManagerProvider, contactManagerProvider, privateGroupManagerProvider, conversationManagerProvider, clientVersioningManagerProvider);
  }

  /**
   * The groupInvitationManager argument is typed Object and cast to GroupInvitationManagerImpl, so
   * any other type throws ClassCastException. If the module returns null, checkNotNull throws a
   * NullPointerException with the message shown instead of returning it.
   */
  public static GroupInvitationManager provideGroupInvitationManager(GroupInvitationModule instance,
      Object groupInvitationManager, LifecycleManager lifecycleManager,
      ValidationManager validationManager, ContactManager contactManager,
      PrivateGroupManager privateGroupManager, ConversationManager conversationManager,
      ClientVersioningManager clientVersioningManager) {
    return Preconditions.checkNotNull(instance.provideGroupInvitationManager((GroupInvitationManagerImpl) groupInvitationManager, lifecycleManager, validationManager, contactManager, privateGroupManager, conversationManager, clientVersioningManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

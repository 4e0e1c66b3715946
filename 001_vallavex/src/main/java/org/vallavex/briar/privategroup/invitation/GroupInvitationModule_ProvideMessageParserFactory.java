/*
 * Supplies the MessageParser binding by handing a MessageParserImpl from its provider to the
 * module's provideMessageParser and returning the result unchanged.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupInvitationModule_ProvideMessageParserFactory implements Factory<MessageParser> {
  private final GroupInvitationModule module;

  private final Provider<MessageParserImpl> messageParserProvider;

  public GroupInvitationModule_ProvideMessageParserFactory(GroupInvitationModule module,
      Provider<MessageParserImpl> messageParserProvider) {
    this.module = module;
    this.messageParserProvider = messageParserProvider;
  }

  @Override
  public MessageParser get() {
    // The provider is consulted again on every call, so whether the parser is shared depends on
    // how that provider is scoped.
    return provideMessageParser(module, messageParserProvider.get());
  }

  public static GroupInvitationModule_ProvideMessageParserFactory create(GroupInvitationModule module,
      Provider<MessageParserImpl> messageParserProvider) {
    return new GroupInvitationModule_ProvideMessageParserFactory(module, messageParserProvider);
  }

  public static MessageParser provideMessageParser(GroupInvitationModule instance,
      Object messageParser) {
    // Casts the Object argument to MessageParserImpl and makes a null return from the module fail
    // with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMessageParser((MessageParserImpl) messageParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}

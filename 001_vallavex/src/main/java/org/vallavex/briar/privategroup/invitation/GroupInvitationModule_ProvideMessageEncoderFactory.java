/*
 * Supplies the MessageEncoder binding. get() takes a MessageEncoderImpl from its provider, passes
 * it to the module's provideMessageEncoder and returns the module's result.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupInvitationModule_ProvideMessageEncoderFactory implements Factory<MessageEncoder> {
  private final GroupInvitationModule module;

  /**
   * Resolved once per get() call, not cached here.
   */
  private final Provider<MessageEncoderImpl> messageEncoderProvider;

  public GroupInvitationModule_ProvideMessageEncoderFactory(GroupInvitationModule module,
      Provider<MessageEncoderImpl> messageEncoderProvider) {
    this.module = module;
    this.messageEncoderProvider = messageEncoderProvider;
  }

  @Override
  public MessageEncoder get() {
    return provideMessageEncoder(module, messageEncoderProvider.get());
  }

  public static GroupInvitationModule_ProvideMessageEncoderFactory create(
      GroupInvitationModule module, Provider<MessageEncoderImpl> messageEncoderProvider) {
    return new GroupInvitationModule_ProvideMessageEncoderFactory(module, messageEncoderProvider);
  }

  public static MessageEncoder provideMessageEncoder(GroupInvitationModule instance,
      Object messageEncoder) {
    // The argument arrives as Object and is cast to MessageEncoderImpl, which throws
    // ClassCastException for any other type. checkNotNull turns a null return from the module into
    // a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideMessageEncoder((MessageEncoderImpl) messageEncoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

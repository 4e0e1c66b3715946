/*
 * Supplies the SessionEncoder binding by taking a SessionEncoderImpl from its Provider and
 * returning it through GroupInvitationModule.provideSessionEncoder. The empty ScopeMetadata marks
 * the binding unscoped, so each get() asks the Provider again.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInvitationModule_ProvideSessionEncoderFactory implements Factory<SessionEncoder> {
  private final GroupInvitationModule module;

  // Source of the implementation handed to the module on each get().
  private final Provider<SessionEncoderImpl> sessionEncoderProvider;

  public GroupInvitationModule_ProvideSessionEncoderFactory(GroupInvitationModule module,
      Provider<SessionEncoderImpl> sessionEncoderProvider) {
    this.module = module;
    this.sessionEncoderProvider = sessionEncoderProvider;
  }

  @Override
  public SessionEncoder get() {
    return provideSessionEncoder(module, sessionEncoderProvider.get());
  }

  public static GroupInvitationModule_ProvideSessionEncoderFactory create(GroupInvitationModule module,
      Provider<SessionEncoderImpl> sessionEncoderProvider) {
    return new GroupInvitationModule_ProvideSessionEncoderFactory(module, sessionEncoderProvider);
  }

  public static SessionEncoder provideSessionEncoder(GroupInvitationModule instance,
      Object sessionEncoder) {
    // The Object parameter is cast to SessionEncoderImpl so callers need not name that type; a
    // wrong type throws ClassCastException, and a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEncoder((SessionEncoderImpl) sessionEncoder));
  }
}

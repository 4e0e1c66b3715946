/*
 * Fills the two injected fields of AvatarModule.EagerSingletons from providers. injectMembers
 * pulls the validator first and then the manager, and each goes through a static setter that
 * writes the field directly. The validator setter takes Object and casts, which lets code that
 * cannot name the package-private AvatarValidator type still call it.
 */
package org.vallavex.briar.avatar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.avatar.AvatarManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarModule_EagerSingletons_MembersInjector implements MembersInjector<AvatarModule.EagerSingletons> {
  private final Provider<AvatarValidator> avatarValidatorProvider;

  private final Provider<AvatarManager> avatarManagerProvider;

  public AvatarModule_EagerSingletons_MembersInjector(
      Provider<AvatarValidator> avatarValidatorProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    this.avatarValidatorProvider = avatarValidatorProvider;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  public static MembersInjector<AvatarModule.EagerSingletons> create(
      Provider<AvatarValidator> avatarValidatorProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    return new AvatarModule_EagerSingletons_MembersInjector(avatarValidatorProvider, avatarManagerProvider);
  }

  @Override
  public void injectMembers(AvatarModule.EagerSingletons instance) {
    // Calling get runs the AvatarModule provider methods, and with them their registrations, if
    // those objects do not exist yet: the validator first, then the manager.
    injectAvatarValidator(instance, avatarValidatorProvider.get());
    injectAvatarManager(instance, avatarManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.briar.avatar.AvatarModule.EagerSingletons.avatarValidator")
  public static void injectAvatarValidator(AvatarModule.EagerSingletons instance,
      Object avatarValidator) {
    // Passing anything other than an AvatarValidator makes this cast throw ClassCastException.
    instance.avatarValidator = (AvatarValidator) avatarValidator;
  }

  @InjectedFieldSignature("org.vallavex.briar.avatar.AvatarModule.EagerSingletons.avatarManager")
  public static void injectAvatarManager(AvatarModule.EagerSingletons instance,
      AvatarManager avatarManager) {
    instance.avatarManager = avatarManager;
  }
}

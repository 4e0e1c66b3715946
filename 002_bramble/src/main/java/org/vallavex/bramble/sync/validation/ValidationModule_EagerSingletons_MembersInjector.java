/*
 * Fills the validationManager field of ValidationModule.EagerSingletons with a ValidationManager
 * taken from a provider. Dagger calls injectMembers on an instance that already exists, and the
 * static injectValidationManager does the actual field write, so other injection code can reuse it
 * with a value it already holds.
 */
package org.vallavex.bramble.sync.validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.validation.ValidationManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationModule_EagerSingletons_MembersInjector implements MembersInjector<ValidationModule.EagerSingletons> {
  private final Provider<ValidationManager> validationManagerProvider;

  public ValidationModule_EagerSingletons_MembersInjector(
      Provider<ValidationManager> validationManagerProvider) {
    this.validationManagerProvider = validationManagerProvider;
  }

  public static MembersInjector<ValidationModule.EagerSingletons> create(
      Provider<ValidationManager> validationManagerProvider) {
    return new ValidationModule_EagerSingletons_MembersInjector(validationManagerProvider);
  }

  @Override
  public void injectMembers(ValidationModule.EagerSingletons instance) {
    // The provider is read once per injectMembers call, so whether repeated injections share one
    // manager depends on the scope the provider applies, not on this class.
    injectValidationManager(instance, validationManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.sync.validation.ValidationModule.EagerSingletons.validationManager")
  public static void injectValidationManager(ValidationModule.EagerSingletons instance,
      ValidationManager validationManager) {
    instance.validationManager = validationManager;
  }
}

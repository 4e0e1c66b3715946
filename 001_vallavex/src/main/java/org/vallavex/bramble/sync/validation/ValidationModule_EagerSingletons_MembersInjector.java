/*
 * Fills the validationManager field of a ValidationModule.EagerSingletons object from a provider,
 * so injecting that holder makes the ValidationManager binding get resolved. injectMembers fetches
 * one instance per call and hands it to injectValidationManager.
 */
package org.vallavex.bramble.sync.validation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.validation.ValidationManager;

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
    injectValidationManager(instance, validationManagerProvider.get());
  }

  public static void injectValidationManager(ValidationModule.EagerSingletons instance,
      ValidationManager validationManager) {
    // This is a plain field write with no null check, and a later call replaces the earlier
    // manager.
    instance.validationManager = validationManager;
  }
}

/*
 * Dagger members injector that fills the two fields of VersioningModule.EagerSingletons from
 * providers. Fetching from those providers is what builds the manager and validator and runs their
 * registrations. Each field also has a static setter that injectMembers calls with the provider's
 * value.
 */
package org.vallavex.bramble.versioning;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.versioning.ClientVersioningManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningModule_EagerSingletons_MembersInjector implements MembersInjector<VersioningModule.EagerSingletons> {
  // Provider of the versioning manager, read only inside injectMembers.
  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  // Provider of the versioning validator, read only inside injectMembers.
  private final Provider<ClientVersioningValidator> clientVersioningValidatorProvider;

  public VersioningModule_EagerSingletons_MembersInjector(
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<ClientVersioningValidator> clientVersioningValidatorProvider) {
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.clientVersioningValidatorProvider = clientVersioningValidatorProvider;
  }

  public static MembersInjector<VersioningModule.EagerSingletons> create(
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<ClientVersioningValidator> clientVersioningValidatorProvider) {
    // The providers are stored, not called, so nothing is built until injectMembers runs.
    return new VersioningModule_EagerSingletons_MembersInjector(clientVersioningManagerProvider, clientVersioningValidatorProvider);
  }

  @Override
  public void injectMembers(VersioningModule.EagerSingletons instance) {
    // The manager is fetched and set before the validator.
    injectClientVersioningManager(instance, clientVersioningManagerProvider.get());
    injectClientVersioningValidator(instance, clientVersioningValidatorProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.versioning.VersioningModule.EagerSingletons.clientVersioningManager")
  public static void injectClientVersioningManager(VersioningModule.EagerSingletons instance,
      ClientVersioningManager clientVersioningManager) {
    // Writes straight to the field, which is package-visible in EagerSingletons.
    instance.clientVersioningManager = clientVersioningManager;
  }

  @InjectedFieldSignature("org.vallavex.bramble.versioning.VersioningModule.EagerSingletons.clientVersioningValidator")
  public static void injectClientVersioningValidator(VersioningModule.EagerSingletons instance,
      Object clientVersioningValidator) {
    // The value arrives typed as Object and is cast; an object of another type throws
    // ClassCastException.
    instance.clientVersioningValidator = (ClientVersioningValidator) clientVersioningValidator;
  }
}

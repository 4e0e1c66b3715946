/*
 * Fills two fields of an IntroductionModule.EagerSingletons object, a validator and an
 * introduction manager, from providers held since construction. injectMembers resolves and assigns
 * the validator before the manager provider is even asked. If the manager provider throws, the
 * validator field is already set and the manager field is left untouched. Each static inject
 * method can also be called alone with a ready value.
 */
package org.vallavex.briar.introduction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.briar.api.introduction.IntroductionManager;

public final class IntroductionModule_EagerSingletons_MembersInjector implements MembersInjector<IntroductionModule.EagerSingletons> {
  private final Provider<IntroductionValidator> introductionValidatorProvider;

  private final Provider<IntroductionManager> introductionManagerProvider;

  public IntroductionModule_EagerSingletons_MembersInjector(
      Provider<IntroductionValidator> introductionValidatorProvider,
      Provider<IntroductionManager> introductionManagerProvider) {
    this.introductionValidatorProvider = introductionValidatorProvider;
    this.introductionManagerProvider = introductionManagerProvider;
  }

  public static MembersInjector<IntroductionModule.EagerSingletons> create(
      Provider<IntroductionValidator> introductionValidatorProvider,
      Provider<IntroductionManager> introductionManagerProvider) {
    return new IntroductionModule_EagerSingletons_MembersInjector(introductionValidatorProvider, introductionManagerProvider);
  }

  @Override
  public void injectMembers(IntroductionModule.EagerSingletons instance) {
    injectIntroductionValidator(instance, introductionValidatorProvider.get());
    injectIntroductionManager(instance, introductionManagerProvider.get());
  }

  /**
   * The validator is passed as Object and cast. A value of another type throws ClassCastException
   * before the field is written.
   */
  public static void injectIntroductionValidator(IntroductionModule.EagerSingletons instance,
      Object introductionValidator) {
    instance.introductionValidator = (IntroductionValidator) introductionValidator;
  }

  /**
   * Writes the field directly, so it must remain accessible from this package.
   */
  public static void injectIntroductionManager(IntroductionModule.EagerSingletons instance,
      IntroductionManager introductionManager) {
    instance.introductionManager = introductionManager;
  }
}

/*
 * Factory for IntroductionCrypto that routes each request through
 * IntroductionModule.provideIntroductionCrypto. The scope metadata is empty, so nothing is cached:
 * each get() asks the provider for an IntroductionCryptoImpl and passes it through the module
 * method.
 */
package org.vallavex.briar.introduction;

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
public final class IntroductionModule_ProvideIntroductionCryptoFactory implements Factory<IntroductionCrypto> {
  private final IntroductionModule module;

  private final Provider<IntroductionCryptoImpl> introductionCryptoProvider;

  public IntroductionModule_ProvideIntroductionCryptoFactory(IntroductionModule module,
      Provider<IntroductionCryptoImpl> introductionCryptoProvider) {
    this.module = module;
    this.introductionCryptoProvider = introductionCryptoProvider;
  }

  // Resolves the implementation only now, not at factory construction.
  @Override
  public IntroductionCrypto get() {
    return provideIntroductionCrypto(module, introductionCryptoProvider.get());
  }

  public static IntroductionModule_ProvideIntroductionCryptoFactory create(IntroductionModule module,
      Provider<IntroductionCryptoImpl> introductionCryptoProvider) {
    return new IntroductionModule_ProvideIntroductionCryptoFactory(module, introductionCryptoProvider);
  }

  // The cast throws ClassCastException if handed any other type, and checkNotNullFromProvides
  // throws if the module method returns null.
  public static IntroductionCrypto provideIntroductionCrypto(IntroductionModule instance,
      Object introductionCrypto) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroductionCrypto((IntroductionCryptoImpl) introductionCrypto));
  }
}

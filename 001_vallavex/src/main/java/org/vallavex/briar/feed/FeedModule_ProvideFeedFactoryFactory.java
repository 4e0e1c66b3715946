/*
 * Supplies the FeedFactory binding by taking a FeedFactoryImpl from its provider and passing it
 * through FeedModule.provideFeedFactory, refusing a null result.
 */
package org.vallavex.briar.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvideFeedFactoryFactory implements Factory<FeedFactory> {
  private final FeedModule module;

  private final Provider<FeedFactoryImpl> feedFactoryProvider;

  public FeedModule_ProvideFeedFactoryFactory(FeedModule module,
      Provider<FeedFactoryImpl> feedFactoryProvider) {
    this.module = module;
    this.feedFactoryProvider = feedFactoryProvider;
  }

  @Override
  public FeedFactory get() {
    // The provider is asked again on every get().
    return provideFeedFactory(module, feedFactoryProvider.get());
  }

  public static FeedModule_ProvideFeedFactoryFactory create(FeedModule module,
      Provider<FeedFactoryImpl> feedFactoryProvider) {
    return new FeedModule_ProvideFeedFactoryFactory(module, feedFactoryProvider);
  }

  /** Proxies {@link FeedModule#provideFeedFactory}. */
  public static FeedFactory provideFeedFactory(FeedModule instance,
      Object feedFactory) {
    // The Object parameter is cast to FeedFactoryImpl before the module call, so a wrong type
    // fails with ClassCastException. A null return fails with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideFeedFactory((FeedFactoryImpl) feedFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills the feedManager field of FeedModule.EagerSingletons from a FeedManager provider, so that
 * provider's FeedManager is obtained when injection runs.
 */
package org.vallavex.briar.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.briar.api.feed.FeedManager;

public final class FeedModule_EagerSingletons_MembersInjector implements MembersInjector<FeedModule.EagerSingletons> {
  private final Provider<FeedManager> feedManagerProvider;

  public FeedModule_EagerSingletons_MembersInjector(Provider<FeedManager> feedManagerProvider) {
    this.feedManagerProvider = feedManagerProvider;
  }

  public static MembersInjector<FeedModule.EagerSingletons> create(Provider<FeedManager> feedManagerProvider) {
    return new FeedModule_EagerSingletons_MembersInjector(feedManagerProvider);
  }

  @Override
  public void injectMembers(FeedModule.EagerSingletons instance) {
    // Each injection asks the provider again.
    injectFeedManager(instance, feedManagerProvider.get());
  }

  public static void injectFeedManager(FeedModule.EagerSingletons instance,
      FeedManager feedManager) {
    // The field is assigned directly, so it must stay non-private and non-final for this
    // package-level access to compile.
    instance.feedManager = feedManager;
  }
}

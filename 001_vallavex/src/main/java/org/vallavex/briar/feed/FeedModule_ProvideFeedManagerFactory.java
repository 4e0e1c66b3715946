/*
 * Supplies the FeedManager binding: get() resolves a FeedManagerImpl plus a lifecycle manager,
 * event bus and blog manager, then hands all four to FeedModule.provideFeedManager and returns its
 * non-null result. What the module method does with the three extra services is decided in
 * FeedModule; this class only gathers and forwards them.
 */
package org.vallavex.briar.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.feed.FeedManager;

public final class FeedModule_ProvideFeedManagerFactory implements Factory<FeedManager> {
  private final FeedModule module;

  private final Provider<FeedManagerImpl> feedManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BlogManager> blogManagerProvider;

  public FeedModule_ProvideFeedManagerFactory(FeedModule module,
      Provider<FeedManagerImpl> feedManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<BlogManager> blogManagerProvider) {
    this.module = module;
    this.feedManagerProvider = feedManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.blogManagerProvider = blogManagerProvider;
  }

  @Override
  public FeedManager get() {
    // The four providers are called in this order on every get(), so the FeedManagerImpl is
    // obtained before the services it is combined with.
    return provideFeedManager(
        module,
        feedManagerProvider.get(),
        lifecycleManagerProvider.get(),
        eventBusProvider.get(),
        blogManagerProvider.get());
  }

  public static FeedModule_ProvideFeedManagerFactory create(FeedModule module,
      Provider<FeedManagerImpl> feedManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<BlogManager> blogManagerProvider) {
    return new FeedModule_ProvideFeedManagerFactory(module, feedManagerProvider, lifecycleManagerProvider, eventBusProvider, blogManagerProvider);
  }

  /** Proxies {@link FeedModule#provideFeedManager}. */
  public static FeedManager provideFeedManager(FeedModule instance,
      Object feedManager, LifecycleManager lifecycleManager, EventBus eventBus,
      BlogManager blogManager) {
    // Only the first argument is typed Object and cast to FeedManagerImpl, while the other three
    // arrive with their real types. A null from the module raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideFeedManager((FeedManagerImpl) feedManager, lifecycleManager, eventBus, blogManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates FeedFactoryImpl objects from an author factory, blog factory, client helper and clock,
 * resolved through providers by get() or passed directly to newInstance.
 */
package org.vallavex.briar.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;

public final class FeedFactoryImpl_Factory implements Factory<FeedFactoryImpl> {
  private final Provider<AuthorFactory> authorFactoryProvider;

  private final Provider<BlogFactory> blogFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Provider references are kept as they are, so dependency lookup is deferred to each get() call.
   */
  public FeedFactoryImpl_Factory(Provider<AuthorFactory> authorFactoryProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    this.authorFactoryProvider = authorFactoryProvider;
    this.blogFactoryProvider = blogFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FeedFactoryImpl get() {
    // Each call asks all four providers in argument order and constructs a new FeedFactoryImpl, so
    // any sharing of one instance has to come from scoping around this factory.
    return new FeedFactoryImpl(
        authorFactoryProvider.get(),
        blogFactoryProvider.get(),
        clientHelperProvider.get(),
        clockProvider.get());
  }

  public static FeedFactoryImpl_Factory create(Provider<AuthorFactory> authorFactoryProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    // Only stores the providers, and none is invoked until get().
    return new FeedFactoryImpl_Factory(authorFactoryProvider, blogFactoryProvider, clientHelperProvider, clockProvider);
  }

  /** Proxies {@link FeedFactoryImpl#FeedFactoryImpl}. */
  public static FeedFactoryImpl newInstance(AuthorFactory authorFactory,
      BlogFactory blogFactory, ClientHelper clientHelper, Clock clock) {
    // Skips the providers, so all four collaborators come from the caller exactly as given.
    return new FeedFactoryImpl(authorFactory, blogFactory, clientHelper, clock);
  }
}

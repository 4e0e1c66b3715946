/*
 * Assembles FeedManagerImpl from eleven collaborators: a task scheduler, IO executor, database,
 * contact-group factory, client helper, blog manager, blog-post factory, feed factory, socket
 * factory, clock and Dns. get() resolves each one through its provider, while newInstance takes
 * them ready-made. The socket factory and Dns come from whatever the injector binds for those
 * types. DnsModule is one binding that supplies NoDns for Dns.
 */
package org.vallavex.briar.feed;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.SocketFactory;

import okhttp3.Dns;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;

public final class FeedManagerImpl_Factory implements Factory<FeedManagerImpl> {
  private final Provider<TaskScheduler> schedulerProvider;

  /**
   * The Executor this provider returns is the one FeedManagerImpl receives as its ioExecutor, and
   * its threading is decided by that binding, not here.
   */
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<BlogPostFactory> blogPostFactoryProvider;

  private final Provider<FeedFactory> feedFactoryProvider;

  /**
   * Whatever SocketFactory this provider yields is passed on unchanged as the torSocketFactory
   * argument.
   */
  private final Provider<SocketFactory> torSocketFactoryProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Typed as plain okhttp3 Dns, so any Dns binding satisfies it; see DnsModule for the NoDns
   * binding.
   */
  private final Provider<Dns> noDnsLookupsProvider;

  public FeedManagerImpl_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider, Provider<DatabaseComponent> dbProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<BlogManager> blogManagerProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider, Provider<FeedFactory> feedFactoryProvider,
      Provider<SocketFactory> torSocketFactoryProvider, Provider<Clock> clockProvider,
      Provider<Dns> noDnsLookupsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.dbProvider = dbProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
    this.feedFactoryProvider = feedFactoryProvider;
    this.torSocketFactoryProvider = torSocketFactoryProvider;
    this.clockProvider = clockProvider;
    this.noDnsLookupsProvider = noDnsLookupsProvider;
  }

  @Override
  public FeedManagerImpl get() {
    // The providers are called once per get(), left to right in constructor order, and a new
    // FeedManagerImpl is built each time. All eleven parameter types are distinct, so a misordered
    // argument fails to compile rather than silently swapping collaborators.
    return new FeedManagerImpl(
        schedulerProvider.get(),
        ioExecutorProvider.get(),
        dbProvider.get(),
        contactGroupFactoryProvider.get(),
        clientHelperProvider.get(),
        blogManagerProvider.get(),
        blogPostFactoryProvider.get(),
        feedFactoryProvider.get(),
        torSocketFactoryProvider.get(),
        clockProvider.get(),
        noDnsLookupsProvider.get());
  }

  public static FeedManagerImpl_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider, Provider<DatabaseComponent> dbProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<BlogManager> blogManagerProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider, Provider<FeedFactory> feedFactoryProvider,
      Provider<SocketFactory> torSocketFactoryProvider, Provider<Clock> clockProvider,
      Provider<Dns> noDnsLookupsProvider) {
    // Stores the providers without calling them, so no collaborator is created until get().
    return new FeedManagerImpl_Factory(schedulerProvider, ioExecutorProvider, dbProvider, contactGroupFactoryProvider, clientHelperProvider, blogManagerProvider, blogPostFactoryProvider, feedFactoryProvider, torSocketFactoryProvider, clockProvider, noDnsLookupsProvider);
  }

  /** Proxies {@link FeedManagerImpl#FeedManagerImpl}. */
  public static FeedManagerImpl newInstance(TaskScheduler scheduler, Executor ioExecutor,
      DatabaseComponent db, ContactGroupFactory contactGroupFactory, ClientHelper clientHelper,
      BlogManager blogManager, BlogPostFactory blogPostFactory, Object feedFactory,
      SocketFactory torSocketFactory, Clock clock, Dns noDnsLookups) {
    // FeedFactory is a package-private interface, so this public method takes it as Object and
    // casts it back. Anything else passed there throws ClassCastException.
    return new FeedManagerImpl(scheduler, ioExecutor, db, contactGroupFactory, clientHelper, blogManager, blogPostFactory, (FeedFactory) feedFactory, torSocketFactory, clock, noDnsLookups);
  }
}

/*
 * Supplies ForumManagerImpl objects from seven dependencies: the database component, client
 * helper, metadata parser, author manager, forum factory, forum post factory and message tracker.
 * The constructor or create stores one provider for each, get resolves all of them on every call,
 * and newInstance passes the results to the ForumManagerImpl constructor. The forum factory and
 * post factory arrive as their interface types ForumFactory and ForumPostFactory, which
 * ForumModule_ProvideForumFactoryFactory and ForumModule_ProvideForumPostFactoryFactory in this
 * package produce.
 */
package org.vallavex.briar.forum;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.briar.api.identity.AuthorManager;

public final class ForumManagerImpl_Factory implements Factory<ForumManagerImpl> {
  /**
   * Final fields, so the set of providers is fixed at construction, and only get reads them.
   */
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ForumFactory> forumFactoryProvider;

  private final Provider<ForumPostFactory> forumPostFactoryProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  public ForumManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ForumFactory> forumFactoryProvider,
      Provider<ForumPostFactory> forumPostFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.forumFactoryProvider = forumFactoryProvider;
    this.forumPostFactoryProvider = forumPostFactoryProvider;
    this.messageTrackerProvider = messageTrackerProvider;
  }

  @Override
  public ForumManagerImpl get() {
    // Arguments are resolved in constructor-parameter order. Nothing is cached here, so every call
    // yields a new ForumManagerImpl.
    return newInstance(
        dbProvider.get(), 
        clientHelperProvider.get(), 
        metadataParserProvider.get(), 
        authorManagerProvider.get(), 
        forumFactoryProvider.get(), 
        forumPostFactoryProvider.get(), 
        messageTrackerProvider.get()
        );
  }

  /**
   * The providers must be given in the same order as the constructor's parameters. Every type
   * differs, so a swap fails to compile rather than miswiring.
   */
  public static ForumManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ForumFactory> forumFactoryProvider,
      Provider<ForumPostFactory> forumPostFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider) {
    return new ForumManagerImpl_Factory(dbProvider, clientHelperProvider, metadataParserProvider, authorManagerProvider, forumFactoryProvider, forumPostFactoryProvider, messageTrackerProvider);
  }

  /**
   * Used by get, and callable directly when all seven dependencies are already at hand.
   */
  public static ForumManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      MetadataParser metadataParser, AuthorManager authorManager, ForumFactory forumFactory,
      ForumPostFactory forumPostFactory, MessageTracker messageTracker) {
    return new ForumManagerImpl(db, clientHelper, metadataParser, authorManager, forumFactory, forumPostFactory, messageTracker);
  }
}

/*
 * Creates BlogManagerImpl instances for the injector from seven providers, one per constructor
 * argument. get resolves each provider in constructor order and calls the constructor through
 * newInstance. Every call therefore yields a new manager with its own hook list, and singleton
 * behaviour comes from the @Singleton on BlogModule.provideBlogManager, not from here. newInstance
 * is also the route for building a manager directly from values already resolved.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.identity.AuthorManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogManagerImpl_Factory implements Factory<BlogManagerImpl> {
  // The database component, passed on to the superclass together with the client helper and the
  // metadata parser.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  // In this module set, BlogModule binds BlogFactory to BlogFactoryImpl, so this provider yields
  // that implementation.
  private final Provider<BlogFactory> blogFactoryProvider;

  private final Provider<BlogPostFactory> blogPostFactoryProvider;

  public BlogManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<BlogFactory> blogFactoryProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider) {
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.blogFactoryProvider = blogFactoryProvider;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
  }

  @Override
  public BlogManagerImpl get() {
    // Each get asks all seven providers once, even when the objects they provide are already
    // singletons.
    return newInstance(dbProvider.get(), identityManagerProvider.get(), authorManagerProvider.get(), clientHelperProvider.get(), metadataParserProvider.get(), blogFactoryProvider.get(), blogPostFactoryProvider.get());
  }

  public static BlogManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<BlogFactory> blogFactoryProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider) {
    return new BlogManagerImpl_Factory(dbProvider, identityManagerProvider, authorManagerProvider, clientHelperProvider, metadataParserProvider, blogFactoryProvider, blogPostFactoryProvider);
  }

  public static BlogManagerImpl newInstance(DatabaseComponent db, IdentityManager identityManager,
      AuthorManager authorManager, ClientHelper clientHelper, MetadataParser metadataParser,
      BlogFactory blogFactory, BlogPostFactory blogPostFactory) {
    // The argument order must match the BlogManagerImpl constructor exactly, so reordering that
    // constructor's parameters needs the same change here and in the constructor of this class.
    return new BlogManagerImpl(db, identityManager, authorManager, clientHelper, metadataParser, blogFactory, blogPostFactory);
  }
}

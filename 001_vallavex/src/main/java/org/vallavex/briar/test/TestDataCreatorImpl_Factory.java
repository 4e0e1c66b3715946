/*
 * Builds TestDataCreatorImpl objects for dependency injection by keeping one Provider for each of
 * the fifteen constructor dependencies. Each get() call asks every provider for a value and passes
 * the values through newInstance to the TestDataCreatorImpl constructor. The constructor and
 * create() only store the providers, so no dependency is looked up until get() runs. Whether a
 * dependency instance is shared between calls is decided by its Provider, not by this class.
 */
package org.vallavex.briar.test;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.briar.api.test.TestAvatarCreator;

/**
 * Dagger's Factory extends Provider, so an instance can be used wherever a
 * Provider<TestDataCreatorImpl> is expected. It keeps no cached result, so each get() builds a new
 * TestDataCreatorImpl.
 */
public final class TestDataCreatorImpl_Factory implements Factory<TestDataCreatorImpl> {
  /**
   * Each final field supplies exactly one constructor argument of TestDataCreatorImpl and is
   * assigned once in the constructor below.
   */
  private final Provider<AuthorFactory> authorFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<PrivateMessageFactory> privateMessageFactoryProvider;

  private final Provider<BlogPostFactory> blogPostFactoryProvider;

  /**
   * The field is named dbProvider, but its value reaches the TestDataCreatorImpl constructor in
   * the parameter position named db.
   */
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<ForumManager> forumManagerProvider;

  private final Provider<TestAvatarCreator> testAvatarCreatorProvider;

  private final Provider<AvatarMessageEncoder> avatarMessageEncoderProvider;

  /**
   * Supplies the Executor that becomes the last constructor argument, named ioExecutor in
   * newInstance.
   */
  private final Provider<Executor> ioExecutorProvider;

  /**
   * Providers are stored without a null check. A null provider only fails later, with a
   * NullPointerException, when get() dereferences it.
   */
  public TestDataCreatorImpl_Factory(Provider<AuthorFactory> authorFactoryProvider, Provider<Clock> clockProvider, Provider<GroupFactory> groupFactoryProvider, Provider<PrivateMessageFactory> privateMessageFactoryProvider, Provider<BlogPostFactory> blogPostFactoryProvider, Provider<DatabaseComponent> dbProvider, Provider<IdentityManager> identityManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<TransportPropertyManager> transportPropertyManagerProvider, Provider<MessagingManager> messagingManagerProvider, Provider<BlogManager> blogManagerProvider, Provider<ForumManager> forumManagerProvider, Provider<TestAvatarCreator> testAvatarCreatorProvider, Provider<AvatarMessageEncoder> avatarMessageEncoderProvider, Provider<Executor> ioExecutorProvider) {
    this.authorFactoryProvider = authorFactoryProvider;
    this.clockProvider = clockProvider;
    this.groupFactoryProvider = groupFactoryProvider;
    this.privateMessageFactoryProvider = privateMessageFactoryProvider;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.forumManagerProvider = forumManagerProvider;
    this.testAvatarCreatorProvider = testAvatarCreatorProvider;
    this.avatarMessageEncoderProvider = avatarMessageEncoderProvider;
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public TestDataCreatorImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order. If
    // any provider throws, the later ones are not queried and no instance is created. Each call
    // fetches fresh values from the providers rather than reusing earlier ones.
    return newInstance(authorFactoryProvider.get(), clockProvider.get(), groupFactoryProvider.get(), privateMessageFactoryProvider.get(), blogPostFactoryProvider.get(), dbProvider.get(), identityManagerProvider.get(), contactManagerProvider.get(), transportPropertyManagerProvider.get(), messagingManagerProvider.get(), blogManagerProvider.get(), forumManagerProvider.get(), testAvatarCreatorProvider.get(), avatarMessageEncoderProvider.get(), ioExecutorProvider.get());
  }

  /**
   * A static entry point that does the same as the public constructor. It stores the providers in
   * the same parameter order and resolves nothing yet.
   */
  public static TestDataCreatorImpl_Factory create(
      Provider<AuthorFactory> authorFactoryProvider, Provider<Clock> clockProvider,
      Provider<GroupFactory> groupFactoryProvider,
      Provider<PrivateMessageFactory> privateMessageFactoryProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider, Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<BlogManager> blogManagerProvider, Provider<ForumManager> forumManagerProvider,
      Provider<TestAvatarCreator> testAvatarCreatorProvider,
      Provider<AvatarMessageEncoder> avatarMessageEncoderProvider,
      Provider<Executor> ioExecutorProvider) {
    return new TestDataCreatorImpl_Factory(authorFactoryProvider, clockProvider, groupFactoryProvider, privateMessageFactoryProvider, blogPostFactoryProvider, dbProvider, identityManagerProvider, contactManagerProvider, transportPropertyManagerProvider, messagingManagerProvider, blogManagerProvider, forumManagerProvider, testAvatarCreatorProvider, avatarMessageEncoderProvider, ioExecutorProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build an instance directly without any
   * providers. The arguments go to the TestDataCreatorImpl constructor unchanged and in the same
   * order, and each call returns a new object.
   */
  public static TestDataCreatorImpl newInstance(AuthorFactory authorFactory, Clock clock,
      GroupFactory groupFactory, PrivateMessageFactory privateMessageFactory,
      BlogPostFactory blogPostFactory, DatabaseComponent db, IdentityManager identityManager,
      ContactManager contactManager, TransportPropertyManager transportPropertyManager,
      MessagingManager messagingManager, BlogManager blogManager, ForumManager forumManager,
      TestAvatarCreator testAvatarCreator, AvatarMessageEncoder avatarMessageEncoder,
      Executor ioExecutor) {
    return new TestDataCreatorImpl(authorFactory, clock, groupFactory, privateMessageFactory, blogPostFactory, db, identityManager, contactManager, transportPropertyManager, messagingManager, blogManager, forumManager, testAvatarCreator, avatarMessageEncoder, ioExecutor);
  }
}

/*
 * Builds Router objects from six dependencies: a BriarService, a WebSocketController, and
 * controllers for contacts, messaging, forums and blogs. The constructor and the static create
 * store one provider per dependency. get() asks each provider for a value and passes them to
 * newInstance, which calls the Router constructor in the same order. Each get() makes a new
 * Router, and newInstance can be used directly when the dependencies are already in hand.
 */
package org.vallavex.briar.headless;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.briar.headless.blogs.BlogController;
import org.vallavex.briar.headless.contact.ContactController;
import org.vallavex.briar.headless.event.WebSocketController;
import org.vallavex.briar.headless.forums.ForumController;
import org.vallavex.briar.headless.messaging.MessagingController;

public final class Router_Factory implements Factory<Router> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get() runs; building the
   * factory does not construct any controller.
   */
  private final Provider<BriarService> briarServiceProvider;

  private final Provider<WebSocketController> webSocketControllerProvider;

  private final Provider<ContactController> contactControllerProvider;

  private final Provider<MessagingController> messagingControllerProvider;

  private final Provider<ForumController> forumControllerProvider;

  private final Provider<BlogController> blogControllerProvider;

  public Router_Factory(Provider<BriarService> briarServiceProvider,
      Provider<WebSocketController> webSocketControllerProvider,
      Provider<ContactController> contactControllerProvider,
      Provider<MessagingController> messagingControllerProvider,
      Provider<ForumController> forumControllerProvider,
      Provider<BlogController> blogControllerProvider) {
    this.briarServiceProvider = briarServiceProvider;
    this.webSocketControllerProvider = webSocketControllerProvider;
    this.contactControllerProvider = contactControllerProvider;
    this.messagingControllerProvider = messagingControllerProvider;
    this.forumControllerProvider = forumControllerProvider;
    this.blogControllerProvider = blogControllerProvider;
  }

  @Override
  public Router get() {
    // Arguments are evaluated left to right, so BriarService is resolved first and BlogController
    // last; if any provider throws, no Router is created.
    return newInstance(briarServiceProvider.get(), webSocketControllerProvider.get(), contactControllerProvider.get(), messagingControllerProvider.get(), forumControllerProvider.get(), blogControllerProvider.get());
  }

  public static Router_Factory create(Provider<BriarService> briarServiceProvider,
      Provider<WebSocketController> webSocketControllerProvider,
      Provider<ContactController> contactControllerProvider,
      Provider<MessagingController> messagingControllerProvider,
      Provider<ForumController> forumControllerProvider,
      Provider<BlogController> blogControllerProvider) {
    return new Router_Factory(briarServiceProvider, webSocketControllerProvider, contactControllerProvider, messagingControllerProvider, forumControllerProvider, blogControllerProvider);
  }

  public static Router newInstance(BriarService briarService,
      WebSocketController webSocketController, ContactController contactController,
      MessagingController messagingController, ForumController forumController,
      BlogController blogController) {
    // Unlike the module-backed factories, this path checks nothing for null; the values go
    // straight to the constructor.
    return new Router(briarService, webSocketController, contactController, messagingController, forumController, blogController);
  }
}

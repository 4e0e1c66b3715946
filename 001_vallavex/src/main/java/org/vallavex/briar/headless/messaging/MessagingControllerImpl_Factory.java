/*
 * Builds MessagingControllerImpl objects from eight dependencies: managers for messaging,
 * conversations and contacts, a private message factory, the WebSocket controller, an executor, a
 * Jackson ObjectMapper and a clock. Each dependency is held as a Provider. get() reads every
 * provider once, in field order, and passes the values to newInstance, which calls the
 * MessagingControllerImpl constructor. Every get() therefore builds a new controller, while the
 * dependencies it receives are shared or fresh according to how their providers are bound.
 */
package org.vallavex.briar.headless.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.briar.headless.event.WebSocketController;

public final class MessagingControllerImpl_Factory implements Factory<MessagingControllerImpl> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<PrivateMessageFactory> privateMessageFactoryProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<WebSocketController> webSocketControllerProvider;

  /**
   * Held only as a Provider<Executor>; which executor arrives here depends on how that provider is
   * bound, not on this class.
   */
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the providers and queries none of them until get() runs, so creating the factory
   * creates no dependency.
   */
  public MessagingControllerImpl_Factory(Provider<MessagingManager> messagingManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<PrivateMessageFactory> privateMessageFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<WebSocketController> webSocketControllerProvider,
      Provider<Executor> dbExecutorProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Clock> clockProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.privateMessageFactoryProvider = privateMessageFactoryProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.webSocketControllerProvider = webSocketControllerProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MessagingControllerImpl get() {
    // An exception from any provider propagates out of get(), no controller is built, and
    // providers later in the argument list are not queried.
    return newInstance(messagingManagerProvider.get(), conversationManagerProvider.get(), privateMessageFactoryProvider.get(), contactManagerProvider.get(), webSocketControllerProvider.get(), dbExecutorProvider.get(), objectMapperProvider.get(), clockProvider.get());
  }

  public static MessagingControllerImpl_Factory create(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<PrivateMessageFactory> privateMessageFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<WebSocketController> webSocketControllerProvider,
      Provider<Executor> dbExecutorProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Clock> clockProvider) {
    return new MessagingControllerImpl_Factory(messagingManagerProvider, conversationManagerProvider, privateMessageFactoryProvider, contactManagerProvider, webSocketControllerProvider, dbExecutorProvider, objectMapperProvider, clockProvider);
  }

  /**
   * Matches the constructor's parameter order and forwards every argument unchanged, with no null
   * checks, so a controller can be built from ready-made dependencies without providers.
   */
  public static MessagingControllerImpl newInstance(MessagingManager messagingManager,
      ConversationManager conversationManager, PrivateMessageFactory privateMessageFactory,
      ContactManager contactManager, WebSocketController webSocketController, Executor dbExecutor,
      ObjectMapper objectMapper, Clock clock) {
    return new MessagingControllerImpl(messagingManager, conversationManager, privateMessageFactory, contactManager, webSocketController, dbExecutor, objectMapper, clock);
  }
}

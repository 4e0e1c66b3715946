/*
 * Builds ContactControllerImpl objects for the Dagger object graph from five dependencies. The
 * constructor or create stores one Provider for each dependency. Each call to get() pulls a
 * current value from every provider and passes them to newInstance, which calls the
 * ContactControllerImpl constructor. Apart from the stored providers, nothing is kept between
 * calls, so every get() returns a new controller. Whether the dependencies themselves are shared
 * depends on how their providers are bound.
 */
package org.vallavex.briar.headless.contact;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.headless.event.WebSocketController;

/**
 * Implements Factory, so Dagger can use it wherever a Provider<ContactControllerImpl> is needed.
 */
public final class ContactControllerImpl_Factory implements Factory<ContactControllerImpl> {
  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<WebSocketController> webSocketProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  public ContactControllerImpl_Factory(
      Provider<ContactManager> contactManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<WebSocketController> webSocketProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider) {
    this.contactManagerProvider = contactManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.webSocketProvider = webSocketProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
  }

  @Override
  public ContactControllerImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, and a
    // provider that throws stops construction before later ones are touched.
    return newInstance(contactManagerProvider.get(), conversationManagerProvider.get(), objectMapperProvider.get(), webSocketProvider.get(), connectionRegistryProvider.get());
  }

  public static ContactControllerImpl_Factory create(
      Provider<ContactManager> contactManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<WebSocketController> webSocketProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider) {
    return new ContactControllerImpl_Factory(contactManagerProvider, conversationManagerProvider, objectMapperProvider, webSocketProvider, connectionRegistryProvider);
  }

  /**
   * Takes ready-made dependencies and passes them on unchanged, so a controller can be built
   * without any providers.
   */
  public static ContactControllerImpl newInstance(ContactManager contactManager,
      ConversationManager conversationManager, ObjectMapper objectMapper,
      WebSocketController webSocket, ConnectionRegistry connectionRegistry) {
    return new ContactControllerImpl(contactManager, conversationManager, objectMapper, webSocket, connectionRegistry);
  }
}

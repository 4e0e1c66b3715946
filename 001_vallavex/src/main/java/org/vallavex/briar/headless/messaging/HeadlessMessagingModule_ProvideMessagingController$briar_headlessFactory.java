/*
 * Supplies the MessagingController binding through HeadlessMessagingModule. Each get() reads an
 * EventBus and then a MessagingControllerImpl from their providers and passes them, with the
 * stored module instance, to the static helper. The helper calls the module method and returns its
 * result, or throws a NullPointerException if that result is null. Callers that take
 * MessagingController from this path therefore never receive null.
 */
package org.vallavex.briar.headless.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;

public final class HeadlessMessagingModule_ProvideMessagingController$briar_headlessFactory implements Factory<MessagingController> {
  private final HeadlessMessagingModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MessagingControllerImpl> messagingControllerProvider;

  public HeadlessMessagingModule_ProvideMessagingController$briar_headlessFactory(
      HeadlessMessagingModule module, Provider<EventBus> eventBusProvider,
      Provider<MessagingControllerImpl> messagingControllerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.messagingControllerProvider = messagingControllerProvider;
  }

  @Override
  public MessagingController get() {
    return provideMessagingController$briar_headless(module, eventBusProvider.get(), messagingControllerProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the same three references and does no checks
   * of its own.
   */
  public static HeadlessMessagingModule_ProvideMessagingController$briar_headlessFactory create(
      HeadlessMessagingModule module, Provider<EventBus> eventBusProvider,
      Provider<MessagingControllerImpl> messagingControllerProvider) {
    return new HeadlessMessagingModule_ProvideMessagingController$briar_headlessFactory(module, eventBusProvider, messagingControllerProvider);
  }

  public static MessagingController provideMessagingController$briar_headless(
      HeadlessMessagingModule instance, EventBus eventBus,
      MessagingControllerImpl messagingController) {
    return Preconditions.checkNotNull(instance.provideMessagingController$briar_headless(eventBus, messagingController), "Cannot return null from a non-@Nullable @Provides method");
  }
}

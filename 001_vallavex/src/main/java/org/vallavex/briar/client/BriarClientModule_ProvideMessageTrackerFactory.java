/*
 * Supplies MessageTracker by taking a MessageTrackerImpl from its provider and passing it through
 * BriarClientModule's provideMessageTracker, which must not return null.
 */
package org.vallavex.briar.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.briar.api.client.MessageTracker;

public final class BriarClientModule_ProvideMessageTrackerFactory implements Factory<MessageTracker> {
  private final BriarClientModule module;

  private final Provider<MessageTrackerImpl> messageTrackerProvider;

  public BriarClientModule_ProvideMessageTrackerFactory(BriarClientModule module,
      Provider<MessageTrackerImpl> messageTrackerProvider) {
    this.module = module;
    this.messageTrackerProvider = messageTrackerProvider;
  }

  @Override
  public MessageTracker get() {
    // The implementation is fetched from the provider on every call, so whether callers share one
    // tracker depends on how that provider is scoped.
    return provideMessageTracker(module, messageTrackerProvider.get());
  }

  public static BriarClientModule_ProvideMessageTrackerFactory create(BriarClientModule module,
      Provider<MessageTrackerImpl> messageTrackerProvider) {
    return new BriarClientModule_ProvideMessageTrackerFactory(module, messageTrackerProvider);
  }

  /** Proxies {@link BriarClientModule#provideMessageTracker}. */
  public static MessageTracker provideMessageTracker(
      BriarClientModule instance, Object messageTracker) {
    // A null result from the module raises NullPointerException with this message, and an argument
    // that is not a MessageTrackerImpl fails the cast with ClassCastException.
    return Preconditions.checkNotNull(
        instance.provideMessageTracker((MessageTrackerImpl) messageTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

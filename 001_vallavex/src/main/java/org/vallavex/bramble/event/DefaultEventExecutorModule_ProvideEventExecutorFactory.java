/*
 * Obtains the event Executor from DefaultEventExecutorModule, which needs no other inputs, so the
 * factory holds only the module. get delegates to the static provideEventExecutor, where
 * checkNotNull turns a null executor from the module into a NullPointerException with the message
 * shown.
 */
package org.vallavex.bramble.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class DefaultEventExecutorModule_ProvideEventExecutorFactory implements Factory<Executor> {
  private final DefaultEventExecutorModule module;

  public DefaultEventExecutorModule_ProvideEventExecutorFactory(
      DefaultEventExecutorModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideEventExecutor(module);
  }

  public static DefaultEventExecutorModule_ProvideEventExecutorFactory create(
      DefaultEventExecutorModule module) {
    return new DefaultEventExecutorModule_ProvideEventExecutorFactory(module);
  }

  public static Executor provideEventExecutor(DefaultEventExecutorModule instance) {
    return Preconditions.checkNotNull(instance.provideEventExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

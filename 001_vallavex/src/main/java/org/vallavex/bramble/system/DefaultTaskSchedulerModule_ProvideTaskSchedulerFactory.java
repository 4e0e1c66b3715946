/*
 * Supplies the TaskScheduler binding by handing a lifecycle manager to
 * DefaultTaskSchedulerModule.provideTaskScheduler. get() fetches the lifecycle manager from its
 * provider on every call and goes through the static helper. Other code can call that helper
 * directly with a module and a lifecycle manager it already holds.
 */
package org.vallavex.bramble.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.system.TaskScheduler;

public final class DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory implements Factory<TaskScheduler> {
  private final DefaultTaskSchedulerModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  public DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory(
      DefaultTaskSchedulerModule module,
      Provider<LifecycleManager> lifecycleManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public TaskScheduler get() {
    return provideTaskScheduler(module, lifecycleManagerProvider.get());
  }

  public static DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory create(
      DefaultTaskSchedulerModule module,
      Provider<LifecycleManager> lifecycleManagerProvider) {
    return new DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory(module, lifecycleManagerProvider);
  }

  public static TaskScheduler provideTaskScheduler(DefaultTaskSchedulerModule instance,
      LifecycleManager lifecycleManager) {
    // A null scheduler from the module raises a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideTaskScheduler(lifecycleManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the TaskScheduler binding by passing a lifecycle manager and a thread factory to
 * DefaultTaskSchedulerModule.provideTaskScheduler and refusing a null result. The instance path
 * get() and the static path provideTaskScheduler meet in the same module call. The Singleton scope
 * metadata asks Dagger to keep one scheduler, while this class holds only the module and two
 * providers and caches no result.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.system.TaskScheduler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory implements Factory<TaskScheduler> {
  private final DefaultTaskSchedulerModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory(
      DefaultTaskSchedulerModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public TaskScheduler get() {
    // Java evaluates arguments left to right, so the lifecycle manager is fetched before the
    // thread factory; both are fetched again on every call.
    return provideTaskScheduler(module, lifecycleManagerProvider.get(), threadFactoryProvider.get());
  }

  public static DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory create(
      DefaultTaskSchedulerModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    return new DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory(module, lifecycleManagerProvider, threadFactoryProvider);
  }

  public static TaskScheduler provideTaskScheduler(DefaultTaskSchedulerModule instance,
      LifecycleManager lifecycleManager, ThreadFactory threadFactory) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // scheduler handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskScheduler(lifecycleManager, threadFactory));
  }
}

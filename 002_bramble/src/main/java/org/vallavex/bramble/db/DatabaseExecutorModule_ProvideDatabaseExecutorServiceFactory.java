/*
 * Supplies the ExecutorService qualified as DatabaseExecutor. It calls
 * DatabaseExecutorModule.provideDatabaseExecutorService with a LifecycleManager and a
 * ThreadFactory. get() reads the lifecycle manager provider first and the thread factory provider
 * second, then passes both values along with the module instance held since construction. The
 * binding is marked Singleton scope, and a null result from the module throws instead of being
 * returned. The same qualifier appears on the ExecutorService inputs of the executor factory and
 * the EagerSingletons injector in this package.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory implements Factory<ExecutorService> {
  // Module instance whose method produces the service. It is fixed when the factory is built and
  // kept for the factory's lifetime.
  private final DatabaseExecutorModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  // Read after the lifecycle manager on each get() call, matching the order of the module method's
  // parameters.
  private final Provider<ThreadFactory> threadFactoryProvider;

  public DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory(
      DatabaseExecutorModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public ExecutorService get() {
    return provideDatabaseExecutorService(module, lifecycleManagerProvider.get(), threadFactoryProvider.get());
  }

  public static DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory create(
      DatabaseExecutorModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    return new DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory(module, lifecycleManagerProvider, threadFactoryProvider);
  }

  public static ExecutorService provideDatabaseExecutorService(DatabaseExecutorModule instance,
      LifecycleManager lifecycleManager, ThreadFactory threadFactory) {
    // A null return from the module method raises NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseExecutorService(lifecycleManager, threadFactory));
  }
}

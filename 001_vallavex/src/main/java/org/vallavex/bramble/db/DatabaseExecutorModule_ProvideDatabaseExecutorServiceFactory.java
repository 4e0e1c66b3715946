/*
 * Supplies the database ExecutorService to the Dagger graph by asking DatabaseExecutorModule for
 * it, using a LifecycleManager read from its provider on every get call. create builds the factory
 * from the module and provider, while the static provideDatabaseExecutorService does the actual
 * work, so a caller that already holds both values can skip the factory.
 */
package org.vallavex.bramble.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

public final class DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory implements Factory<ExecutorService> {
  private final DatabaseExecutorModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  public DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory(
      DatabaseExecutorModule module,
      Provider<LifecycleManager> lifecycleManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public ExecutorService get() {
    return provideDatabaseExecutorService(module, lifecycleManagerProvider.get());
  }

  public static DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory create(
      DatabaseExecutorModule module,
      Provider<LifecycleManager> lifecycleManagerProvider) {
    return new DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory(module, lifecycleManagerProvider);
  }

  public static ExecutorService provideDatabaseExecutorService(DatabaseExecutorModule instance,
      LifecycleManager lifecycleManager) {
    // Preconditions.checkNotNull throws with this message if the module returns null, so a
    // consumer never receives a null executor.
    return Preconditions.checkNotNull(instance.provideDatabaseExecutorService(lifecycleManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

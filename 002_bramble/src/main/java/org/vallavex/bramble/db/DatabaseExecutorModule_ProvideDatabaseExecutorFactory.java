/*
 * Supplies the Executor qualified as DatabaseExecutor. It calls
 * DatabaseExecutorModule.provideDatabaseExecutor with an ExecutorService taken from the provider.
 * The scope metadata records this binding as Singleton, and a null result from the module method
 * is rejected rather than injected.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseExecutorModule_ProvideDatabaseExecutorFactory implements Factory<Executor> {
  private final DatabaseExecutorModule module;

  // Source of the ExecutorService handed to the module method. It is read on every get() call.
  private final Provider<ExecutorService> dbExecutorProvider;

  public DatabaseExecutorModule_ProvideDatabaseExecutorFactory(DatabaseExecutorModule module,
      Provider<ExecutorService> dbExecutorProvider) {
    this.module = module;
    this.dbExecutorProvider = dbExecutorProvider;
  }

  @Override
  public Executor get() {
    return provideDatabaseExecutor(module, dbExecutorProvider.get());
  }

  public static DatabaseExecutorModule_ProvideDatabaseExecutorFactory create(
      DatabaseExecutorModule module, Provider<ExecutorService> dbExecutorProvider) {
    return new DatabaseExecutorModule_ProvideDatabaseExecutorFactory(module, dbExecutorProvider);
  }

  public static Executor provideDatabaseExecutor(DatabaseExecutorModule instance,
      ExecutorService dbExecutor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null Executor from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseExecutor(dbExecutor));
  }
}

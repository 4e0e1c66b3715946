/*
 * Fills the executorService field of DatabaseExecutorModule.EagerSingletons. injectMembers takes
 * an ExecutorService qualified as DatabaseExecutor from the provider and stores it through
 * injectExecutorService. The store is a direct field assignment, so the field must be reachable
 * from this package. The target object must already exist before injection.
 */
package org.vallavex.bramble.db;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseExecutor;

@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseExecutorModule_EagerSingletons_MembersInjector implements MembersInjector<DatabaseExecutorModule.EagerSingletons> {
  private final Provider<ExecutorService> executorServiceProvider;

  public DatabaseExecutorModule_EagerSingletons_MembersInjector(
      Provider<ExecutorService> executorServiceProvider) {
    this.executorServiceProvider = executorServiceProvider;
  }

  public static MembersInjector<DatabaseExecutorModule.EagerSingletons> create(
      Provider<ExecutorService> executorServiceProvider) {
    return new DatabaseExecutorModule_EagerSingletons_MembersInjector(executorServiceProvider);
  }

  @Override
  public void injectMembers(DatabaseExecutorModule.EagerSingletons instance) {
    // Each injectMembers call reads the provider again. Whether the same service comes back
    // depends on how that binding is scoped.
    injectExecutorService(instance, executorServiceProvider.get());
  }

  @DatabaseExecutor
  @InjectedFieldSignature("org.vallavex.bramble.db.DatabaseExecutorModule.EagerSingletons.executorService")
  public static void injectExecutorService(DatabaseExecutorModule.EagerSingletons instance,
      ExecutorService executorService) {
    // Plain assignment that overwrites any earlier value. A null instance throws
    // NullPointerException.
    instance.executorService = executorService;
  }
}

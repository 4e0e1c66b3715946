/*
 * Fills the executor field of LifecycleModule.EagerSingletons with an Executor taken from the held
 * provider. injectMembers() fetches the executor and hands it to injectExecutor(), which does the
 * plain field assignment.
 */
package org.vallavex.bramble.lifecycle;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class LifecycleModule_EagerSingletons_MembersInjector
    implements MembersInjector<LifecycleModule.EagerSingletons> {
  private final Provider<Executor> executorProvider;

  public LifecycleModule_EagerSingletons_MembersInjector(Provider<Executor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<LifecycleModule.EagerSingletons> create(
      Provider<Executor> executorProvider) {
    return new LifecycleModule_EagerSingletons_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(LifecycleModule.EagerSingletons instance) {
    injectExecutor(instance, executorProvider.get());
  }

  public static void injectExecutor(LifecycleModule.EagerSingletons instance, Executor executor) {
    // The field is written directly, so it must stay visible to this package; a second injection
    // simply overwrites the earlier executor.
    instance.executor = executor;
  }
}

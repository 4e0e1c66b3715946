/*
 * Writes a TaskScheduler from a provider into the scheduler field of
 * DefaultTaskSchedulerModule.EagerSingletons. injectMembers reads the provider and delegates to
 * the static injectScheduler, which performs the plain field assignment and can also be called
 * with a scheduler already in hand.
 */
package org.vallavex.bramble.system;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.TaskScheduler;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTaskSchedulerModule_EagerSingletons_MembersInjector implements MembersInjector<DefaultTaskSchedulerModule.EagerSingletons> {
  private final Provider<TaskScheduler> schedulerProvider;

  public DefaultTaskSchedulerModule_EagerSingletons_MembersInjector(
      Provider<TaskScheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<DefaultTaskSchedulerModule.EagerSingletons> create(
      Provider<TaskScheduler> schedulerProvider) {
    return new DefaultTaskSchedulerModule_EagerSingletons_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(DefaultTaskSchedulerModule.EagerSingletons instance) {
    // One provider read per injection; whether repeated injections share a scheduler depends on
    // the scope the provider applies, not on this class.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.system.DefaultTaskSchedulerModule.EagerSingletons.scheduler")
  public static void injectScheduler(DefaultTaskSchedulerModule.EagerSingletons instance,
      TaskScheduler scheduler) {
    instance.scheduler = scheduler;
  }
}

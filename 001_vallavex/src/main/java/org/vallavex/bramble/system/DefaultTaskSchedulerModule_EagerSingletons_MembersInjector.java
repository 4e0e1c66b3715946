/*
 * Sets the scheduler field of a DefaultTaskSchedulerModule.EagerSingletons object from a
 * TaskScheduler provider, so injecting that holder makes the scheduler binding get resolved.
 * injectMembers pulls one scheduler per call and passes it to injectScheduler.
 */
package org.vallavex.bramble.system;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.TaskScheduler;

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
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectScheduler(DefaultTaskSchedulerModule.EagerSingletons instance,
      TaskScheduler scheduler) {
    // This is a plain field write with no null check, and a second call replaces the earlier
    // scheduler.
    instance.scheduler = scheduler;
  }
}

/*
 * Builds ForumControllerImpl objects from a ForumManager and an ObjectMapper. get() reads both
 * providers, manager first, and passes the values to newInstance, which calls the constructor, so
 * every call yields a new controller.
 */
package org.vallavex.briar.headless.forums;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.ForumManager;

public final class ForumControllerImpl_Factory implements Factory<ForumControllerImpl> {
  private final Provider<ForumManager> forumManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ForumControllerImpl_Factory(Provider<ForumManager> forumManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.forumManagerProvider = forumManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ForumControllerImpl get() {
    return newInstance(forumManagerProvider.get(), objectMapperProvider.get());
  }

  public static ForumControllerImpl_Factory create(Provider<ForumManager> forumManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ForumControllerImpl_Factory(forumManagerProvider, objectMapperProvider);
  }

  /**
   * Used by get() and also callable directly with ready dependencies; it adds no checks, so null
   * arguments reach the constructor unchanged.
   */
  public static ForumControllerImpl newInstance(ForumManager forumManager,
      ObjectMapper objectMapper) {
    return new ForumControllerImpl(forumManager, objectMapper);
  }
}

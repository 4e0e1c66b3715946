/*
 * Turns the module's forum protocol engine binding into a Dagger Factory. get() draws a
 * ForumProtocolEngineImpl from its provider and routes it through provideForumProtocolEngine,
 * which calls the module and refuses null.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.Forum;

/**
 * Unscoped binding: whether callers share one engine depends entirely on the provider, because
 * this class stores none.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideForumProtocolEngineFactory implements Factory<ProtocolEngine<Forum>> {
  private final SharingModule module;

  private final Provider<ForumProtocolEngineImpl> engineProvider;

  public SharingModule_ProvideForumProtocolEngineFactory(SharingModule module,
      Provider<ForumProtocolEngineImpl> engineProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
  }

  @Override
  public ProtocolEngine<Forum> get() {
    return provideForumProtocolEngine(module, engineProvider.get());
  }

  public static SharingModule_ProvideForumProtocolEngineFactory create(SharingModule module,
      Provider<ForumProtocolEngineImpl> engineProvider) {
    return new SharingModule_ProvideForumProtocolEngineFactory(module, engineProvider);
  }

  public static ProtocolEngine<Forum> provideForumProtocolEngine(SharingModule instance,
      Object engine) {
    // The engine arrives as Object and is cast to ForumProtocolEngineImpl, so a wrong type fails
    // with ClassCastException.
    return Preconditions.checkNotNullFromProvides(instance.provideForumProtocolEngine((ForumProtocolEngineImpl) engine));
  }
}

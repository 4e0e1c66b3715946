/*
 * Turns the module's blog protocol engine binding into a Dagger Factory. get() draws a
 * BlogProtocolEngineImpl from its provider and routes it through provideBlogProtocolEngine, which
 * calls the module and refuses a null result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.Blog;

/**
 * This binding is unscoped, so every get() goes back to the provider. Whether callers share one
 * engine depends on that provider, not on this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideBlogProtocolEngineFactory implements Factory<ProtocolEngine<Blog>> {
  private final SharingModule module;

  private final Provider<BlogProtocolEngineImpl> engineProvider;

  public SharingModule_ProvideBlogProtocolEngineFactory(SharingModule module,
      Provider<BlogProtocolEngineImpl> engineProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
  }

  @Override
  public ProtocolEngine<Blog> get() {
    return provideBlogProtocolEngine(module, engineProvider.get());
  }

  public static SharingModule_ProvideBlogProtocolEngineFactory create(SharingModule module,
      Provider<BlogProtocolEngineImpl> engineProvider) {
    return new SharingModule_ProvideBlogProtocolEngineFactory(module, engineProvider);
  }

  public static ProtocolEngine<Blog> provideBlogProtocolEngine(SharingModule instance,
      Object engine) {
    // The engine is received as Object and cast to BlogProtocolEngineImpl, so a wrong type fails
    // with ClassCastException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogProtocolEngine((BlogProtocolEngineImpl) engine));
  }
}

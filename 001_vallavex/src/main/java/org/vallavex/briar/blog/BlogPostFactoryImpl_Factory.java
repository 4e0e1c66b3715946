/*
 * Creates a new BlogPostFactoryImpl on every get() from a client helper and a clock taken from
 * providers fixed at construction. newInstance does the same from ready objects, so callers can
 * build one without providers; neither path caches, matching the empty scope metadata.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogPostFactoryImpl_Factory implements Factory<BlogPostFactoryImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  public BlogPostFactoryImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BlogPostFactoryImpl get() {
    // Both providers are resolved on each call, so two get() calls yield two distinct instances.
    return newInstance(clientHelperProvider.get(), clockProvider.get());
  }

  public static BlogPostFactoryImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    return new BlogPostFactoryImpl_Factory(clientHelperProvider, clockProvider);
  }

  public static BlogPostFactoryImpl newInstance(ClientHelper clientHelper, Clock clock) {
    return new BlogPostFactoryImpl(clientHelper, clock);
  }
}

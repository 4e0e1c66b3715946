/*
 * Creates BlogFactoryImpl instances from providers of a group factory and a client helper. Each
 * get asks both providers and constructs a new instance; nothing is cached here.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.GroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogFactoryImpl_Factory implements Factory<BlogFactoryImpl> {
  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public BlogFactoryImpl_Factory(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.groupFactoryProvider = groupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public BlogFactoryImpl get() {
    // The group factory is resolved before the client helper, matching the constructor's parameter
    // order.
    return newInstance(groupFactoryProvider.get(), clientHelperProvider.get());
  }

  public static BlogFactoryImpl_Factory create(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    return new BlogFactoryImpl_Factory(groupFactoryProvider, clientHelperProvider);
  }

  // Lets other code build the factory directly from values it already holds, without providers.
  public static BlogFactoryImpl newInstance(GroupFactory groupFactory, ClientHelper clientHelper) {
    return new BlogFactoryImpl(groupFactory, clientHelper);
  }
}

/*
 * Builds ForumPostFactoryImpl from a single ClientHelper: get asks the provider and newInstance
 * passes the helper to the constructor. ForumModule_ProvideForumPostFactoryFactory takes instances
 * of this type.
 */
package org.vallavex.briar.forum;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;

public final class ForumPostFactoryImpl_Factory implements Factory<ForumPostFactoryImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public ForumPostFactoryImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public ForumPostFactoryImpl get() {
    // Each call asks the provider again and returns a new ForumPostFactoryImpl.
    return newInstance(clientHelperProvider.get());
  }

  public static ForumPostFactoryImpl_Factory create(
      Provider<ClientHelper> clientHelperProvider) {
    return new ForumPostFactoryImpl_Factory(clientHelperProvider);
  }

  public static ForumPostFactoryImpl newInstance(ClientHelper clientHelper) {
    return new ForumPostFactoryImpl(clientHelper);
  }
}

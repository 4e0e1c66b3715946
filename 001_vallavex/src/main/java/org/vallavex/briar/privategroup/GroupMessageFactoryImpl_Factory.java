/*
 * Builds GroupMessageFactoryImpl objects for dependency injection: get pulls a ClientHelper from
 * the stored provider on every call and passes it to newInstance, so each call yields a fresh
 * instance.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;

public final class GroupMessageFactoryImpl_Factory implements Factory<GroupMessageFactoryImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public GroupMessageFactoryImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public GroupMessageFactoryImpl get() {
    // The provider is consulted only now, not at construction, so whatever ClientHelper it
    // supplies at this moment is the one used.
    return newInstance(clientHelperProvider.get());
  }

  public static GroupMessageFactoryImpl_Factory create(
      Provider<ClientHelper> clientHelperProvider) {
    return new GroupMessageFactoryImpl_Factory(clientHelperProvider);
  }

  public static GroupMessageFactoryImpl newInstance(ClientHelper clientHelper) {
    return new GroupMessageFactoryImpl(clientHelper);
  }
}

/*
 * Supplies PrivateGroupFactoryImpl instances to a Dagger graph. The three providers are stored at
 * construction and read only inside get, which passes the group factory, client helper and
 * SecureRandom in that fixed order to newInstance. The constructor and create are interchangeable
 * ways to build the factory.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.Factory;

import java.security.SecureRandom;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.GroupFactory;

public final class PrivateGroupFactoryImpl_Factory implements Factory<PrivateGroupFactoryImpl> {
  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<SecureRandom> randomProvider;

  public PrivateGroupFactoryImpl_Factory(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<SecureRandom> randomProvider) {
    this.groupFactoryProvider = groupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public PrivateGroupFactoryImpl get() {
    // Argument order must match the PrivateGroupFactoryImpl constructor. Each call builds a new
    // object from whatever the providers return at that moment.
    return newInstance(groupFactoryProvider.get(), clientHelperProvider.get(), randomProvider.get());
  }

  public static PrivateGroupFactoryImpl_Factory create(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<SecureRandom> randomProvider) {
    return new PrivateGroupFactoryImpl_Factory(groupFactoryProvider, clientHelperProvider, randomProvider);
  }

  public static PrivateGroupFactoryImpl newInstance(GroupFactory groupFactory,
      ClientHelper clientHelper, SecureRandom random) {
    return new PrivateGroupFactoryImpl(groupFactory, clientHelper, random);
  }
}

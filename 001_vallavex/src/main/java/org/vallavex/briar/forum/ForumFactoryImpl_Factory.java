/*
 * Builds ForumFactoryImpl objects by taking a GroupFactory, a ClientHelper and a SecureRandom from
 * the three providers held since construction and passing them to newInstance, which calls the
 * ForumFactoryImpl constructor. Each call to get asks every provider again and returns a new
 * ForumFactoryImpl. Whether the three dependencies are shared between instances depends on those
 * providers, not on this class.
 */
package org.vallavex.briar.forum;

import dagger.internal.Factory;

import java.security.SecureRandom;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.GroupFactory;

public final class ForumFactoryImpl_Factory implements Factory<ForumFactoryImpl> {
  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<SecureRandom> randomProvider;

  public ForumFactoryImpl_Factory(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<SecureRandom> randomProvider) {
    this.groupFactoryProvider = groupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public ForumFactoryImpl get() {
    // The providers are queried in constructor-argument order (group factory, client helper,
    // random), so a provider that throws stops construction before the later ones are asked.
    return newInstance(
        groupFactoryProvider.get(), 
        clientHelperProvider.get(), 
        randomProvider.get()
        );
  }

  /**
   * Equivalent to the public constructor, with the providers in the same order.
   */
  public static ForumFactoryImpl_Factory create(
      Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<SecureRandom> randomProvider) {
    return new ForumFactoryImpl_Factory(groupFactoryProvider, clientHelperProvider, randomProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies skip the providers; get uses it too.
   */
  public static ForumFactoryImpl newInstance(GroupFactory groupFactory,
      ClientHelper clientHelper, SecureRandom random) {
    return new ForumFactoryImpl(groupFactory, clientHelper, random);
  }
}

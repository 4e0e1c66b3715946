/*
 * Builds ForumMessageParserImpl objects for Dagger from a ClientHelper provider and a ForumFactory
 * provider. The constructor and create() only keep the providers. On every get() each provider is
 * asked for a value, and both values go to newInstance(), which can also be called directly with
 * ready dependencies.
 */
package org.vallavex.briar.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.forum.ForumFactory;

public final class ForumMessageParserImpl_Factory implements Factory<ForumMessageParserImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ForumFactory> forumFactoryProvider;

  public ForumMessageParserImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<ForumFactory> forumFactoryProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.forumFactoryProvider = forumFactoryProvider;
  }

  @Override
  public ForumMessageParserImpl get() {
    // The client helper is fetched before the forum factory because arguments are evaluated left
    // to right; nothing is cached, so each call yields a new parser.
    return newInstance(clientHelperProvider.get(), forumFactoryProvider.get());
  }

  public static ForumMessageParserImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<ForumFactory> forumFactoryProvider) {
    return new ForumMessageParserImpl_Factory(clientHelperProvider, forumFactoryProvider);
  }

  public static ForumMessageParserImpl newInstance(ClientHelper clientHelper, ForumFactory forumFactory) {
    return new ForumMessageParserImpl(clientHelper, forumFactory);
  }
}
